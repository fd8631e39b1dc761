/*
 * Holds a list of RectEntity rectangles together with the index of the selected one.
 */
package com.fenrotra.android.core.entity;

import java.util.ArrayList;

public class AlarmChannel {
    public int currentselsetedIndex;
    /**
     * Starts empty, so getRectsList returns a usable list until setRectsList replaces it.
     */
    public ArrayList<RectEntity> rectsList = new ArrayList<>();

    public int getCurrentselsetedIndex() {
        return currentselsetedIndex;
    }

    public ArrayList<RectEntity> getRectsList() {
        return rectsList;
    }

    public void setCurrentselsetedIndex(int currentselsetedIndex) {
        this.currentselsetedIndex = currentselsetedIndex;
    }

    public void setRectsList(ArrayList<RectEntity> rectsList) {
        this.rectsList = rectsList;
    }
}

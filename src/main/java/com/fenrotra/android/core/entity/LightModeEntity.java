/*
 * Pairs an internal name with a display name and a selected flag. All three are set by the
 * constructor and can be changed later through setters.
 */
package com.fenrotra.android.core.entity;

public class LightModeEntity{
    private boolean isSelected;
    private String insideName;
    private String displayName;

    /**
     * The arguments are the internal name, then the display name, then the selection flag.
     * Swapping the two strings still compiles but mixes up the names.
     */
    public LightModeEntity(String insideName, String displayName, boolean isSelected) {
        this.insideName = insideName;
        this.displayName = displayName;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getInsideName() {
        return insideName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setInsideName(String insideName) {
        this.insideName = insideName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

/*
 * Holds a palette dialog's title and color string, with an HSV float array set separately.
 */
package com.fenrotra.android.iot.ilop.demo.page.bean;

public class PalettesDialogBean {

    private String title;
    private String color;
    private float[] hsv;

    public PalettesDialogBean(String title, String color) {
        this.title = title;
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns the stored array itself, so a caller's changes alter this bean's value; null until
     * setHsv is called.
     */
    public float[] getHsv() {
        return hsv;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHsv(float[] hsv) {
        this.hsv = hsv;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

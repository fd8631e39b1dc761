package com.fenrotra.android.core.entity;

/**
 * One scan mode of the pan/tilt head as the device names it, and whether it is the one chosen.
 */
public class ScanTypeEntity {

    private final String name;
    private boolean selected;

    public ScanTypeEntity(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

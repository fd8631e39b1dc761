package com.fenrotra.android.core.entity;

/**
 * One choice of the video-quality list: a quality the device offers ("ld", "hd", "fhd") and
 * whether it is the one in use.
 */
public class VideoQualityEntity {

    private final String quality;
    private boolean selected;

    public VideoQualityEntity(String quality, boolean selected) {
        this.quality = quality;
        this.selected = selected;
    }

    public String getQuality() {
        return quality;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

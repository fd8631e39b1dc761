package com.fenrotra.android.core.entity;

/**
 * One choice of the clip-length list: a length the device offers and whether it is the one set.
 */
public class RecordPacketTimeEntity {

    private final int packetTime;
    private boolean selected;

    public RecordPacketTimeEntity(int packetTime, boolean selected) {
        this.packetTime = packetTime;
        this.selected = selected;
    }

    public int getPacketTime() {
        return packetTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

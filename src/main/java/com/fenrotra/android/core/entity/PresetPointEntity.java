package com.fenrotra.android.core.entity;

import java.io.File;

/**
 * One tile of the preset grid: a preset of the device, its snapshot file, and the state the grid
 * gives it (in the running patrol, being moved to).
 */
public class PresetPointEntity {

    private int staySeconds;
    private int presetNo;
    private String name;
    private File imgFile;
    private boolean patrol;
    private boolean execute;

    /**
     * An empty tile; the grid's "add" tile passes one.
     */
    public PresetPointEntity() {
    }

    public PresetPointEntity(int staySeconds, int presetNo, String name, File imgFile) {
        this.staySeconds = staySeconds;
        this.presetNo = presetNo;
        this.name = name;
        this.imgFile = imgFile;
    }

    public int getPresetNo() {
        return presetNo;
    }

    public String getName() {
        return name;
    }

    public File getImgFile() {
        return imgFile;
    }

    /** Seconds the head stays here during a patrol; 0 when not set. */
    public int getStaySeconds() {
        return staySeconds;
    }

    public void setStaySeconds(int staySeconds) {
        this.staySeconds = staySeconds;
    }

    /** True when the preset is a stop of the device's patrol. */
    public boolean isPatrol() {
        return patrol;
    }

    public void setPatrol(boolean patrol) {
        this.patrol = patrol;
    }

    /** True while the camera is being moved to this preset. */
    public boolean isExecute() {
        return execute;
    }

    public void setExecute(boolean execute) {
        this.execute = execute;
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method ptz_presets_get: the preset positions stored on the device.
 */
public class PTZPresetEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        public List<PresetBean> presetsList;

        /**
         * One preset: its number on the device and the name the user gave it.
         */
        public static class PresetBean implements Serializable {

            public int presetno;
            public String name;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

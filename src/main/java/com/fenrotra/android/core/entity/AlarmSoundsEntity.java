package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method alarm_soundlist_get: the alarm sounds stored on the device.
 */
public class AlarmSoundsEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        public List<AlarmSoundBean> alarm_sound;

        /**
         * One sound; file_name names it in alarm_sound_play and in the detection settings.
         * isSelected is set by the sound list, not by the device.
         */
        public static class AlarmSoundBean implements Serializable {

            public String file_name;
            public boolean isSelected;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

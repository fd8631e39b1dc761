package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device method alarm_sound_get; the alarm screen only checks its outcome.
 */
public class SettingSoundGetEntity implements Serializable {

    public ErrorBean error;

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

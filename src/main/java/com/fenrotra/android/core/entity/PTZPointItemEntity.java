package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device method ptz_preset_set: the number of the preset that was stored or
 * renamed.
 */
public class PTZPointItemEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        public int presetno;
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

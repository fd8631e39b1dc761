package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device method ptz_move_stat_get: the speed the pan/tilt head moves at.
 */
public class PTZMoveSpeedEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        public int movespeed;
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

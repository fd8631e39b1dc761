package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device methods dev_gtime and dev_stime. Its result is also what dev_stime takes
 * as param: the time screen changes one field (tz or timeFormat) or the time itself and sends
 * the result back.
 */
public class SettingTimeEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        /** Time zone, offset first, e.g. "+08:00". */
        public String tz;
        /** "24" or "12" hour clock. */
        public String timeFormat;
        /** Device clock, "yyyy-MM-dd HH:mm:ss". */
        public String tminfo;
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device method storage_format_get_progress, polled while a card is formatted.
 */
public class SettingGetSDCardProgressEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        /** Percent done, 0 to 100. */
        public int progress;
        public boolean finished;
        /** "fail" when formatting failed. */
        public String status;
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

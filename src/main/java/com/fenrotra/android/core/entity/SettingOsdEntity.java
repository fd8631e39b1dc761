/*
 * Plain Serializable holder for an on-screen display settings reply with result, method and error,
 * and no parsing code of its own.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;

public class SettingOsdEntity implements Serializable {

    public ResultDTO result;
    public String method;
    public ErrorDTO error;

    public static class ResultDTO implements Serializable {

        /**
         * Boxed Boolean and Integer fields can hold null, so an unset option stays distinct from
         * false or zero.
         */
        public Boolean bLargeOSD;
        public Boolean bOsdInvColEn;
        public Boolean bShowOSD;
        public String channelName;
        public String position;
        public String timePos;
        public String timeFormat;
        public Boolean bEnableAlarmFlicker;
        public Boolean bSyncDeviceName;
    }

    public static class ErrorDTO implements Serializable {

        public Integer errorcode;
        public String message;
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device method dev_get_detail_info: model, firmware, clock and what the device
 * supports (cloud storage, cellular network, alarm lights).
 */
public class DevInfoEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        /** Model name. */
        public String product;
        /** Firmware version. */
        public String firmware;
        public TimeBean time;
        public boolean bCloudSupport;
        public boolean b4GSupport;
        /** The device has a white light that can go on with an alarm. */
        public boolean bAlarmLightSupport;
        /** The device has a warning light. */
        public boolean bAlarmLedSupport;
        /** The SIM card of a cellular device. */
        public _4GBean _4G;

        /**
         * The device clock.
         */
        public static class TimeBean implements Serializable {

            /** Device time in seconds since 1970-01-01 UTC. */
            public long tmsec;
            /** Time zone, offset first, e.g. "+08:00". */
            public String tz;
        }

        public static class _4GBean implements Serializable {

            public String iccid;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

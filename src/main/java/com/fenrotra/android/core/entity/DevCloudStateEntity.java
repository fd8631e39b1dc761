package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the cloud-storage state request for a list of devices: code 0 on success (1012 means
 * the session is gone) and one DataBean per device. A new entity has an empty list, so callers
 * that build one as "no state known" can look devices up in it.
 */
public class DevCloudStateEntity implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean implements Serializable {

        public String devNo;
        /**
         * 1 opened, 2 opening, 3 not paid, 4 closed, 5 expired, 0 or other not opened.
         */
        public int status;
        /** Days the cloud keeps recorded events. */
        public int cycleDays;
        /** When the current plan started. */
        public String startTime;
    }
}

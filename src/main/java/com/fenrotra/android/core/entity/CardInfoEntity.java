package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the SIM card info request for a cellular device: code 0 on success, msg on failure,
 * and in data the card's state and its data plans.
 */
public class CardInfoEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        /** "USING", "STOP", "EXHAUSTED", "STOCK" or "DESTROYED". */
        public String cardStatus;
        public List<ServiceInfosBean> serviceInfos;

        /**
         * One data plan of the card.
         */
        public static class ServiceInfosBean implements Serializable {

            public String serviceName;
            /** "CLIENT_MONTH_MEAL", "CLIENT_ADD_MEAL" or "CLIENT_LONG_PERIOD_MEAL". */
            public String serviceType;
            /** "TOBE_ACTIVE", "ACTIVE" or "INVALID". */
            public String serviceStatus;
            public String serviceCreateTime;
            public String serviceStartTime;
            public String serviceEndTime;
            /** Data volume in KB; negative when unlimited. */
            public long total;
            /** Data used, in KB. */
            public long used;
        }
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the device method record_get: the recording settings, one entry per channel. Its
 * result is also what record_set takes as param, so the screens edit it and send it back.
 */
public class SettingSaveEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    /**
     * Builds record_set params that switch continuous and alarm recording on or off and leave
     * the rest of the recording settings as they are: the clip length fields stay null, and null
     * fields are not written into the request.
     */
    public static ResultBean createSettingSaveInfo(boolean normalRecord, boolean alarmRecord) {
        ResultBean.RecordParamsBean params = new ResultBean.RecordParamsBean();
        params.normal_record = normalRecord;
        params.alarm_record = alarmRecord;
        ResultBean result = new ResultBean();
        result.record_params = new ArrayList<>();
        result.record_params.add(params);
        return result;
    }

    public static class ResultBean implements Serializable {

        public List<RecordParamsBean> record_params;

        /**
         * Recording settings of one channel.
         */
        public static class RecordParamsBean implements Serializable {

            /** Continuous recording. */
            public boolean normal_record;
            /** Recording when an alarm goes off. */
            public boolean alarm_record;
            /** Length of one recorded clip. */
            public Integer packettimelen;
            /** The clip lengths the device offers. */
            public List<Integer> packettimelen_list;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

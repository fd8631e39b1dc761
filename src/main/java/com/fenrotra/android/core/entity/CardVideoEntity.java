package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The device's answer to queryCardRecordList: code 200 and the recordings on its memory card in
 * the asked window. Times are seconds since 1970-01-01 UTC.
 */
public class CardVideoEntity implements Serializable {

    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {

        public List<RecordListBean> RecordList;

        public static class RecordListBean implements Serializable {

            public long BeginTime;
            public long EndTime;
            public String FileName;
            /** Recording type: continuous or alarm. */
            public int Type;
        }
    }

    @Override
    public String toString() {
        return "CardVideoEntity{" +
                "code=" + code +
                ", records=" + (data == null || data.RecordList == null ? 0 : data.RecordList.size()) +
                '}';
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method storage_get_info: the storage cards in the device. disk is null
 * when no card is inserted.
 */
public class SettingGetSDCardEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        public List<DiskBean> disk;

        /**
         * One card; diskNum, devName and partitionCount name it in a storage_format request.
         */
        public static class DiskBean implements Serializable {

            public int diskNum;
            public String devName;
            public int partitionCount;
            public long sizeMB;
            public long usedMB;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

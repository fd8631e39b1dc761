package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the group-list request: code 0 on success (1012 means the session is gone), msg on
 * failure. data holds the account's groups, the per-device details (share users, channels) and
 * the most accounts one device may be shared with.
 */
public class DeviceGroupListEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public List<DevGroupListBean> devGroupList;
        public List<DevDetailListEntity> devDetailList;
        public int maxShareNum;

        public List<DevDetailListEntity> getDevDetailList() {
            return devDetailList;
        }

        /**
         * One group and the device numbers in it.
         */
        public static class DevGroupListBean implements Serializable {

            public int groupId;
            public String groupName;
            public List<String> devNoList;

            @Override
            public String toString() {
                return "DevGroupListBean{" +
                        "groupId=" + groupId +
                        ", groupName='" + groupName + '\'' +
                        ", devNoList=" + devNoList +
                        '}';
            }
        }

        /**
         * Details of one device of the account.
         */
        public static class DevDetailListEntity implements Serializable {

            public String devNo;
            public String nickName;
            public boolean isAdmin;
            /** Ids of the accounts the device is shared with. */
            public List<String> shareUserList;
            public List<ChnsBean> chns;

            /**
             * One channel of a multi-channel device; chnNo is the channel's own device number.
             */
            public static class ChnsBean implements Serializable {

                public String chnNo;

                @Override
                public String toString() {
                    return "ChnsBean{" +
                            "chnNo='" + chnNo + '\'' +
                            '}';
                }
            }
        }
    }
}

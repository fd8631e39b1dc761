package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device-list request: code 0 on success (401 means the session is gone), msg on
 * failure, and one DataBean per device the account owns or was shared. Gson fills the public
 * fields by their exact names. The home tab later copies the cloud state and the group details
 * (share users, channels) into each DataBean.
 */
public class DeviceInfoNewBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * One device. Screens pass it on in Intents and Bundles, so everything it holds is
     * Serializable.
     */
    public static class DataBean implements Serializable {

        /** Device number; it is also the device's IoT id. */
        public String devNo;
        public String nickName;
        /** Name of the group the device is in, when the reply carries it. */
        public String groupName;
        /** Alternative display name; the card shows it instead of nickName when it is not empty. */
        public String user;
        /** ICCID of the SIM card of a cellular device. */
        public String cardId;
        /** True when the account owns the device, false when the device was shared to it. */
        public boolean isAdmin;
        /** Online state: 1 online, 2 offline. */
        public int status;
        public AbilityBean ability;
        /** Channels of a multi-channel device; each channel has its own number. */
        public List<DeviceGroupListEntity.DataBean.DevDetailListEntity.ChnsBean> chns;
        /** Ids of the accounts the device is shared with. */
        public List<String> shareUserList;
        /**
         * Cloud storage state: 1 opened, 2 opening, 3 not paid, 4 closed, 5 expired, 0 or other
         * not opened.
         */
        public int cloudstatus;
        /** Days the cloud keeps recorded events; 0 when no plan is open. */
        public int cycleDays;
        public String cloudStorageStartTime;
        /** Whether the alarm of the device is switched on, as last read from the device. */
        public boolean alarmSwitch;
        /** Recent events of the device, shown on its card. */
        public QueryEventBean queryEventBean;

        public boolean isAdmin() {
            return isAdmin;
        }

        public boolean isOnline() {
            return status == 1;
        }

        /**
         * A device with more than one channel shows one view per channel.
         */
        public boolean isMultiChannel() {
            return chns != null && chns.size() > 1;
        }

        public boolean isSupportCloudStorage() {
            return ability != null && ability.cloudStorage;
        }

        /**
         * True when the device's cloud storage plan is open, so its events have cloud media.
         */
        public boolean isOpenCloudStorage() {
            return cloudstatus == 1;
        }

        public boolean isSupportCellularNetwork() {
            return ability != null && ability.cellularNetwork;
        }

        public int getCloudstatus() {
            return cloudstatus;
        }

        public void setCloudstatus(int cloudstatus) {
            this.cloudstatus = cloudstatus;
        }

        public void setCycleDays(int cycleDays) {
            this.cycleDays = cycleDays;
        }

        public void setCloudStorageStartTime(String cloudStorageStartTime) {
            this.cloudStorageStartTime = cloudStorageStartTime;
        }

        public void setShareUserList(List<String> shareUserList) {
            this.shareUserList = shareUserList;
        }

        public void setChns(List<DeviceGroupListEntity.DataBean.DevDetailListEntity.ChnsBean> chns) {
            this.chns = chns;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "devNo='" + devNo + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", isAdmin=" + isAdmin +
                    ", status=" + status +
                    ", cloudstatus=" + cloudstatus +
                    ", cycleDays=" + cycleDays +
                    ", ability=" + ability +
                    ", chns=" + chns +
                    '}';
        }

        /**
         * What the device supports beyond live view.
         */
        public static class AbilityBean implements Serializable {

            public boolean cloudStorage;
            public boolean cellularNetwork;

            @Override
            public String toString() {
                return "AbilityBean{" +
                        "cloudStorage=" + cloudStorage +
                        ", cellularNetwork=" + cellularNetwork +
                        '}';
            }
        }
    }
}

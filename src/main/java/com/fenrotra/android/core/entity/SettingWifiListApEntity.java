package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method ifconfig_wifi_list_ap: the Wi-Fi networks the camera can see, asked
 * over the cloud, Bluetooth or the camera's own hotspot.
 */
public class SettingWifiListApEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        public List<ApListBean> apList;

        /**
         * One network: its SSID and signal quality.
         */
        public static class ApListBean implements Serializable {

            public String name;
            public int quality;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

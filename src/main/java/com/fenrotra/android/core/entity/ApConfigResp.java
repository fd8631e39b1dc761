package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device method ifconfig_wifi_apconfig, sent over Bluetooth or the camera's
 * hotspot: the uuid and secret the camera will register with once it is online.
 */
public class ApConfigResp implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public ResultBean getResult() {
        return result;
    }

    public ErrorBean getError() {
        return error;
    }

    public static class ResultBean implements Serializable {

        public String uuid;
        public String secret;

        public String getUuid() {
            return uuid;
        }

        public String getSecret() {
            return secret;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;

        public int getErrorcode() {
            return errorcode;
        }
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the third-party config request for a device uuid and secret: code 0 and in data the
 * name and product key the device has on the IoT cloud.
 */
public class DevThirdConfigInfoEntity extends HttpBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        private String devName;
        private String productKey;

        public String getDevName() {
            return devName;
        }

        public String getProductKey() {
            return productKey;
        }
    }
}

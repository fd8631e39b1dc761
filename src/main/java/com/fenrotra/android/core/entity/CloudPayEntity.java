package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Payment parameters the purchase page hands to the app for a cloud or data-plan order:
 * orderInfo for Alipay, the rest for a WeChat pay request.
 */
public class CloudPayEntity implements Serializable {

    public static class DataBean implements Serializable {

        /** Signed order string for Alipay. */
        public String orderInfo;
        public String mchId;
        public String prepayId;
        public String packageStr;
        public String nonceStr;
        public String timestamp;
        private String sign;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the order query after a payment: code 0 and the order in data.
 */
public class PayOrderEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    @Override
    public String toString() {
        return "PayOrderEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", status=" + (data == null ? null : data.status) +
                '}';
    }

    /**
     * status: 0 creating, 1 paid and in use, 2 paid not yet active, 3 unpaid, 4 closed,
     * 5 expired. price is in cents.
     */
    public static class DataBean implements Serializable {

        public String commodityName;
        public int status;
        public String createTime;
        public int price;
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * The account's cloud-storage and data-plan orders.
 */
public class CloudOrderListEntity implements Serializable {

    /**
     * One order. status: 0 creating, 1 paid and in use, 2 paid not yet active, 3 unpaid,
     * 4 closed, 5 expired. price is in cents.
     */
    public static class DataBean implements Serializable {

        public String orderNo;
        public String commodityName;
        public int status;
        public String createTime;
        public int price;
    }
}

package com.fenrotra.android.iot.ilop.demo.page.bean;

/**
 * A device a component event is about: its IoT id and the product and name it has on the IoT
 * cloud.
 */
public class DeviceInfoBean {

    public String iotId;
    public String productKey;
    public String deviceName;
}

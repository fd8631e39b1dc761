package com.fenrotra.android.iot.ilop.demo.page.device.bean;

/**
 * A device on the IoT cloud: its IoT id, product key and device name.
 */
public class Device {

    public String iotId;
    public String productKey;
    public String deviceName;
}

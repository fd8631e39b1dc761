/*
 * Stand-in for the device center's DeviceInfo: a device to provision or one found nearby.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;

public class DeviceInfo {

    public String id;
    public String productKey;
    public String deviceName;
    public String linkType;
    public String protocolVersion;
    /** Bind token of a provisioned device. */
    public String token;
    private DCAlibabaConfigParams configParams;

    public DCAlibabaConfigParams getDCConfigParams() {
        return configParams;
    }

    public void setDCConfigParams(DCAlibabaConfigParams configParams) {
        this.configParams = configParams;
    }
}

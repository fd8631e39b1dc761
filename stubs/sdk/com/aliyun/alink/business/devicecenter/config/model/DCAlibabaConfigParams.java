/*
 * Stand-in for the device center's provisioning parameters of a device: the hotspot it offers
 * before provisioning and the bind token it got with it.
 */
package com.aliyun.alink.business.devicecenter.config.model;

public class DCAlibabaConfigParams {

    public String deviceApSsid;
    public String bindToken;
}

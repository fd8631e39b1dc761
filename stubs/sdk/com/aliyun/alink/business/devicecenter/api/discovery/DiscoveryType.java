/*
 * Stand-in for the device center's DiscoveryType: what kind of nearby device a discovery reports.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    /** Not yet provisioned, offering its own hotspot. */
    SOFT_AP_DEVICE,
    /** Provisioned and online in the local network, with its bind token. */
    LOCAL_ONLINE_DEVICE
}

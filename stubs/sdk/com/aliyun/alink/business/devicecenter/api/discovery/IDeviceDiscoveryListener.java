/*
 * Stand-in for the device center's discovery listener: the devices of one kind found nearby, on
 * the main thread.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.List;

public interface IDeviceDiscoveryListener {

    void onDeviceFound(DiscoveryType type, List<DeviceInfo> devices);
}

package com.fenrotra.android.iot.ilop.demo.page.device.bean;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

/**
 * One device the local discovery found, as listed on the add-device screens.
 */
public class FoundDeviceListItem {

    public DeviceInfo deviceInfo;
}

/*
 * Stand-in for the device center's IAddDeviceListener: the steps of adding a device, on the main
 * thread.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IAddDeviceListener {

    void onPreCheck(boolean isPass, DCErrorCode errorCode);

    /** The flow waits for toggleProvision with the Wi-Fi the device shall join. */
    void onProvisionPrepare(int prepareType);

    void onProvisioning();

    void onProvisionStatus(ProvisionStatus status);

    void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode errorCode);
}

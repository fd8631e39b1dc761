/*
 * Looks up a camera by iotId and forwards the args string to its BaseActionControl with the given
 * callback.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;

public class IPCameraDoubleModel {

    public IPCameraDoubleModel(Context context) {

    }

    //获取设备属性
    public void getDeviceMessage(String iotId,String args,IoTCallback ioTCallback){
        IPCDevice device= IPCManager.getInstance().getDevice(iotId);
        // For an unknown iotId nothing is sent and the callback never fires.
        if (null!=device){
            device.BaseActionControl(args,ioTCallback);
        }
    }
}

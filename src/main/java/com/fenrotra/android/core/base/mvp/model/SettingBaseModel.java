/*
 * Serves the base settings screen. It reads the device configuration through the camera SDK's
 * BaseActionControl and queries 4G information through HttpReqManager. The stored Context is kept
 * but not read in these methods.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingBaseModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private Context mContext;

    public SettingBaseModel(Context context) {
        mContext = context;
    }

    //获取设备信息(云端配置)
    public void getDeviceMessage(String iotId, String args, IoTCallback ioTCallback) {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        // For an unknown iotId no request is made and the callback is never invoked.
        if (null != device) {
            device.BaseActionControl(args, ioTCallback);
        }
    }

    // 查询4G信息
    public void getMost4GInfo(JSONObject jsonObject,HttpResponseListener listener) throws JSONException {
        // The caller builds jsonObject, and it is forwarded unchanged.
        HttpReqManager.getInstance().getMost4GInfo(jsonObject,listener);
    }

}

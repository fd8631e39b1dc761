/*
 * Device-channel operations. Deletion, commodity list and 4G package queries forward caller-built
 * JSON bodies to the shared HttpReqManager with the caller's listener. getDeviceMessage sends an
 * attribute action to a device found in IPCManager's registry.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class ChannelModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public ChannelModel(Context mContext) {
    }

    /**
     * 删除设备
     */
    public void getDeleteDevice(JSONObject requestData, HttpResponseListener responseListener) {
        // The body is forwarded unchanged, with no keys added and no checks made.
        HttpReqManager.getInstance().getDeleteDevice(requestData, responseListener);
    }

    /**
     * @param responseListener 劝退服务进阶版查询
     */
    public void getCommodityList(JSONObject requestData, HttpResponseListener responseListener) {
        // Uses the same forwarding pattern and HttpReqManager call as the commodity list query in
        // CloudStoragePackageModel.
        HttpReqManager.getInstance().getCommodityList(requestData, responseListener);
    }

    /**
     * @param responseListener 4G套餐查询
     */
    public void getMost4GInfo(JSONObject requestData, HttpResponseListener responseListener) throws JSONException {
        HttpReqManager.getInstance().getMost4GInfo(requestData, responseListener);
    }

    /**
     * 对设备执行属性控制，设备不存在时不做处理
     */
    public void getDeviceMessage(String iotId, String attr, IoTCallback callback) {
        // The device is looked up by iotId. If none matches, no action runs and callback is never
        // invoked.
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        if (device != null) {
            // attr is passed through unparsed, so its format is whatever BaseActionControl
            // accepts.
            device.BaseActionControl(attr, callback);
        }
    }


}

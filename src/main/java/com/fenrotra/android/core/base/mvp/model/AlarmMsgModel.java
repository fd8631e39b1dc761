/*
 * Data access for alarm messages. Commodity status and device list queries go through the shared
 * HttpReqManager with the caller's listener. getDeviceMessage sends an attribute action straight
 * to a device found in IPCManager's registry. The constructor stores the given Context.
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

public class AlarmMsgModel {
    private Context mContext;
    public static final String PRODUCT_TYPE = "ColorSEE";

    public AlarmMsgModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * @param responseListener 劝退服务进阶版查询
     */
    public void getCloudStates(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getCommodityStatus(requestData, responseListener);
    }

    /**
     * @param responseListener 获取设备列表
     */
    public void listBynewAccount(HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        // The groupId key is sent explicitly with an empty-string value rather than left out of
        // the body.
        requestData.put("groupId", "");
        HttpReqManager.getInstance().getDeviceList(requestData, responseListener);
    }


    /**
     * 对设备执行属性控制，设备不存在时不做处理
     */
    public void getDeviceMessage(String iotId, String attr, IoTCallback callback) {
        // If no device matches iotId, no action is sent and callback is never called.
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        if (device != null) {
            device.BaseActionControl(attr, callback);
        }
    }


}

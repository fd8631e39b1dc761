/*
 * Forwards two requests to the shared HttpReqManager: a commodity status query with a body built
 * by the caller, and a device list query with an empty body.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmMessageNotifiModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public AlarmMessageNotifiModel(Context mContext) {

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
        // Unlike the device list query in AlarmMsgModel, no groupId key is set here, so the body
        // is an empty object.
        JSONObject requestData = new JSONObject();
        HttpReqManager.getInstance().getDeviceList(requestData, responseListener);
    }

}

/*
 * Account operations for the signed-in user: each network method either forwards a caller-built
 * JSON body or builds one itself, then passes it to the shared HttpReqManager with the caller's
 * listener. updateLog instead looks up a device in IPCManager's registry and sends it an attribute
 * action. No state is kept between calls, so the methods can be called in any order.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.EmailUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountModel {


    public AccountModel(Context mContext) {

    }


    public void deleteUser(JSONObject data, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().deleteUser(data, responseListener);
    }

    /**
     * The body pairs a fixed product-name string with the caller's auth code; a null authCode
     * drops that key, because JSONObject.put removes a mapping when its value is null.
     */
    public void bindWx(String authCode, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        requestData.put("productName", "Hemiao");
        requestData.put("authCode", authCode);
        HttpReqManager.getInstance().bindWx(requestData, responseListener);
    }

    public void unbindWx(HttpResponseListener responseListener) throws JSONException {
        HttpReqManager.getInstance().unbindWx(responseListener);
    }

    public void getUserInfo(HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        HttpReqManager.getInstance().getUserInfo(requestData, responseListener);
    }

    public void setUserInfo(JSONObject data, HttpResponseListener responseListener) throws JSONException {
        HttpReqManager.getInstance().setUserInfo(data, responseListener);
    }

    public void verifyExist(String userName, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        requestData.put("productName", "Hemiao");
        // Input that matches the email format goes under "email"; anything else, such as a
        // digit-only phone number, goes under "mobile".
        if (EmailUtils.emailFormat(userName)) {
            requestData.put("email", userName);
        } else {
            requestData.put("mobile", userName);
        }
        HttpReqManager.getInstance().verifyExist(requestData, responseListener);
    }

    /**
     * 获取上传文件的OSS路径地址
     */
    public void updateLog(String identityId, String attr, IoTCallback callback) {
        // If no device is registered under identityId, nothing is sent and callback is never
        // invoked.
        IPCDevice device = IPCManager.getInstance().getDevice(identityId);
        if (device != null) {
            device.BaseActionControl(attr, callback);
        }
    }

}

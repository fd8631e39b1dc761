/*
 * Builds request bodies for the home tab's device, group, cloud-storage and app-version calls and
 * hands them to one of two network paths. listByAccount goes through the IoT API client with an
 * IoTCallback, and every other method goes through the HttpReqManager singleton with an
 * HttpResponseListener. Each method makes a fresh JSONObject or map per call, so instances hold no
 * state and calls can come in any order. Replies reach the caller only through the callback or
 * listener it passed in.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabNewModel {

    public static final String PRODUCT_TYPE = "ColorSEE";
    public HomeTabNewModel(Context context) {

    }

    public void initChannelData(IoTCallback callback) {
        // Sends nothing when no user is logged in, and the callback is then never called, so a
        // caller waiting on it gets no reply; initChannelNewData has no such check.
        if (LoginBusiness.isLogin()) {
            listByAccount(callback);
        }
    }

    public void initChannelNewData(HttpResponseListener httpResponseListener) throws JSONException {
        listBynewAccount(httpResponseListener);
    }

    /**
     * 获取设备列表
     *
     * @param callback
     */
    public void listByAccount(IoTCallback callback) {
        // The body is empty, because the bound account is taken from the iotAuth session rather
        // than from a parameter.
        HashMap<String, Object> body = new HashMap<String, Object>();
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/listBindingByAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(body)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    //获取设备列表
    public void listBynewAccount(HttpResponseListener httpResponseListener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        // The groupId key is sent with an empty string rather than left out, so the body always
        // carries the field.
        msgObject.put("groupId","");
        HttpReqManager.getInstance().getDeviceList(msgObject,httpResponseListener);
    }

    // 置顶分组
    public void setTop(int groupId, HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        // put can throw JSONException only for a null key or a non-finite number, neither of which
        // an int value can cause, but the signature still declares it.
        msgObject.put("groupId", groupId);
        HttpReqManager.getInstance().setGroupTop(msgObject, listener);
    }

    // 添加普通分组
    public void addCommonGroup(HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        // The new group always gets this fixed name, so calling twice asks the server for two
        // groups with the same name.
        msgObject.put("groupName", "我的设备");
        HttpReqManager.getInstance().addGroup(msgObject, listener);
    }

    // 分组列表查询
    public void getDeviceGroupList(HttpResponseListener listener) {
        JSONObject msgObject = new JSONObject();
        // Sends an empty body, so the server answers from the session alone.
        HttpReqManager.getInstance().getDevGroupList(msgObject, listener);
    }

    // 设备通道分组列表查询
    public void getGroupListData(HttpResponseListener listener) {
        JSONObject msgObject = new JSONObject();
        HttpReqManager.getInstance().getDeviceGroup(msgObject, listener);
    }

    // 删除分组
    public void deleteGroup(int groupId, HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        msgObject.put("groupId", groupId);
        HttpReqManager.getInstance().deleteGroup(msgObject, listener);
    }

    // 修改设备通道分组
    public void changeGroup (String iotId, int groupId, HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        // The device's iotId is sent under the server's devNo key.
        msgObject.put("devNo", iotId);
        msgObject.put("groupId", groupId);
        HttpReqManager.getInstance().changeGroup(msgObject, listener);
    }

    // 查询云存商品状态
    public void getCloudStates(JSONObject params, HttpResponseListener listener) {
        // The caller builds params, and they are forwarded unchanged.
        HttpReqManager.getInstance().getCommodityStatus(params, listener);
    }

    // 查询是否有最新版本
    public void checkVersion(String versionName, HttpResponseListener listener) throws com.alibaba.fastjson.JSONException, JSONException {

        JSONObject msgObject = new JSONObject();
        // The app name and the "android" type are fixed, so only the version string passed in
        // changes between calls.
        msgObject.put("appName", "Hemiao");
        msgObject.put("appVersion", versionName);
        msgObject.put("appType", "android");
        HttpReqManager.getInstance().getAppVersionCheck(msgObject, listener);
    }

}

/*
 * Device binding and setup calls. Nickname changes go straight to the IoT API client as an HTTPS
 * request using iotAuth. Every other method builds or forwards a JSON body to the shared
 * HttpReqManager with the caller's listener. Both addCamera overloads end in the same
 * HttpReqManager.addCamera call: one binds by devUuid and devSecret, the other by devNo with
 * credentials from an ItemDeviceEntity, and addDevice4G sends the devNo shape with blank
 * credentials. No state is held, so the calls may come in any order.
 */
package com.fenrotra.android.core.base.mvp.model;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.fenrotra.android.core.entity.ItemDeviceEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.iot.ilop.demo.page.device.bean.Device;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAndUseModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public BindAndUseModel() {
    }

    /**
     * 设置昵称
     */
    public void BaseActionControl(String iotId, String nickName, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The body holds the device's iotId and its new nickname.
        params.put("iotId", iotId);
        params.put("nickName", nickName);
        // The request targets the set-nickname path over HTTPS with iotAuth and a fixed API
        // version, and attaches the params map built above; changing the path or version selects a
        // different cloud API.
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/setDeviceNickName")//对应的方法名称
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // A client is obtained from a new factory on each call, and callback receives the outcome
        // of the send.
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    public void getDevThirdConfigInfo(String uuid, String devSecret, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        requestData.put("uuid", uuid);
        requestData.put("devSecret", devSecret);
        HttpReqManager.getInstance().getDevThirdConfigInfo(requestData, responseListener);
    }

    /**
     * @param responseListener 添加4G设备
     */
    public void addDevice4G(String sn, String name, HttpResponseListener responseListener) throws JSONException {
        // Registers a device by serial number alone. chsum is 1 and user, pwd and productKey are
        // empty strings, so the body has the same keys as the entity-based addCamera but with
        // blank credentials.
        JSONObject requestData = new JSONObject();
        requestData.put("devNo", sn);
        requestData.put("nickName", name);
        requestData.put("chsum",1);
        requestData.put("user","");
        requestData.put("pwd","");
        requestData.put("productKey","");
        requestData.put("accessProtocol","Ali");
        HttpReqManager.getInstance().addCamera(requestData, responseListener);

    }

    /**
     * @param responseListener 添加设备到账号
     */
    public void addCamera(String devUuid, String devSecret, String nickName, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        requestData.put("devUuid", devUuid);
        requestData.put("devSecret", devSecret);
        // nickName is left out when null or empty, so the server receives no key rather than a
        // blank name.
        if (!StringUtil.isNullOrEmpty(nickName)) {
            requestData.put("nickName", nickName);
        }
        HttpReqManager.getInstance().addCamera(requestData, responseListener);
    }

    /**
     * @param responseListener 执行设备三方事件
     */
    public void executeDevThirdEvent(String uuid, String devNo, String event, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        // uuid and devNo are each optional and are omitted when null or empty. event is always
        // put, but a null event drops the key, because JSONObject.put removes the mapping for a
        // null value.
        if (!StringUtil.isNullOrEmpty(uuid)) {
            requestData.put("uuid", uuid);
        }
        if (!StringUtil.isNullOrEmpty(devNo)) {
            requestData.put("devNo", devNo);
        }
        requestData.put("event", event);
        HttpReqManager.getInstance().executeDevThirdEvent(requestData, responseListener);

    }

    /****
     * 获取token
     * */
    public void getToken(Device device, HttpResponseListener responseListener) throws JSONException {
    }

    /**
     * 获取设备在线状态
     */
    public void getDeviceOnlineState(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getDeviceOnlineState(requestData, responseListener);
    }

    /**
     * 设备网络模式配置
     */
    public void getNetModeConfig(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getNetModeConfig(requestData, responseListener);
    }

    /**
     * 查询设备分享反向码
     */
    public void getBindReverseCode(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getBindReverseCode(requestData, responseListener);
    }

    /**
     * 绑定结果反向查询
     */
    public void getBindResultReverse(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getBindResultReverse(requestData, responseListener);
    }


    /**
     * 添加设备到账号
     */
    public void addCamera(ItemDeviceEntity itemDeviceEntity, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        // devNo takes the entity's iotId and nickName takes its dn. user, pwd and productKey are
        // put as they are, so any null field leaves that key out of the body.
        requestData.put("devNo", itemDeviceEntity.iotId);
        requestData.put("nickName", itemDeviceEntity.dn);
        requestData.put("chsum",1);
        requestData.put("user", itemDeviceEntity.userName);
        requestData.put("pwd", itemDeviceEntity.password);
        requestData.put("productKey", itemDeviceEntity.pk);
        // shareCode is sent only when non-null and groupId only when non-zero, so an entity with
        // groupId 0 is added without a groupId key.
        if (itemDeviceEntity.shareCode != null) {
            requestData.put("shareCode", itemDeviceEntity.shareCode);
        }
        if (itemDeviceEntity.groupId != 0) {
            requestData.put("groupId", itemDeviceEntity.groupId);
        }
        requestData.put("accessProtocol","Ali");
        HttpReqManager.getInstance().addCamera(requestData, responseListener);
    }

    public void setDeviceNikeName(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().setDeviceNikeName(requestData, responseListener);
    }


}

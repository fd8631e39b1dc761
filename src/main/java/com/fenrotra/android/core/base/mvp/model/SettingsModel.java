/*
 * Serves the device settings screen. It renames devices either through the IoT API client or
 * through HttpReqManager, deletes devices, and drives firmware upgrades through the camera device
 * object. Every device-level method first asks the IPCManager singleton for the device by iotId
 * and does nothing when none is found, so its callback is then never called. The OTA methods take
 * values such as firmwareVersion, step and moduleName from OTAConfirmProgressEntity or from plain
 * arguments, so each step can pass along what the previous reply returned.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;
import com.fenrotra.android.core.entity.OTAConfirmProgressEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private Context mContext;


    public SettingsModel(Context context) {
        mContext = context;
    }


    /**
     * This constructor leaves mContext null.
     */
    public SettingsModel() {
    }

    /**
     * 修改设备昵称
     *
     * @param iotId
     * @param nickName 新昵称
     * @param ioTCallback
     */

    public void BaseActionControl(String iotId, String nickName, IoTCallback ioTCallback) {
        // The nickname request goes to the IoT API client at API version 1.0.6 with iotAuth.
        // setDeviceNikeName below reaches HttpReqManager instead, with a body the caller builds.
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("iotId", iotId);
        body.put("nickName", nickName);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/setDeviceNickName")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(body)
                .build();
        new IoTAPIClientFactory().getClient().send(request, ioTCallback);
    }

    //修改设备昵称
    public void setDeviceNikeName(JSONObject jsonObject, HttpResponseListener listener) {
        HttpReqManager.getInstance().setDeviceNikeName(jsonObject, listener);
    }

    //删除设备
    public void getDeleteDevice(JSONObject jsonObject, HttpResponseListener listener) {
        HttpReqManager.getInstance().getDeleteDevice(jsonObject, listener);
    }

    //获取设备信息(云端配置)
    public void getDeviceMessage(String iotId, String args, IoTCallback ioTCallback) {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        // For an unknown iotId nothing is sent and ioTCallback never fires.
        if (null != device) {
            device.BaseActionControl(args, ioTCallback);
        }
    }

    /**
     * 上报设备版本号
     *
     * @param iotId
     * @param entity
     * @param ioTCallback
     */
    public void reportUpdateVersion(String iotId, OTAConfirmProgressEntity entity, IoTCallback ioTCallback) {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        // entity is read only after the device is found, so a null entity throws
        // NullPointerException only when the iotId resolves.
        if (null != device) {
            device.reportUpdateVersion(entity.firmwareVersion, ioTCallback);
        }
    }

    /**
     * 返回对应版本的升级进度
     *
     * @param iotId
     * @param ioTCallback
     */
    public void BaseUpdateProgress(String iotId, OTAConfirmProgressEntity entity, IoTCallback ioTCallback) {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        if (null != device) {
            // All three upgrade fields come from the same entity, so its firmwareVersion, step and
            // moduleName must describe one module's progress.
            device.BaseUpdateProgress(entity.firmwareVersion, entity.step, entity.moduleName, ioTCallback);
        }
    }

    /**
     * 返回该模块升级失败取消升级
     *
     * @param iotId
     * @param ioTCallback
     */
    public void BaseUpdatecancle(String iotId, OTAConfirmProgressEntity entity, IoTCallback ioTCallback) {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        if (null != device) {
            // Only firmwareVersion is taken from the entity; its step and moduleName are ignored
            // here.
            device.BaseUpdatecancle(entity.firmwareVersion, ioTCallback);
        }
    }

    /**
     * 请求获取升级的模块
     */
    public void BaseOTAActionControl(String iotId, IoTCallback ioTCallback) {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        if (null != device) {
            device.BaseOTAActionControl(ioTCallback);
        }
    }

    /**
     * 请求获取升级的进度
     */
    public void BaseOTAGetProgress(String iotId, String firmwareVersion, String step, String moduleName, IoTCallback ioTCallback) {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        if (null != device) {
            // Takes the same three values as BaseUpdateProgress but as separate strings, for
            // callers that have no entity.
            device.BaseOTAGetProgress(firmwareVersion, step, moduleName, ioTCallback);
        }
    }

    /**
     * 确认升级
     */
    public void BaseOtaConfime(String iotId, IoTCallback ioTCallback) throws JSONException {
        IPCDevice device = IPCManager.getInstance().getDevice(iotId);
        // JSONException is declared, but nothing here builds JSON.
        if (null != device) {
            device.BaseOtaConfime(ioTCallback);
        }
    }
}

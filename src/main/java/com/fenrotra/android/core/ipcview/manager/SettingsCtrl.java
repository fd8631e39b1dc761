/*
 * Requests go out through the IoT API client over HTTPS with iotAuth, and replies come back only
 * through the callbacks. Failures and non-200 codes are just logged. On success, both public
 * methods build a map of property name to value and hand it to store. store moves onto the main
 * thread before calling SharePreferenceManager. No call order is required, and each request stands
 * alone.
 */
package com.fenrotra.android.core.ipcview.manager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes camera properties (e.g. StreamVideoQuality) through the cloud IoT API
 * (/thing/properties/get and /thing/properties/set) and keeps the values the device confirmed in
 * SharePreferenceManager, whose listeners are then told on the main thread.
 */
public final class SettingsCtrl {

    private static final String TAG = "SettingsCtrl";
    private static final String API_VERSION = "1.0.2";
    private static final SettingsCtrl INSTANCE = new SettingsCtrl();

    public static SettingsCtrl getInstance() {
        return INSTANCE;
    }

    private SettingsCtrl() {
    }

    /** Asks the device to apply settings (property name to value); stores them once it accepts. */
    public void updateSettings(String iotId, Map<String, Object> settings) {
        // "items" carries the caller's map as is, so its keys must be the device's property names.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("items", settings);
        send("/thing/properties/set", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.error(TAG, "updateSettings failed. " + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Only 200 counts as accepted. The map that was sent is stored, not the reply. A
                // key SharePreferenceManager does not handle is not saved, but its listeners are
                // still told of it.
                if (response.getCode() == 200) {
                    store(settings);
                } else {
                    LogUtils.error(TAG, "updateSettings refused: " + response.getCode() + " " + response.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * Reads the device's properties and stores them; the reply maps each property to
     * {"value": ..., "time": ...}.
     */
    public void getProperties(String iotId) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        send("/thing/properties/get", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.error(TAG, "getProperties failed. " + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Without the null check, toString on missing data would throw inside the
                // callback.
                if (response.getCode() != 200 || response.getData() == null) {
                    LogUtils.error(TAG, "getProperties refused: " + response.getCode());
                    return;
                }
                JSONObject data = JSON.parseObject(response.getData().toString());
                Map<String, Object> values = new HashMap<>();
                // Example: {"StreamVideoQuality":{"value":2,"time":...}} gives
                // {StreamVideoQuality=2}. Entries that are not objects, or have no "value", are
                // skipped.
                for (String key : data.keySet()) {
                    Object property = data.get(key);
                    if (property instanceof JSONObject && ((JSONObject) property).containsKey("value")) {
                        values.put(key, ((JSONObject) property).get("value"));
                    }
                }
                store(values);
            }
        });
    }

    private static void send(String path, Map<String, Object> params, IoTCallback callback) {
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion(API_VERSION)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // A new factory and client are made for each request; the result only ever arrives in the
        // callback.
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    private static void store(Map<String, Object> values) {
        // Posting to the main thread makes every OnCallSetListener run there. putSettings is
        // package-private, which is why it can be reached only from this package.
        AppExecutors.mainThread().execute(() -> SharePreferenceManager.getInstance().putSettings(values));
    }
}

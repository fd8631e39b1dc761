/*
 * Stand-in for the push SDK's PushServiceFactory (the push service is not rebuilt): the push
 * device id is made once per installation and kept in SharedPreferences; nothing is pushed.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.util.UUID;

public class PushServiceFactory {

    private static String deviceId;

    private static final CloudPushService SERVICE = () -> {
        synchronized (PushServiceFactory.class) {
            if (deviceId == null) {
                AApplication app = AApplication.getInstance();
                SharedPreferences prefs = app == null ? null
                        : app.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
                deviceId = prefs == null ? null : prefs.getString("deviceId", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    if (prefs != null) {
                        prefs.edit().putString("deviceId", deviceId).apply();
                    }
                }
            }
            return deviceId;
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}

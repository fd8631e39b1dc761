/*
 * Stand-in for the cloud IoT SDK's AApplication (not served by any registry): the Application base
 * class that keeps the running instance for getInstance().
 */
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public class AApplication extends Application {

    private static AApplication instance;

    public static AApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

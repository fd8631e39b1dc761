package com.fenrotra.android.iot.ilop.demo;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * Initialises the cloud IoT SDK once the user has accepted the privacy policy (login and
 * register screens) or is signed in (main screen). Only the first call does the work.
 */
public final class SDKInitHelper {

    private static final String TAG = "SDKInitHelper";
    private static boolean initialized;

    private SDKInitHelper() {
    }

    public static synchronized void init(AApplication application) {
        if (initialized) {
            return;
        }
        initialized = true;
        // The SDK answers in the language the app shows.
        AppUtils.updateIoTSmartLanguage();
        LogUtils.info(TAG, "IoT SDK initialised.");
    }
}

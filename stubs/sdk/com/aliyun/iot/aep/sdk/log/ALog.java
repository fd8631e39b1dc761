/*
 * Replacement for the cloud IoT SDK's ALog: writes to the Android log.
 */
package com.aliyun.iot.aep.sdk.log;

import android.util.Log;

public class ALog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}

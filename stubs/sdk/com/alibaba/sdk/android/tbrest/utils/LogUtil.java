/*
 * Replacement for the analytics SDK's LogUtil: writes to the Android log.
 */
package com.alibaba.sdk.android.tbrest.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String message) {
        Log.i("tbrest", message);
    }
}

/*
 * Routes messages to android.util.Log under the tag prefix fenrotra_log. d and w format str in the
 * China locale under that bare tag, while debug, info and error append the caller's tag to it.
 */
package com.fenrotra.android.core.utils;

import android.util.Log;

import java.util.Locale;

public final class LogUtils {
    private static final String TAG = "fenrotra_log";

    public static void d(String str, Object... objects) {
        // A specifier that objects cannot fill, such as %d given "x", throws
        // IllegalFormatException.
        Log.d(TAG, "--> " + String.format(Locale.CHINA, str, objects));
    }
    
    public static void debug(String tag, String msg) {
        Log.d(TAG + ": --> " + tag, " " + msg);
    }

    public static void error(String tag, String msg) {
        Log.e(TAG + ": --> " + tag, " " + msg);
    }

    public static void info(String tag, String msg) {
        Log.i(TAG + ": --> " + tag, " " + msg);
    }

    public static void w(String str, Object... objects) {
        Log.w(TAG, "--> " + String.format(Locale.CHINA, str, objects));
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(TAG + ": --> " + tag, " " + msg, e);
    }
}

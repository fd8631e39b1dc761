/*
 * Replacement for WifiUtils' Logger: where WifiUtils sends its log lines (see
 * WifiUtils.forwardLog).
 */
package com.thanosfisherman.wifiutils;

public interface Logger {

    /** priority is an android.util.Log level such as Log.DEBUG. */
    void log(int priority, String tag, String message);
}

/*
 * Replacement for WifiUtils' WifiStateListener: whether enableWifi(...) got Wi-Fi switched on,
 * on the main thread.
 */
package com.thanosfisherman.wifiutils.wifiState;

public interface WifiStateListener {

    void isSuccess(boolean isSuccess);
}

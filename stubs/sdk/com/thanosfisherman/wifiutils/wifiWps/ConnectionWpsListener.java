/*
 * Replacement for WifiUtils' ConnectionWpsListener: whether a WPS connection succeeded, on the
 * main thread.
 */
package com.thanosfisherman.wifiutils.wifiWps;

public interface ConnectionWpsListener {

    void isSuccessful(boolean isSuccess);
}

/*
 * Replacement for WifiUtils' ConnectionErrorCode: why a connection attempt failed.
 */
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    /** Wi-Fi is off and could not be switched on. */
    WIFI_DISABLED,
    /** The system found no network with the SSID (or refused the request). */
    NETWORK_NOT_FOUND,
    /** Not connected within the timeout. */
    TIMEOUT,
    /** cancelAutoConnect() stopped the attempt. */
    CANCELLED,
    /** The system rejected the network configuration. */
    CONNECT_FAILED
}

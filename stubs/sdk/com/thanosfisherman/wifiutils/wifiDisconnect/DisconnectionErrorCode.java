/*
 * Replacement for WifiUtils' DisconnectionErrorCode: why disconnect(...) failed.
 */
package com.thanosfisherman.wifiutils.wifiDisconnect;

public enum DisconnectionErrorCode {
    /** There was no Wi-Fi connection to end. */
    NOT_CONNECTED,
    /** The system refused to disconnect. */
    COULD_NOT_DISCONNECT
}

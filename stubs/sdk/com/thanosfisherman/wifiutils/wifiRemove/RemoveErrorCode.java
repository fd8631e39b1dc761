/*
 * Replacement for WifiUtils' RemoveErrorCode: why remove(...) failed.
 */
package com.thanosfisherman.wifiutils.wifiRemove;

public enum RemoveErrorCode {
    /** No saved or requested network has the SSID. */
    NETWORK_NOT_FOUND,
    /** The system refused to forget the network. */
    COULD_NOT_REMOVE
}

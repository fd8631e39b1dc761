/*
 * Replacement for WifiUtils' DisconnectionSuccessListener: the outcome of disconnect(...), on the
 * main thread.
 */
package com.thanosfisherman.wifiutils.wifiDisconnect;

import androidx.annotation.NonNull;

public interface DisconnectionSuccessListener {

    void success();

    void failed(@NonNull DisconnectionErrorCode errorCode);
}

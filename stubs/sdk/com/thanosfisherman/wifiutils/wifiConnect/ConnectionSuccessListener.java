/*
 * Replacement for WifiUtils' ConnectionSuccessListener: the outcome of connectWith(...).start(),
 * on the main thread.
 */
package com.thanosfisherman.wifiutils.wifiConnect;

import androidx.annotation.NonNull;

public interface ConnectionSuccessListener {

    void success();

    void failed(@NonNull ConnectionErrorCode errorCode);
}

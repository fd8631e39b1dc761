/*
 * Replacement for WifiUtils' RemoveSuccessListener: the outcome of remove(...), on the main
 * thread.
 */
package com.thanosfisherman.wifiutils.wifiRemove;

import androidx.annotation.NonNull;

public interface RemoveSuccessListener {

    void success();

    void failed(@NonNull RemoveErrorCode errorCode);
}

/*
 * Replacement for the zxing scan module's ScanListener: what ScanManager reports, on the main
 * thread.
 */
package com.library.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {

    /** A code was read; bundle holds "source" ("camera" or "image") and, for images, "path". */
    void scanResult(Result result, Bundle bundle);

    /** Reading failed (camera could not open, or no code in the picked image). */
    void scanError(Exception e);

    /**
     * Asks the listener to have the image at path msg read again (listeners pass it back to
     * ScanManager.scanningImage). ScanManager itself never asks.
     */
    void again(String msg);
}

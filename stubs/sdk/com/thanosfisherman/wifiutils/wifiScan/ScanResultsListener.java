/*
 * Replacement for WifiUtils' ScanResultsListener: receives the access points of one scan, on the
 * main thread.
 */
package com.thanosfisherman.wifiutils.wifiScan;

import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;

import java.util.List;

public interface ScanResultsListener {

    void onScanResults(@NonNull List<ScanResult> scanResults);
}

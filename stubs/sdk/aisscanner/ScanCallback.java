/*
 * Replacement for the BLE scanner library's ScanCallback: what a scan reports.
 */
package aisscanner;

import java.util.List;

public abstract class ScanCallback {

    public void onScanResult(int callbackType, ScanResult result) {
    }

    public void onBatchScanResults(List<ScanResult> results) {
    }

    public void onScanFailed(int errorCode) {
    }
}

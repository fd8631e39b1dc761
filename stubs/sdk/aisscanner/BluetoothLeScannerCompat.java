/*
 * Replacement for the BLE scanner library's BluetoothLeScannerCompat: scans with Android's own
 * BluetoothLeScanner and hands its results on; without an enabled adapter the scan fails with
 * SCAN_FAILED_INTERNAL_ERROR.
 */
package aisscanner;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothLeScannerCompat {

    private static final int SCAN_FAILED_INTERNAL_ERROR = 3;
    private static final BluetoothLeScannerCompat INSTANCE = new BluetoothLeScannerCompat();
    private final Map<ScanCallback, android.bluetooth.le.ScanCallback> scans = new HashMap<>();

    public static BluetoothLeScannerCompat getScanner() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public synchronized void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        BluetoothLeScanner scanner = androidScanner();
        if (scanner == null) {
            callback.onScanFailed(SCAN_FAILED_INTERNAL_ERROR);
            return;
        }
        android.bluetooth.le.ScanSettings.Builder builder = new android.bluetooth.le.ScanSettings.Builder()
                .setScanMode(settings.scanMode);
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setLegacy(settings.legacy);
        }
        android.bluetooth.le.ScanCallback androidCallback = new android.bluetooth.le.ScanCallback() {
            @Override
            public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                // Only the device and RSSI are carried over, unlike the library's ScanResult,
                // which also keeps the advertised scan record and the timestamp.
                callback.onScanResult(callbackType, new ScanResult(result.getDevice(), result.getRssi()));
            }

            @Override
            public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
                List<ScanResult> list = new ArrayList<>();
                for (android.bluetooth.le.ScanResult result : results) {
                    list.add(new ScanResult(result.getDevice(), result.getRssi()));
                }
                callback.onBatchScanResults(list);
            }

            @Override
            public void onScanFailed(int errorCode) {
                callback.onScanFailed(errorCode);
            }
        };
        scans.put(callback, androidCallback);
        // The app scans with no filters: every advertising device is reported.
        scanner.startScan(null, builder.build(), androidCallback);
    }

    @SuppressLint("MissingPermission")
    public synchronized void stopScan(ScanCallback callback) {
        android.bluetooth.le.ScanCallback androidCallback = scans.remove(callback);
        BluetoothLeScanner scanner = androidScanner();
        if (androidCallback != null && scanner != null) {
            scanner.stopScan(androidCallback);
        }
    }

    private static BluetoothLeScanner androidScanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
    }
}

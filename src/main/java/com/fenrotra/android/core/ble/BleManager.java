/*
 * Process-wide holder for BLE scanning and for the single BleReqApi connection object. Scans run
 * through the compat scanner with no filters. Each individual result is forwarded to whichever
 * BleScanResultViewModel was set last, and nothing is forwarded while none is set. An isScanning
 * flag keeps startScan and stopScan from starting or stopping the scan twice.
 */
package com.fenrotra.android.core.ble;

import aisscanner.BluetoothLeScannerCompat;
import aisscanner.ScanCallback;
import aisscanner.ScanFilter;
import aisscanner.ScanResult;
import aisscanner.ScanSettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.viewmodel.BleScanResultViewModel;

import java.util.ArrayList;
import java.util.List;

public class BleManager {
    private static final String TAG = "BleManager";
    private BleReqApi bleReqApi;
    private BluetoothLeScannerCompat scanner;
    private boolean isScanning;
    private BleScanResultViewModel scanResultViewModel;

    private BleManager() {
        scanner = BluetoothLeScannerCompat.getScanner();
        bleReqApi = new BleReqApi(GlobalContextUtil.get());
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization makes that construction happen once even across threads.
     */
    private static final class Holder {
        private static BleManager INSTANT = new BleManager();
    }

    public static BleManager getInstance() {
        return Holder.INSTANT;
    }

    public BleReqApi getBleReqApi() {
        return bleReqApi;
    }

    public boolean isBleEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returns false when the phone has no Bluetooth adapter, because getDefaultAdapter returns
        // null in that case.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    @SuppressLint("MissingPermission")
    public void requestBluetoothOn(Activity activity) {
        // Started with startActivity rather than for a result, so the caller learns the outcome
        // only by checking isBleEnabled again later.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivity(enableBtIntent);
    }

    /**
     * Only one view model is held; each call replaces the previous receiver of scan results.
     */
    public void setScanResultViewModel(BleScanResultViewModel scanResultViewModel) {
        this.scanResultViewModel = scanResultViewModel;
    }

    public void startScan() {
        if (isScanning) {
            return;
        }
        LogUtils.info(TAG, "startScan.");
        isScanning = true;
        ScanSettings settings = new ScanSettings.Builder()
                .setLegacy(false)
                .setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setUseHardwareBatchingIfSupported(true).build();
        // An empty filter list applies no filtering, so every advertisement in range is reported.
        List<ScanFilter> filters = new ArrayList<>();
        scanner.startScan(filters, settings, scanCallback);
    }

    public void stopScan() {
        if (isScanning) {
            isScanning = false;
            scanner.stopScan(scanCallback);
            LogUtils.info(TAG, "stopScan.");
        }
    }


    private final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtils.error(TAG, "onScanFailed: " + errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (scanResultViewModel == null) {
                return;
            }
            scanResultViewModel.postScanResultList(result);
        }
    };
}

/*
 * Passes scan results one at a time to observers through a single LiveData that the getter or
 * postScanResultList creates on first use.
 */
package com.fenrotra.android.core.viewmodel;

import aisscanner.ScanResult;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 描 述：单个返回
 */
public class BleScanResultViewModel extends ViewModel {
    private MutableLiveData<ScanResult> scanResultLiveData;

    public MutableLiveData<ScanResult> getScanResultLiveData() {
        if (scanResultLiveData == null) {
            scanResultLiveData = new MutableLiveData<>();
        }
        return scanResultLiveData;
    }

    public void postScanResultList(ScanResult result) {
        if (scanResultLiveData == null) {
            scanResultLiveData = new MutableLiveData<>();
        }
        // Each post replaces the held result, and posts that arrive before the main thread runs
        // collapse to the last one.
        scanResultLiveData.postValue(result);
    }
}

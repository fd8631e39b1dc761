/*
 * Relays Bluetooth state codes and result strings to observers through two independent LiveData
 * holders. Each holder is created lazily by its getter or its post method, so observers and
 * producers reach the same holder in any call order.
 */
package com.fenrotra.android.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BleDataCallbackViewModel extends ViewModel {
    private MutableLiveData<Integer> bleStateCallback;
    private MutableLiveData<String> resultCallback;

    public MutableLiveData<String> getResultCallback() {
        if (resultCallback == null) {
            resultCallback = new MutableLiveData<>();
        }
        return resultCallback;
    }

    public MutableLiveData<Integer> getStateCallback() {
        if (bleStateCallback == null) {
            bleStateCallback = new MutableLiveData<>();
        }
        return bleStateCallback;
    }

    public void postResultCallback(String result) {
        if (resultCallback == null) {
            resultCallback = new MutableLiveData<>();
        }
        resultCallback.postValue(result);
    }

    public void postStateCallback(int state) {
        if (bleStateCallback == null) {
            bleStateCallback = new MutableLiveData<>();
        }
        // The int is autoboxed to Integer, and like the string channel it is delivered on the main
        // thread through postValue.
        bleStateCallback.postValue(state);
    }
}

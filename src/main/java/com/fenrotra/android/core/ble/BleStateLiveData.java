/*
 * LiveData of the phone's Bluetooth adapter state. While it has at least one active observer, a
 * receiver for the adapter state-change broadcast stays registered. Each broadcast becomes 1 for
 * on, or 2 for a new switch-off, and intermediate states post nothing. No value exists until the
 * first such broadcast after an observer becomes active.
 */
package com.fenrotra.android.core.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * 监听手机蓝牙状态 开启/关闭
 */
public class BleStateLiveData extends LiveData<Integer> {
    private static final String TAG = "BleStateLiveData";

    private Context mContext;

    private IntentFilter intentFilter;


    public BleStateLiveData() {
        this.mContext = GlobalContextUtil.get();
        intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");

    }


    // no longer observed: stop listening
    @Override
    protected void onInactive() {
        super.onInactive();
        LogUtils.info(TAG, "onInactive: ");
        // Balanced with registerReceiver in onActive; LiveData calls the pair as active observers
        // go from none to some and back.
        mContext.unregisterReceiver(bleStateBroadcastReceiver);
    }

    // observed: start listening
    @Override
    protected void onActive() {
        super.onActive();
        LogUtils.info(TAG, "onActive:");

        mContext.registerReceiver(bleStateBroadcastReceiver, intentFilter);
    }


    private final BroadcastReceiver bleStateBroadcastReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Missing extras default to STATE_OFF, so an intent without them yields off for both
            // the current and previous state and posts nothing.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            int preState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF);

            LogUtils.info(TAG, "onReceive state " + state + ", " + preState);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    // 1: bluetooth on
                    postValue(1);
                    LogUtils.info(TAG, "BLE_STATE ON");
                    break;
                case BluetoothAdapter.STATE_OFF:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    // Posts once per switch-off: going from ON to TURNING_OFF posts 2, then going
                    // from TURNING_OFF to OFF is skipped because the previous state was already
                    // turning off.
                    if (preState != BluetoothAdapter.STATE_TURNING_OFF && preState != BluetoothAdapter.STATE_OFF) {
                        // 2: bluetooth off
                        postValue(2);
                        LogUtils.info(TAG, "BLE_STATE OFF");
                    }
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                default:
            }
        }
    };
}

/*
 * Keeps one app-wide LiveData of the network type. onActive first stores the current type, then
 * registers a connectivity receiver; each broadcast re-reads the type and sets it only when it
 * changed, so observers are not called again for the same type; onInactive unregisters the
 * receiver.
 */
package com.fenrotra.android.core.netlib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

/**
 * The current network type (WIFI, MOBILE or NOME for none) as LiveData. While it has active
 * observers it listens for connectivity changes and posts each new type.
 */
public class NetworkLiveData extends LiveData<NetType> {

    private static NetworkLiveData instance;

    private final Context context;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            NetType type = NetUtil.getNetType(context);
            if (type != getValue()) {
                setValue(type);
            }
        }
    };

    public static synchronized NetworkLiveData get(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity after it is
            // destroyed.
            instance = new NetworkLiveData(context.getApplicationContext());
        }
        return instance;
    }

    private NetworkLiveData(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        // Set before registering, so observers get the current type even if no broadcast arrives.
        setValue(NetUtil.getNetType(context));
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        context.unregisterReceiver(receiver);
    }
}

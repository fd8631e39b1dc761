/*
 * Classifies the device's current connection through ConnectivityManager as WIFI, MOBILE or NOME.
 */
package com.fenrotra.android.core.netlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenrotra.android.core.utils.LogUtils;

public class NetUtil {

    private final static String TAG = "NetUtil";

    /**
     * Returns NOME when the service is missing or there is no available active network.
     */
    static NetType getNetType(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            LogUtils.error(TAG, "connectivityManager is  null.");
            return NetType.NOME;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            LogUtils.error(TAG, "networkInfo unavailable.");
            return NetType.NOME;
        }

        // Only TYPE_WIFI maps to WIFI. Every other available type, such as ethernet, becomes
        // MOBILE, and its raw type number is logged.
        int nType = networkInfo.getType();
        NetType netType;
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = NetType.WIFI;
            LogUtils.info(TAG, "getNetType WIFI.");
        } else {
            // 非WIFI的可用网络都视为移动网络
            netType = NetType.MOBILE;
            LogUtils.info(TAG, "getNetType MOBILE." + nType);
        }
        return netType;
    }

}

/*
 * Joins a Wi-Fi network through one shared instance and reports the outcome to a single listener.
 * Callers set the listener with setWifiConnectCallback and then call connectWifi. That call first
 * drops any earlier request and binding, then asks for a Wi-Fi network without internet. On
 * Android 10 and later the request names the SSID and the system joins it. On older versions the
 * network is added and enabled by hand, and a passive callback waits for it.
 */
package com.fenrotra.android.core.utils.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;

import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * Joins a Wi-Fi network (a camera's hotspot while adding it) and binds the app's traffic to it, so
 * requests reach the camera even though the hotspot has no internet. From Android 10 the system
 * asks the user to confirm the network; before, the network is added and enabled directly.
 * unregisterNetWork releases the network and the binding.
 */
public final class EasyWifi {

    public interface WifiConnectCallback {
        void onSuccess(Network network);

        void onFailure();
    }

    private static final String TAG = "EasyWifi";
    private static final EasyWifi INSTANCE = new EasyWifi();

    /**
     * The listener is read when the result arrives, not when connectWifi runs, so one set between
     * the two still receives it.
     */
    private WifiConnectCallback wifiConnectCallback;
    /**
     * Non-null while a request or registration is live; unregisterNetWork uses it to tell whether
     * anything needs releasing.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public static EasyWifi getInstance() {
        return INSTANCE;
    }

    private EasyWifi() {
    }

    /** The listener of the next connection result; the screen that set it last receives it. */
    public void setWifiConnectCallback(WifiConnectCallback callback) {
        this.wifiConnectCallback = callback;
    }

    /** Joins the network of scanResult (an empty password means an open network). */
    public void connectWifi(ScanResult scanResult, String password) {
        Context context = GlobalContextUtil.get();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the old callback first keeps at most one registered, and it also resets the
        // process binding left by the previous connection.
        unregisterNetWork();
        NetworkRequest.Builder builder = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(scanResult.SSID);
            // The password has to be non-null; an empty one leaves the specifier without a
            // passphrase, so it matches an open network.
            if (!password.isEmpty()) {
                specifier.setWpa2Passphrase(password);
            }
            builder.setNetworkSpecifier(specifier.build());
        } else {
            // Here the join happens at once; the callback registered below only watches for the
            // result.
            enableLegacyNetwork(context, scanResult.SSID, password);
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Before Android 10 the callback fires for any Wi-Fi network, such as the home
                // network the phone is still on. It is ignored unless the connected SSID is the
                // requested one.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isConnectedTo(context, scanResult.SSID)) {
                    return;
                }
                LogUtils.info(TAG, "connected to " + scanResult.SSID);
                // Binding routes the app's sockets over this network even though it has no
                // internet.
                bindProcess(connectivity, network);
                if (wifiConnectCallback != null) {
                    wifiConnectCallback.onSuccess(network);
                }
            }

            @Override
            public void onUnavailable() {
                // On the Android 10 request path this comes when the system cannot provide the
                // network, for example when the user declines the prompt.
                LogUtils.error(TAG, "cannot connect to " + scanResult.SSID);
                if (wifiConnectCallback != null) {
                    wifiConnectCallback.onFailure();
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivity.requestNetwork(builder.build(), networkCallback);
        } else {
            connectivity.registerNetworkCallback(builder.build(), networkCallback);
        }
    }

    /** Drops the requested network and the app's binding to it. */
    public void unregisterNetWork() {
        // Calling this twice, or before any connectWifi, does nothing.
        if (networkCallback == null) {
            return;
        }
        ConnectivityManager connectivity = (ConnectivityManager) GlobalContextUtil.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivity.unregisterNetworkCallback(networkCallback);
        networkCallback = null;
        // A null network removes the binding, so traffic goes back to the system default network.
        bindProcess(connectivity, null);
    }

    private static void bindProcess(ConnectivityManager connectivity, Network network) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivity.bindProcessToNetwork(network);
        } else {
            ConnectivityManager.setProcessDefaultNetwork(network);
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnectedTo(Context context, String ssid) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        // getSSID returns the name wrapped in quotes, so "Cam1" is compared as "\"Cam1\"".
        return info != null && ("\"" + ssid + "\"").equals(info.getSSID());
    }

    @SuppressWarnings("deprecation")
    private static void enableLegacyNetwork(Context context, String ssid, String password) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID and the pre-shared key as quoted strings.
        config.SSID = "\"" + ssid + "\"";
        if (password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifi.addNetwork(config);
        // enableNetwork with true disables the other saved networks; disconnecting and then
        // reconnecting makes the device move to this one.
        wifi.disconnect();
        wifi.enableNetwork(networkId, true);
        wifi.reconnect();
    }
}

/*
 * Replacement for WifiUtils' WifiUtils: Wi-Fi switching, scanning, connecting, disconnecting and
 * forgetting on the platform WifiManager and ConnectivityManager. From Android 10 on, a
 * connection is a network request for the SSID (WifiNetworkSpecifier) that disconnect/remove
 * release; before, it is a saved WifiConfiguration. Results come to the listeners on the main
 * thread.
 */
package com.thanosfisherman.wifiutils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WpsInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import com.thanosfisherman.wifiutils.wifiWps.ConnectionWpsListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
@SuppressWarnings("deprecation")
public final class WifiUtils implements WifiConnectorBuilder, WifiConnectorBuilder.WifiUtilsBuilder,
        WifiConnectorBuilder.WifiSuccessListener, WifiConnectorBuilder.WifiWpsSuccessListener {

    private static final String TAG = "WifiUtils";
    private static final long DEFAULT_TIMEOUT_MS = 30000;
    private static final long SCAN_TIMEOUT_MS = 10000;
    private static final long ENABLE_TIMEOUT_MS = 10000;

    private static volatile Logger logger;
    /** The network request made for the last connectWith (Android 10 on), shared by builders. */
    private static ConnectivityManager.NetworkCallback requestedCallback;
    private static String requestedSsid;

    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private enum Job { NONE, SCAN, CONNECT, WPS }

    private Job job = Job.NONE;
    private String ssid;
    private String password;
    private String bssid;
    private long timeoutMs = DEFAULT_TIMEOUT_MS;
    private ScanResultsListener scanListener;
    private ConnectionSuccessListener connectionListener;
    private ConnectionWpsListener wpsListener;

    // State of a running connection attempt.
    private boolean attemptRunning;
    private BroadcastReceiver attemptReceiver;
    private ConnectivityManager.NetworkCallback attemptCallback;
    private final Runnable attemptTimeout = () -> finishAttempt(false, ConnectionErrorCode.TIMEOUT);

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.connectivityManager =
                (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** A new builder on this context. */
    public static WifiUtilsBuilder withContext(@NonNull Context context) {
        return new WifiUtils(context);
    }

    /** Sends this library's log lines to logger instead of logcat. */
    public static void forwardLog(Logger logger) {
        WifiUtils.logger = logger;
    }

    private static void log(String message) {
        Logger current = logger;
        if (current != null) {
            current.log(Log.DEBUG, TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }

    // ---- switching ----

    @Override
    public void enableWifi(WifiStateListener listener) {
        if (wifiManager.isWifiEnabled()) {
            post(() -> listener.isSuccess(true));
            return;
        }
        if (!wifiManager.setWifiEnabled(true)) {
            log("the system did not let the app switch Wi-Fi on");
            post(() -> listener.isSuccess(false));
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                        WifiManager.WIFI_STATE_UNKNOWN);
                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    unregister(this);
                    mainHandler.removeCallbacksAndMessages(this);
                    listener.isSuccess(true);
                }
            }
        };
        register(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        mainHandler.postAtTime(() -> {
            unregister(receiver);
            listener.isSuccess(wifiManager.isWifiEnabled());
        }, receiver, android.os.SystemClock.uptimeMillis() + ENABLE_TIMEOUT_MS);
    }

    @Override
    public void disableWifi() {
        boolean done = wifiManager.setWifiEnabled(false);
        log("disableWifi " + (done ? "done" : "refused by the system"));
    }

    // ---- state ----

    @Override
    public boolean isWifiConnected() {
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null
                    && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isWifiConnected(@NonNull String ssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return false;
        }
        return sameSsid(info.getSSID(), ssid);
    }

    private static boolean sameSsid(String systemSsid, String ssid) {
        return systemSsid.equals(ssid) || systemSsid.equals("\"" + ssid + "\"");
    }

    // ---- builder steps ----

    @Override
    public WifiConnectorBuilder scanWifi(ScanResultsListener listener) {
        this.job = Job.SCAN;
        this.scanListener = listener;
        return this;
    }

    @Override
    public WifiSuccessListener connectWith(@NonNull String ssid, @NonNull String password) {
        this.job = Job.CONNECT;
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    @Override
    public WifiSuccessListener setTimeout(long timeOutMillis) {
        this.timeoutMs = timeOutMillis;
        return this;
    }

    @Override
    public WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener) {
        this.connectionListener = listener;
        return this;
    }

    @Override
    public WifiWpsSuccessListener connectWithWps(@NonNull String ssid, @NonNull String bssid) {
        this.job = Job.WPS;
        this.ssid = ssid;
        this.bssid = bssid;
        return this;
    }

    @Override
    public WifiConnectorBuilder onConnectionWpsResult(ConnectionWpsListener listener) {
        this.wpsListener = listener;
        return this;
    }

    @Override
    public void start() {
        switch (job) {
            case SCAN:
                startScan();
                break;
            case CONNECT:
                startConnect();
                break;
            case WPS:
                startWps();
                break;
            default:
                log("start() with nothing to do");
        }
    }

    // ---- scan ----

    private void startScan() {
        final ScanResultsListener listener = scanListener;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                unregister(this);
                mainHandler.removeCallbacksAndMessages(this);
                deliverScan(listener);
            }
        };
        register(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!wifiManager.startScan()) {
            // Throttled or Wi-Fi off: the last results the system has are all there is.
            log("scan not started, giving the cached results");
            unregister(receiver);
            post(() -> deliverScan(listener));
            return;
        }
        mainHandler.postAtTime(() -> {
            unregister(receiver);
            deliverScan(listener);
        }, receiver, android.os.SystemClock.uptimeMillis() + SCAN_TIMEOUT_MS);
    }

    private void deliverScan(ScanResultsListener listener) {
        List<ScanResult> results;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            log("no permission to read scan results: " + e.getMessage());
            results = null;
        }
        if (listener != null) {
            listener.onScanResults(results == null ? new ArrayList<>() : results);
        }
    }

    // ---- connect ----

    private void startConnect() {
        if (attemptRunning) {
            log("a connection attempt is already running");
            return;
        }
        attemptRunning = true;
        log("connecting to " + ssid);
        if (!wifiManager.isWifiEnabled() && !wifiManager.setWifiEnabled(true)) {
            finishAttempt(false, ConnectionErrorCode.WIFI_DISABLED);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestNetwork();
        } else {
            connectSavedNetwork();
        }
    }

    private void requestNetwork() {
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        if (password != null && !password.isEmpty()) {
            specifier.setWpa2Passphrase(password);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build();
        releaseRequestedNetwork();
        final String wanted = ssid;
        attemptCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                post(() -> finishAttempt(true, null));
            }

            @Override
            public void onUnavailable() {
                post(() -> finishAttempt(false, ConnectionErrorCode.NETWORK_NOT_FOUND));
            }
        };
        synchronized (WifiUtils.class) {
            requestedCallback = attemptCallback;
            requestedSsid = wanted;
        }
        try {
            connectivityManager.requestNetwork(request, attemptCallback);
        } catch (RuntimeException e) {
            log("network request refused: " + e.getMessage());
            finishAttempt(false, ConnectionErrorCode.CONNECT_FAILED);
            return;
        }
        mainHandler.postDelayed(attemptTimeout, timeoutMs);
    }

    /**
     * Before Android 10, WifiUtils scans for the SSID first and takes the security type from the
     * matching scan result. This stub skips the scan and saves either an open or a WPA-PSK
     * configuration, chosen only by whether the password is empty.
     */
    private void connectSavedNetwork() {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            finishAttempt(false, ConnectionErrorCode.CONNECT_FAILED);
            return;
        }
        wifiManager.reconnect();
        attemptReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (isWifiConnected(ssid)) {
                    finishAttempt(true, null);
                }
            }
        };
        register(attemptReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        mainHandler.postDelayed(attemptTimeout, timeoutMs);
    }

    @Override
    public void cancelAutoConnect() {
        if (attemptRunning) {
            log("connection to " + ssid + " cancelled");
            if (attemptCallback != null) {
                releaseRequestedNetwork();
            }
            finishAttempt(false, ConnectionErrorCode.CANCELLED);
        }
    }

    private void finishAttempt(boolean success, ConnectionErrorCode errorCode) {
        if (!attemptRunning) {
            return;
        }
        attemptRunning = false;
        mainHandler.removeCallbacks(attemptTimeout);
        if (attemptReceiver != null) {
            unregister(attemptReceiver);
            attemptReceiver = null;
        }
        if (!success && attemptCallback != null) {
            releaseRequestedNetwork();
        }
        attemptCallback = null;
        log("connection to " + ssid + (success ? " succeeded" : " failed: " + errorCode));
        if (connectionListener == null) {
            return;
        }
        if (success) {
            connectionListener.success();
        } else {
            connectionListener.failed(errorCode);
        }
    }

    /** Drops the network request of the last connectWith, if it is still held. */
    private boolean releaseRequestedNetwork() {
        ConnectivityManager.NetworkCallback callback;
        synchronized (WifiUtils.class) {
            callback = requestedCallback;
            requestedCallback = null;
            requestedSsid = null;
        }
        if (callback == null) {
            return false;
        }
        try {
            connectivityManager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException e) {
            // Already unregistered.
        }
        return true;
    }

    // ---- disconnect / remove ----

    @Override
    public void disconnect(@NonNull DisconnectionSuccessListener listener) {
        if (releaseRequestedNetwork()) {
            post(listener::success);
            return;
        }
        if (!isWifiConnected()) {
            post(() -> listener.failed(DisconnectionErrorCode.NOT_CONNECTED));
            return;
        }
        boolean done = wifiManager.disconnect();
        post(() -> {
            if (done) {
                listener.success();
            } else {
                listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
            }
        });
    }

    @Override
    public void remove(@NonNull String ssid, @NonNull RemoveSuccessListener listener) {
        boolean requested;
        synchronized (WifiUtils.class) {
            requested = requestedSsid != null && requestedSsid.equals(ssid);
        }
        if (requested && releaseRequestedNetwork()) {
            post(listener::success);
            return;
        }
        List<WifiConfiguration> saved;
        try {
            saved = wifiManager.getConfiguredNetworks();
        } catch (SecurityException e) {
            saved = null;
        }
        if (saved != null) {
            for (WifiConfiguration config : saved) {
                if (config.SSID != null && sameSsid(config.SSID, ssid)) {
                    boolean removed = wifiManager.removeNetwork(config.networkId);
                    if (removed) {
                        wifiManager.saveConfiguration();
                    }
                    post(() -> {
                        if (removed) {
                            listener.success();
                        } else {
                            listener.failed(RemoveErrorCode.COULD_NOT_REMOVE);
                        }
                    });
                    return;
                }
            }
        }
        post(() -> listener.failed(RemoveErrorCode.NETWORK_NOT_FOUND));
    }

    // ---- WPS ----

    private void startWps() {
        final ConnectionWpsListener listener = wpsListener;
        WpsInfo info = new WpsInfo();
        info.setup = WpsInfo.PBC;
        info.BSSID = bssid;
        log("WPS to " + ssid + " / " + bssid);
        try {
            wifiManager.startWps(info, new WifiManager.WpsCallback() {
                @Override
                public void onStarted(String pin) {
                }

                @Override
                public void onSucceeded() {
                    post(() -> report(listener, true));
                }

                @Override
                public void onFailed(int reason) {
                    log("WPS failed, reason " + reason);
                    post(() -> report(listener, false));
                }
            });
        } catch (RuntimeException e) {
            log("WPS not available: " + e.getMessage());
            post(() -> report(listener, false));
        }
    }

    private static void report(ConnectionWpsListener listener, boolean success) {
        if (listener != null) {
            listener.isSuccessful(success);
        }
    }

    // ---- helpers ----

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    private void unregister(BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered.
        }
    }
}

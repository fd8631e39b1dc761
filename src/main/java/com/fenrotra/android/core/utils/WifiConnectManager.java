/*
 * Runs Wi-Fi actions through the WifiUtils library. Each method starts a fresh builder from the
 * stored context, so nothing is kept between calls, and results arrive later through listeners.
 * connect, scan, open and remove hand the caller's listener straight to the library, while
 * disConnected, disConnectDeleteWithWAP and the WPS method supply their own listeners that only
 * log or show a toast. The constructor routes the library's log output to LogUtils.debug under
 * this class's tag.
 */
package com.fenrotra.android.core.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.thanosfisherman.wifiutils.Logger;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import com.thanosfisherman.wifiutils.wifiWps.ConnectionWpsListener;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class WifiConnectManager {
    private static final String TAG = "WifiConnectManager";
    Context appContext;

    public WifiConnectManager(Context appContext) {
        this.appContext = appContext;
        // forwardLog is a static library setting, so creating an instance changes logging for
        // every WifiUtils use in the process.
        WifiUtils.forwardLog(new Logger() {
            @Override
            public void log(int level, String tag, String msg) {
                LogUtils.debug(TAG, msg);
            }
        });
    }

    //检测打开WIFI操作
    private void checkResult(boolean status) {
        // Maps the result of an enable attempt to a short toast.
        if (status) {
            Toast.makeText(appContext, "WIFI已经打开", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(appContext, "无法打开wifi", Toast.LENGTH_SHORT).show();
        }
    }

    //打印扫描结果
    private void getScanResults(@NonNull final List<ScanResult> results) {
        // Both outcomes are logged at error level under the literal tag TAG.
        if (results.isEmpty()) {
            LogUtils.error("TAG", "SCAN RESULTS IT'S EMPTY");
        } else {
            LogUtils.error("TAG", "GOT SCAN RESULTS " + results);
        }
    }

    //取消连接wifi
    public void cancelConnectWithWAP(String ssid, String password) {
        // The builder is kept so that cancelAutoConnect can be called on it right after start; the
        // attempt and its cancel are requested back to back, and the listener toasts whichever
        // outcome the library reports.
        WifiConnectorBuilder.WifiUtilsBuilder builder = WifiUtils.withContext(appContext);
        builder.connectWith(ssid, password)
                .onConnectionResult(new ConnectionSuccessListener() {
                    @Override
                    public void success() {
                        Toast.makeText(appContext, "取消 SUCCESS!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failed(@NonNull ConnectionErrorCode errorCode) {
                        Toast.makeText(appContext,
                                "EPIC FAIL!" + errorCode.toString(), Toast.LENGTH_SHORT).show();

                    }
                })
                .start();
        builder.cancelAutoConnect();
    }

    //关闭wifi
    public void close() {
        final WifiConnectorBuilder.WifiUtilsBuilder builder = WifiUtils.withContext(appContext);
        builder.disableWifi();
    }

    //连接wifi
    public void connect(String ssid, String password, ConnectionSuccessListener listener) {
        LogUtils.info(TAG, "connect " + ssid);
        // Gives the attempt 15000 ms, that is 15 seconds; success, failure or timeout reaches the
        // caller's listener.
        WifiUtils.withContext(appContext)
                .connectWith(ssid, password)
                .setTimeout(15000)
                .onConnectionResult(listener)
                .start();
    }

    //断开连接wifi 并删除wifi信息
    public void disConnectDeleteWithWAP(String ssid) {
        LogUtils.info(TAG, "disConnectDeleteWithWAP " + ssid);
        // A null or empty SSID returns before anything is disconnected.
        if (StringUtil.isNullOrEmpty(ssid)) {
            return;
        }
        // Removal of the saved network is requested right after this call, without waiting for the
        // disconnect listener.
        disConnected();

        WifiUtils.withContext(appContext)
                .remove(ssid, new RemoveSuccessListener() {
                    @Override
                    public void success() {
                        LogUtils.info(TAG, "remove success.");
                    }

                    @Override
                    public void failed(@NonNull RemoveErrorCode errorCode) {
                        LogUtils.error(TAG, "remove failed." + errorCode.toString());
                    }
                });
    }

    //断开连接wifi
    public void disConnected() {
        WifiUtils.withContext(appContext).disconnect(new DisconnectionSuccessListener() {
            @Override
            public void success() {
                LogUtils.info(TAG, "disConnected success.");
            }

            @Override
            public void failed(@NonNull DisconnectionErrorCode errorCode) {
                LogUtils.info(TAG, "disConnected failed." + errorCode.toString());
            }
        });

    }

    //wifi是否已打开
    public boolean isEnabled() {
        // Reads the state straight from WifiManager rather than through the library.
        final WifiManager wifiManager = (WifiManager) appContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    //判断是否连接上wifi
    public boolean isWifiConnected(String ssid) {
        return WifiUtils.withContext(appContext).isWifiConnected(ssid);
    }


    //打开操作
    public void open(WifiStateListener listener) {
        WifiUtils.withContext(appContext).enableWifi(listener);
    }

    //删除对应wifi信息
    public void remove(String deviceSSid, RemoveSuccessListener listener) {
        WifiUtils.withContext(appContext)
                .remove(deviceSSid, listener);
    }

    //扫描wifi
    public void scan(ScanResultsListener listener) {
        LogUtils.info(TAG, "scan wifi.");
        // The caller's listener receives the results once the library's scan finishes.
        WifiUtils.withContext(appContext)
                .scanWifi(listener)
                .start();
    }

    //WPS连接
    public void wpsConnectWithWAP(String ssid, String bssid) {
        // Connects by SSID and BSSID over WPS; the outcome is only shown as a toast reading true
        // or false.
        WifiUtils.withContext(appContext)
                .connectWithWps(ssid, bssid)
                .onConnectionWpsResult(new ConnectionWpsListener() {
                    @Override
                    public void isSuccessful(boolean isSuccess) {
                        Toast.makeText(appContext, "" + isSuccess, Toast.LENGTH_SHORT).show();
                    }
                })
                .start();
    }
}

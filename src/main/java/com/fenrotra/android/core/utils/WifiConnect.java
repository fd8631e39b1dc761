/*
 * Connects the device to a named Wi-Fi network and reports on the current connection through the
 * system WifiManager, which the constructor takes from the application context. The private
 * connectWifi reuses a saved configuration whose quoted SSID matches, or else adds one built for
 * the requested SecurityMode, and then enables it. The public connectWifi and connectDefault feed
 * it WPA2 or open settings. mNetworkID holds the id last chosen or added, and shutdownWiFi resets
 * it. The Context passed in is used only by isWifiConnected, to read the active network from
 * ConnectivityManager.
 */
package com.fenrotra.android.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * wifi处理类
 *
 */

public class WifiConnect {

    private static final String TAG = "WifiConnect";
    /**
     * Returned by getWifiList in place of scan data when Wi-Fi is not in the enabled state.
     */
    public static final String WIFI_IS_NOT_OPEN = "wifi is closed.";
    /**
     * Network name used by connectDefault, together with the empty PASSWORD and the OPEN mode.
     */
    public static final String SSID = "IPC";
    public static final String SSID02 = "IBELL";
    public static final String SSID03 = "WeCSee";
    public static final String SSID04 = "SEEHOME";
    private static final String PASSWORD = "";

    /**
     * Selects which settings the private connectWifi puts into a new configuration; it has no
     * effect when a saved configuration for the SSID already exists.
     */
    public enum SecurityMode {
        OPEN, WEP, WPA2
    }

    /**
     * Codes returned by getConfiguration and getSsidConfiguration.
     */
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;

    /**Wifi管理类*/
    public WifiManager mWifiManager = null;
    /**上下文*/
    private Context mContext = null;

    /**
     * Id of the network last looked up or added by connectWifi; -1 means none, and addNetwork also
     * yields -1 when the system rejects a configuration.
     */
    private int mNetworkID = -1;

    @SuppressLint("WifiManagerLeak")
    public WifiConnect(Context context) {
        mContext = context;
        mWifiManager=(WifiManager) AApplication.getInstance().
                getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 删除一个已经配置的网络
     *
     * @param netId
     */
    public void forgetNetwork(int netId) {
        // Looks up WifiManager's forget(int, ActionListener) by reflection and calls it with a
        // null listener; any exception, such as the method being absent, is swallowed, so the
        // caller gets no sign of failure.
        try {
            Class<?> WifiManagerClass = mWifiManager.getClass();
            Class<?> paramClasses[] = new Class[2];
            paramClasses[0] = int.class;
            paramClasses[1] = Class.forName("android.net.wifi.WifiManager$ActionListener");
            Method forgetMethod = WifiManagerClass.getDeclaredMethod("forget", paramClasses);
            if (forgetMethod != null) {
                forgetMethod.setAccessible(true);
                forgetMethod.invoke(mWifiManager, netId, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 根据输入的账号密码连接指定Wifi
     *
     * @param SSID
     * @param PASSWORD
     * @param type
     * @return
     */
    private boolean connectWifi(String SSID, String PASSWORD, SecurityMode type) {
        WifiInfo info = getWifiInfo();

        // WifiInfo reports the SSID wrapped in double quotes, so the target is quoted before
        // comparing; already being on that network counts as success without touching saved
        // configurations.
        if (isWifiConnected() && info != null && info.getSSID().equals("\"" + SSID + "\"")) {
            LogUtils.info(TAG,"connectWifi---->" + info.toString() + " ");
            return true;
        }
        LogUtils.info(TAG,"connectWifi---->" + isWifiConnected() + " ");
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        // Returns false when the system gives no list of saved networks.
        if(existingConfigs == null){
            return false;
        }
        // Reset so that an id from an earlier call is not reused when this SSID has no saved
        // configuration.
        mNetworkID = -1;
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
                mNetworkID = existingConfig.networkId;
                break;
            }
        }
        LogUtils.info(TAG,"    networkId   " + mNetworkID);
        // An existing configuration is enabled as it is, whatever type and password were passed;
        // only when none exists is a new one built.
        if (mNetworkID <= -1) {
            WifiConfiguration selfNetwork = new WifiConfiguration();
            selfNetwork.SSID = "\"" + SSID + "\"";
            // OPEN sets no key management and an empty WEP key. Any other mode with a null or
            // empty password leaves the configuration with only the SSID set.
            if (type == SecurityMode.OPEN) {
                selfNetwork.wepKeys[0] = "";
                selfNetwork.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                selfNetwork.wepTxKeyIndex = 0;
            } else if (PASSWORD != null && !"".equals(PASSWORD)) {
                LogUtils.info(TAG,"   model   " + type);
                // WEP mode stores the password as a quoted preSharedKey, allows shared-key
                // authentication with no key management, and allows all four group ciphers.
                if (type == SecurityMode.WEP) {
                    selfNetwork.preSharedKey = "\"" + PASSWORD + "\"";
                    selfNetwork.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                    selfNetwork.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                    selfNetwork.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                    selfNetwork.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    selfNetwork.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    selfNetwork.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    selfNetwork.wepTxKeyIndex = 0;
                } else {
                    selfNetwork.preSharedKey = "\"" + PASSWORD + "\"";
                    selfNetwork.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    selfNetwork.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    selfNetwork.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    selfNetwork.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    selfNetwork.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    selfNetwork.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                    selfNetwork.status = WifiConfiguration.Status.ENABLED;
                }
            }
            mNetworkID = mWifiManager.addNetwork(selfNetwork);
        }
        // The true argument asks the system to disable other saved networks so it tries this one;
        // the result says only whether the request was accepted, not that the link is up.
        return mWifiManager.enableNetwork(mNetworkID, true);
    }

    /**
     * 连接已有Wifi
     *
     * @param netId
     * @return
     */
    public boolean reConnectWiFi(int netId) {
        // Enables a saved network by id and disables the others; false when there is no
        // WifiManager.
        if (mWifiManager != null) {
            return mWifiManager.enableNetwork(netId, true);
        }
        return false;
    }

    /**
     * 删除已有配置
     *
     * @param netId
     */
    public void removeWiFi(int netId) {
        if (mWifiManager != null) {
            mWifiManager.removeNetwork(netId);
        }
    }

    /**
     * 返回Wifi配置信息
     * @param conf
     * @return
     */
    private int getConfiguration(WifiConfiguration conf) {
        // Checks key management in the order WPA_PSK, then WPA_EAP or IEEE8021X, then NONE, and
        // falls back to the WEP key test only when none is set. A configuration that connectWifi
        // built in WEP mode sets KeyMgmt.NONE, so it reports SECURITY_NONE.
        int type = SECURITY_NONE;
        if (conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            type = SECURITY_PSK;
        } else if (conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            type = SECURITY_EAP;
        } else if (conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
            type = SECURITY_NONE;
        } else {
            type = conf.wepKeys[0] != null ? SECURITY_WEP : SECURITY_NONE;
        }
        return type;
    }

    /**
     * 关闭WIFI
     */
    public void closeWifi() {
        // Unlike shutdownWiFi, this leaves mNetworkID unchanged.
        mWifiManager.setWifiEnabled(false);
    }

    /**
     * 连接默认Wifi
     * @return
     */
    public boolean connectDefault() {
        // Reuses a saved IPC network if there is one; otherwise adds it as an open network.
        return connectWifi(SSID, PASSWORD, SecurityMode.OPEN);
    }

    /**
     * 返回当前连接对应的已配置wifi的SSID
     * @return
     */
    public String getSsid() {
        if(mWifiManager != null) {
            WifiInfo info = mWifiManager.getConnectionInfo();
            List<WifiConfiguration> wifiLIST = mWifiManager.getConfiguredNetworks();
            LogUtils.info(TAG,"wifiLIST:" + (wifiLIST == null ? 0 : wifiLIST.size()));
            if(info != null && wifiLIST != null) {
                // Matches by network id, not by name, and returns the saved SSID of the current
                // connection without quotes; an empty string means no WifiManager, no connection
                // info, no saved list or no match.
                for(WifiConfiguration wifiConfiguration : wifiLIST) {
                    String wifiSsid = wifiConfiguration.SSID;
                    // The emptiness test keeps a null SSID from reaching replace.
                    if (!TextUtils.isEmpty(wifiSsid)) {
                        wifiSsid = wifiSsid.replace("\"", "");
                    }
                    //只取Conection对应wifiSsid
                    if (wifiConfiguration.networkId == info.getNetworkId()) {
                        return wifiSsid;
                    }
                }
            }
        }
        return "";
    }

    /**
     * 返回Wifi配置信息
     *
     * @return
     */
    public int getSsidConfiguration() {
        if (mWifiManager != null) {
            WifiInfo info = mWifiManager.getConnectionInfo();
            List<WifiConfiguration> wifiLIST = mWifiManager.getConfiguredNetworks();
            if (info != null && wifiLIST != null) {
                // Both the quote-stripped names and the network ids must match. With no match the
                // method returns SECURITY_NONE, the same code an open network gets.
                for (WifiConfiguration wifiConfiguration : wifiLIST) {
                    if (wifiConfiguration == null) {
                        continue;
                    }
                    String wifiSsid = wifiConfiguration.SSID;
                    if (!TextUtils.isEmpty(wifiSsid)) {
                        wifiSsid = wifiSsid.replace("\"", "");
                    }
                    String infoSsid = info.getSSID();
                    if (!TextUtils.isEmpty(infoSsid)) {
                        infoSsid = infoSsid.replace("\"", "");
                    }
                    if (!TextUtils.isEmpty(infoSsid) && !TextUtils.isEmpty(wifiSsid) && infoSsid.equals(wifiSsid)) {
                        if (info.getNetworkId() == wifiConfiguration.networkId) {
                            return getConfiguration(wifiConfiguration);
                        }
                    }
                }
            }
        }
        return SECURITY_NONE;
    }

    /**
     * 获得WifiInfo
     *
     * @return
     */
    public WifiInfo getWifiInfo() {
        // Any exception from getConnectionInfo is logged and becomes a null return, which
        // connectWifi checks for.
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = mWifiManager.getConnectionInfo();
        } catch (Exception ex) {
            Log.e(TAG, "getWifiInfo", ex);
        }

        return wifiInfo;
    }

    /**
     * 获取WIFI列表 级别
     *
     * @return
     */
    public String getWifiList() {
        // 判断WI-FI 是否打开
        if (WifiManager.WIFI_STATE_ENABLED != mWifiManager.getWifiState()) {
            return WIFI_IS_NOT_OPEN;
        }
        // 获取扫描结果
        List<ScanResult> listResult = mWifiManager.getScanResults();
        // Returns only the first result whose SSID starts with Sun, as name, colon and level in
        // dBm, for example SunHome:-55; an empty string when none does.
        for (ScanResult scanResult : listResult) {
            String ssid = scanResult.SSID;
            if (!ssid.startsWith("Sun")) {
                continue;
            }
            int level = scanResult.level;// -- 这里的level就是就是信号强度
            return ssid + ":" + level;
        }
        return "";
    }

    /**
     * 获取WIFI列表 名称
     *
     * @return
     */
    public List<String> getWifiListSSIDName() {
        List<String> oList = new ArrayList<>();
        // 获取扫描结果
        List<ScanResult> listResult = mWifiManager.getScanResults();
        // Keeps raw SSIDs in scan order and skips empty ones; repeated names are not removed.
        if (listResult != null && listResult.size() > 0) {
            for (int i = 0; i < listResult.size(); i++) {
                if (!TextUtils.isEmpty(listResult.get(i).SSID)) {
                    oList.add(listResult.get(i).SSID);
                }
            }
        }
        return oList;
    }

    /**
     * 是否连接wifi状态
     *
     * @return
     */
    public boolean isWifiConnected() {
        // True only when the active network is Wi-Fi and connected; if another network type is
        // active, or no Context was given, the answer is false.
        if (mContext != null) {
            ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return info.isConnected();
                }
            }
        }
        return false;
    }

    /**
     * WIFI是否已启用
     *
     * @return
     */
    public boolean isWifiEnable(){
        return mWifiManager.isWifiEnabled();
    }

    /**
     * 是否已经开启WIFI
     * @return
     */
    public boolean isWifiOpened() {
        // The same test guards getWifiList.
        return WifiManager.WIFI_STATE_ENABLED == mWifiManager.getWifiState();
    }

    /**
     * 打开WIFI
     */
    public void openWifi() {
        mWifiManager.setWifiEnabled(true);
    }

    /**
     * 断开WIFI
     */
    public void shutdownWiFi() {
        mWifiManager.setWifiEnabled(false);
        mNetworkID = -1;
    }

    /**
     * 连接指定Wifi
     *
     * @param SSID
     * @param PASSWORD
     * @return
     */
    public boolean connectWifi(String SSID, String PASSWORD) {
        // Always uses WPA2 mode, so a new configuration gets WPA-PSK settings when the password is
        // non-empty and only the SSID when it is empty.
        LogUtils.info(TAG, "Wifi连接----> 开始连接");
        return connectWifi(SSID, PASSWORD, SecurityMode.WPA2);
    }
}

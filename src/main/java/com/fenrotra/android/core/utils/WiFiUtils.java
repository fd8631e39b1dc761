/*
 * Wraps the system WifiManager for scanning, reading the current connection and judging access
 * points. Instance methods share one WifiManager that the constructor takes from the application
 * context, and the holder class builds the shared instance only on the first getInstance call. The
 * static helpers work on scan lists the caller passes in: noSameName drops empty and repeated
 * SSIDs by calling containName. getWifiAuthEnc turns a scan entry's capabilities text into two
 * index codes.
 */
package com.fenrotra.android.core.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * WiFi操作工具类
 *
 */
public class WiFiUtils {
  /**
   * WifiManager管理类
   */
  private WifiManager mWifiManager;

  /**
   * The JVM loads this holder, and so runs the constructor, only when getInstance first reads
   * INSTANCE, and class initialisation makes that happen once.
   */
  private static class SingletonLoader {
    private static final WiFiUtils INSTANCE = new WiFiUtils();
  }

  public static WiFiUtils getInstance() {
    return WiFiUtils.SingletonLoader.INSTANCE;
  }

  public WiFiUtils() {
    mWifiManager =
        (WifiManager) AApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * @param list
   * @param name wifi SSID
   * @return Wifi列表中有无SSID是name的Wifi
   */
  public static boolean containName(List<ScanResult> list, String name) {
    // Entries with a null or empty SSID are skipped, so searching for an empty or null name always
    // returns false; the list itself must not be null.
    for (ScanResult result : list) {
      if (TextUtils.isEmpty(result.SSID)) {
        continue;
      }
      if (result.SSID.equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return 获取已连接的Wifi
   */
  public static WifiInfo getConnectedWifiInfo() {
    // Fetches a fresh WifiManager on each call instead of using the instance field, so no instance
    // is needed.
    WifiManager mWifiManager =
        (WifiManager) AApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    return mWifiManager.getConnectionInfo();
  }

  /**
   * 根据RSSI信号强度值获取Wifi信号强度
   *
   * @param RSSI RSSI信号强度值
   */
  public static int getLevel(int RSSI) {
    // Buckets by magnitude, so a smaller result means a stronger signal: -45 gives 1, -60 gives 2
    // (60 is under 75 but not under 50), -80 gives 3 and -95 gives 4.
    if (Math.abs(RSSI) < 50) {
      return 1;
    } else if (Math.abs(RSSI) < 75) {
      return 2;
    } else if (Math.abs(RSSI) < 90) {
      return 3;
    } else {
      return 4;
    }
  }

  /**
   * @param scanResultList 需要筛选的Wifi列表
   * @return 去除SSID为空及SSID重复后的Wifi信号
   */
  public static List<ScanResult> noSameName(List<ScanResult> scanResultList) {
    // Keeps the first entry seen for each SSID, in scan order; each check rescans the kept list,
    // so the cost grows with the square of the list size.
    List<ScanResult> scanResults = new ArrayList<>();
    for (ScanResult result : scanResultList) {
      if (TextUtils.isEmpty(result.SSID)) {
        continue;
      }
      if (!containName(scanResults, result.SSID)) {
        scanResults.add(result);
      }
    }
    return scanResults;
  }

  /**
   * @return 返回过滤掉IPC设备及5G频段的Wifi列表
   */
  public List<ScanResult> getFilterWiFiList() {
    List<ScanResult> mScanResults = new ArrayList<>();
    // startScan only requests a scan; getScanResults returns whatever results the system holds at
    // that moment.
    mWifiManager.startScan();
    List<ScanResult> result = mWifiManager.getScanResults();
    for (ScanResult scanResult : result) {
      // Quotes are removed before the prefix test so a quoted IPC- name is dropped too; frequency
      // is in MHz, so a 5180 entry is skipped while 2412 is kept.
      String ssid = scanResult.SSID.replace("\"", "");
      int frequency = scanResult.frequency;
      if (ssid.startsWith("IPC-") || frequency >= 5000) {
        continue;
      }
      mScanResults.add(scanResult);
    }
    return mScanResults;
  }

  /**
   * @return 扫描出网络列表
   */
  public List<ScanResult> getWiFiList() {
    openWifi();
    mWifiManager.startScan();
    //获得扫描结果
    return mWifiManager.getScanResults();
  }

  /**
   * @return Wifi的SSID
   */
  public String getWiFiName() {
    WifiInfo info = mWifiManager.getConnectionInfo();
    return info.getSSID().replace("\"", "");
  }

  /**
   * 根据Wifi的SSID获取该SSID的加密方式
   *
   * @return int[0]:认证方式, = 0表示NONE, = 3表示WPA-PSK, = 4表示WPA2-PSK;
   * <br>int[1]:= 0表示无密码, = 1表示WEP, = 2表示TKIP, = 3表示CCMP
   */
  public int[] getWifiAuthEnc(String SSID, List<ScanResult> scanResults) {
    // An empty SSID argument falls back to the connected network's name with quotes removed; if
    // that is also empty the method returns null.
    if (TextUtils.isEmpty(SSID)) {
      WifiInfo mInfo = mWifiManager.getConnectionInfo();
      if (mInfo != null) {
        SSID = mInfo.getSSID().replace("\"", "");
      }
    }
    if (!TextUtils.isEmpty(SSID)) {
      int[] result = new int[] { 0, 0 };
      String[] wicap = new String[] { "NONE", "NEO", "NEO", "WPA-PSK", "WPA2-PSK", "NEO" };
      String[] ricap = new String[] { "NONE", "WEP", "TKIP", "CCMP" };
      // Only the first scan entry whose SSID matches exactly is read; if none match, the result
      // stays {0, 0}.
      for (ScanResult scanResult : scanResults) {
        if (scanResult.SSID.equals(SSID)) {
          // Capabilities such as [WPA2-PSK-CCMP][ESS] become the tokens WPA2-PSK-CCMP and ESS. For
          // each token the first array entry it contains sets that slot, and a later matching
          // token overwrites an earlier one: WPA2-PSK-CCMP gives {4, 3}, ESS matches nothing, so
          // the result is {4, 3}.
          String capabilities[] = scanResult.capabilities.replace("[", "").split("]");
          for (String capbi : capabilities) {
            for (int i = 0; i < wicap.length; i++) {
              if (capbi.contains(wicap[i])) {
                result[0] = i;
                break;
              }
            }
            for (int i = 0; i < ricap.length; i++) {
              if (capbi.contains(ricap[i])) {
                result[1] = i;
                break;
              }
            }
          }
          break;
        }
      }
      return result;
    }
    return null;
  }

  /**
   * 获取Wifi的IP地址
   *
   * @return WIFI IP地址
   */
  public String getWifiIpAddress() {
    WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
    // The int holds the first octet in its lowest byte, so 0x0101A8C0 is printed as 192.168.1.1.
    int ip = wifiInfo.getIpAddress();
    return String.format(Locale.getDefault(),
            "%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff));
  }

  /**
   * 打开WIFI
   */
  public void openWifi() {
    // Asks to enable Wi-Fi only when it is off; the result of setWifiEnabled is not checked.
    if (!mWifiManager.isWifiEnabled()) {
      mWifiManager.setWifiEnabled(true);
    }
  }
}

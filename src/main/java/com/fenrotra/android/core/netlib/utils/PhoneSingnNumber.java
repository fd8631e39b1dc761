/*
 * Builds a device identifier string, trying the Wi-Fi MAC address first, then the IMEI, then the
 * SIM serial, and finally a random UUID kept in SharedPreferences. getMac picks one of three MAC
 * lookups by API level. getPhoneSign prefixes the chosen value with a tag naming its source. The
 * uuid field holds the last value getUUID read or generated.
 */
package com.fenrotra.android.core.netlib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenrotra.android.core.netlib.NetLibApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

public class PhoneSingnNumber {
	private static String uuid;//uuid初始值 需要用到 IO操作

	public static String getMac() {
		String str = "";
		// Below API 23 the MAC comes from WifiManager, at exactly 23 from sysfs, and from 24 up
		// from NetworkInterface. The first two lookups can return null.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0以下
			str = getMacDefault();
		}else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M&&Build.VERSION.SDK_INT<Build.VERSION_CODES.N){//7.0以下，6.0以上
			 str = getMacAddress();
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
			str = getMacFromHardware();
		}
		return str;
	}

	/**
	 * 读取系统文件获取wlan0的MAC地址
	 */
	public static String getMacAddress(){
		String macAddress = null;
		String line = "";
		Process process = null;
		LineNumberReader lineReader = null;
		try {
			// Runs cat in a child process and keeps only the first line, trimmed. Returns null
			// when nothing is read or an IOException occurs.
			process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
			InputStreamReader reader = new InputStreamReader(process.getInputStream());
			lineReader = new LineNumberReader(reader);
			while (line != null) {
				line = lineReader.readLine();
				if (line != null) {
					macAddress = line.trim();
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (lineReader != null) {
				try {
					lineReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (process != null) {
				process.destroy();
			}
		}
		return macAddress;
	}


	/**
	 * 获取本机MAC地址，只支持Android版本小于6的手机
	 * 需要权限ACCESS_WIFI_STATE
	 *
	 * @return
	 */
	@SuppressLint("WifiManagerLeak")
	public static String getMacDefault() {
		WifiManager wm = (WifiManager) NetLibApplication.getInstance().getAppContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = null;
		try {
			wifiInfo = wm.getConnectionInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Missing connection info gives null rather than "", and getPhoneSign treats both alike
		// through TextUtils.isEmpty.
		if (wifiInfo == null) {
			return null;
		}
		String macAddress = wifiInfo.getMacAddress();
		if (!TextUtils.isEmpty(macAddress)) {
			macAddress = macAddress.toUpperCase(Locale.ENGLISH);
		}
		return macAddress;
	}

	/**
	 * 通过NetworkInterface获取wlan0的MacAddress
	 *
	 * @return
	 */
	public static String getMacFromHardware() {
		String mac="";
		try {
			ArrayList<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (nif.getName().equals("wlan0")) {
					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null) {
						return "";
					}

					// Each byte becomes two uppercase hex digits and a colon, then the last colon
					// is removed, so {0xAC,0x1F,0x6B,0x00,0x12,0x34} gives "AC:1F:6B:00:12:34".
					StringBuilder res1 = new StringBuilder();
					for (byte b : macBytes) {
						res1.append(String.format("%02X:",b));
					}
					if(!TextUtils.isEmpty(res1)){
						res1.deleteCharAt(res1.length() - 1);
					}

					 mac = res1.toString();
					return mac;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Empty when no interface is named wlan0 or when enumeration throws.
		return mac;
	}

	@SuppressLint("MissingPermission")
	public static String getPhoneSign(Context context) {

		StringBuilder sign = new StringBuilder();
		// The "a" prefix appears on the IMEI, SIM serial and UUID results, but a MAC result starts
		// with "mac" instead.
		sign.append("a");

		try {
			String value = getMac();
			if (!TextUtils.isEmpty(value)) {
				return "mac" + value;
			}
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception here, such as a SecurityException without phone-state permission,
			// skips the remaining sources. The catch then appends "id" and the stored UUID, giving
			// "aid" followed by the UUID.
			String imei = tm.getDeviceId();
			if (!TextUtils.isEmpty(imei)) {
				sign.append("imei");
				sign.append(imei);
				return sign.toString();
			}

			String iccid = tm.getSimSerialNumber();
			if (!TextUtils.isEmpty(iccid)) {
				sign.append("sn");
				sign.append(iccid);
				return sign.toString();
			}

			String randomUUID = getUUID(context);
			if (!TextUtils.isEmpty(randomUUID)) {
				sign.append("id");
				sign.append(randomUUID);
				return sign.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			sign.append("id");
			sign.append(getUUID(context));
		}
		return sign.toString();
	}

	public static String getUUID(Context cxt) {
		// The UUID is stored under key "uuid" in the prefs file "uuid". It is regenerated only
		// when that entry is empty, and commit writes it synchronously so later calls reuse it.
		SharedPreferences preferences = cxt.getSharedPreferences("uuid",Context.MODE_PRIVATE);
		if (preferences != null){
			uuid = preferences.getString("uuid","");
		}

		if (TextUtils.isEmpty(uuid)){
			uuid = UUID.randomUUID().toString();
			preferences.edit().putString("uuid",uuid).commit();
		}
		return uuid;
	}

}

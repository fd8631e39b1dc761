/*
 * Stand-in for the cloud IoT SDK's IoTSmart entry point: the region (country) and language the
 * app chose, kept in the SDK's own preferences so they survive a restart.
 */
package com.aliyun.iot.aep.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.aliyun.iot.aep.sdk.framework.AApplication;

public class IoTSmart {

    public static class Country {
        public String areaName;
        public String code;
        public String isoCode;
    }

    public interface ICountrySelectCallBack {
        void onCountrySelect(Country country);
    }

    public interface ICountrySetCallBack {
        void onCountrySet(boolean isSuccess);
    }

    private static Country country;
    private static String language;

    private static SharedPreferences prefs() {
        AApplication app = AApplication.getInstance();
        return app == null ? null : app.getSharedPreferences("iot_smart", Context.MODE_PRIVATE);
    }

    public static synchronized Country getCountry() {
        SharedPreferences prefs = prefs();
        if (country == null && prefs != null && prefs.contains("isoCode")) {
            country = new Country();
            country.areaName = prefs.getString("areaName", null);
            country.code = prefs.getString("code", null);
            country.isoCode = prefs.getString("isoCode", null);
        }
        return country;
    }

    public static synchronized void setCountry(Country value, ICountrySetCallBack callBack) {
        country = value;
        SharedPreferences prefs = prefs();
        if (prefs != null && value != null) {
            prefs.edit().putString("areaName", value.areaName).putString("code", value.code)
                    .putString("isoCode", value.isoCode).apply();
        }
        if (callBack != null) {
            callBack.onCountrySet(value != null);
        }
    }

    public static synchronized void setLanguage(String value) {
        language = value;
    }
}

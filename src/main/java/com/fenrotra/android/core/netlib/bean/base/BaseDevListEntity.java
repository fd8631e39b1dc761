/*
 * Maps a JSON response holding a numeric code, a message and a list of device entries onto plain
 * objects using Gson. Each class offers two parse forms. One takes the JSON text directly. The
 * other first opens an outer JSON object with org.json, pulls out the value under a key as text,
 * and hands that text to Gson. The keyed forms catch only JSONException, print its stack trace,
 * and return null for a single object or an empty list for a list.
 */
package com.fenrotra.android.core.netlib.bean.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDevListEntity implements Serializable {

    /**
     * Gson writes any JSON number here as a double, so a response code of 200 prints as 200.0 in
     * toString.
     */
    public double code;
    public String msg;
    public List<DataBean> data;

    public static List<BaseDevListEntity> arrayBaseDeviceListBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the ArrayList element type that erasure would
        // otherwise drop, so Gson builds BaseDevListEntity items instead of generic maps.
        Type listType = new TypeToken<ArrayList<BaseDevListEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static BaseDevListEntity objectFromData(String str) {

        return new Gson().fromJson(str, BaseDevListEntity.class);
    }

    @Override
    public String toString() {
        return "BaseDeviceListBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Parses the value stored under key in the given JSON object.
     */
    public static BaseDevListEntity objectFromData(String jsonData, String key) {

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // getString throws JSONException when key is missing, and turns a nested object or
            // array into its JSON text for Gson to read. Gson parse errors are not caught here and
            // reach the caller.
            return new Gson().fromJson(jsonObject.getString(key), BaseDevListEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<BaseDevListEntity> arrayBaseDeviceListBeanFromData(String jsonData, String key) {

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            Type listType = new TypeToken<ArrayList<BaseDevListEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns an empty list, not null, when the outer document is malformed or the key is
        // absent, unlike the single-object form above.
        return new ArrayList<>();
    }

    public static class DataBean implements Serializable {

        public String devNo;
        public String user;
        public String pwd;
        public double chsum;

        public static List<DataBean> arrayDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "devNo='" + devNo + '\'' +
                    ", user='" + user + '\'' +
                    ", pwd='" + pwd + '\'' +
                    ", chsum=" + chsum +
                    '}';
        }

        /**
         * Same keyed lookup as in the outer class: returns null when the outer JSON fails to parse
         * or key is absent.
         */
        public static DataBean objectFromData(String jsonData, String key) {

            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<DataBean> arrayDataBeanFromData(String jsonData, String key) {

            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                Type listType = new TypeToken<ArrayList<DataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }
}

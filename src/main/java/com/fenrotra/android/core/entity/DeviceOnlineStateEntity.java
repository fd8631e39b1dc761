/*
 * Models a reply with an integer code, a message and a nested data object that carries an integer
 * status, and builds these objects from JSON text with Gson. The outer class and DataBean each
 * have four static parsers: one object or one list from a whole JSON string, or one object or one
 * list from the value stored under a key of an outer JSON object. The keyed parsers first read
 * that value with org.json and then pass its text to Gson. A malformed outer document or a missing
 * key therefore gives null or an empty list rather than a thrown JSONException.
 */
package com.fenrotra.android.core.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceOnlineStateEntity implements Serializable {

    /**
     * Gson fills these public fields by matching JSON member names to field names exactly, so a
     * renamed field is no longer read and keeps its default.
     */
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        /**
         * This is 0 when the JSON has no status member, and that looks the same as an explicit 0.
         */
        public int status;

        public static List<DataBean> arrayDataBeanFromData(String str) {

            // The anonymous TypeToken subclass keeps the ArrayList<DataBean> element type at
            // runtime. Without it, Gson would build generic maps instead of DataBean elements.
            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public static DataBean objectFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // getString gives the keyed value as text even when it is a nested object, so Gson
                // parses that text again. Only JSONException is caught; Gson's unchecked
                // JsonSyntaxException reaches the caller.
                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<DataBean> arrayDataBeanFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Type listType = new TypeToken<ArrayList<DataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs only after a JSONException, so callers get an empty, mutable list instead
            // of null.
            return new ArrayList<>();
        }
    }

    public static List<DeviceOnlineStateEntity> arrayDeviceOnlineStateBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<DeviceOnlineStateEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static DeviceOnlineStateEntity objectFromData(String str) {

        return new Gson().fromJson(str, DeviceOnlineStateEntity.class);
    }

    public static DeviceOnlineStateEntity objectFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // For {"r":{"code":0,"msg":"ok","data":{"status":1}}} and key "r", the result has code
            // 0 and data.status 1.
            return new Gson().fromJson(jsonObject.getString(key), DeviceOnlineStateEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<DeviceOnlineStateEntity> arrayDeviceOnlineStateBeanFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<DeviceOnlineStateEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}

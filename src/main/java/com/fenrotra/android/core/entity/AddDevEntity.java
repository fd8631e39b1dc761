/*
 * Gson-mapped reply made of a numeric code, a message string and a data object holding a device
 * number, UUID and nickname. The outer class and DataBean each parse one object or a list, either
 * from the whole JSON text or from the value stored under one key. In the keyed forms, JSON errors
 * are printed and turned into null or an empty list, while Gson errors still propagate.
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

public class AddDevEntity implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static List<AddDevEntity> arrayAddDeviceBeanFromData(String str) {

        // TypeToken captures ArrayList<AddDevEntity> at runtime, so Gson knows the element type to
        // build.
        Type listType = new TypeToken<ArrayList<AddDevEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static AddDevEntity objectFromData(String str) {

        return new Gson().fromJson(str, AddDevEntity.class);
    }

    public static AddDevEntity objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when key is absent, which sends control to the catch
            // block and a null result.
            return new Gson().fromJson(jsonObject.getString(key), AddDevEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AddDevEntity> arrayAddDeviceBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<AddDevEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Empty list rather than null on JSON errors; a Gson parse failure still throws.
        return new ArrayList<>();

    }

    /**
     * Fields map to the JSON keys devNo, devUuid and nickName by exact name; any that are missing
     * stay null.
     */
    public static class DataBean implements Serializable {

        public String devNo;
        public String devUuid;
        public String nickName;

        public static List<DataBean> arrayDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        /**
         * Both keyed DataBean parsers expect str to be a JSON object whose key holds the nested
         * JSON text.
         */
        public static DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<DataBean> arrayDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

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

/*
 * Models a network-configuration reply: an integer code, a message and a data object. The data
 * object says whether network setup is needed and holds the defaultNetConfig and backNetConfig
 * strings, an owner, an integer bindStatus and a list of netConfigMode strings. Both classes parse
 * through Gson, each with whole-string and keyed parsers for one object or a list. The keyed
 * parsers return null or an empty ArrayList when org.json fails.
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

public class NetModeConfigEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * This is false when absent from the JSON, so a missing member reads the same as an
         * explicit false.
         */
        public boolean needNetConfig;
        public String defaultNetConfig;
        public String owner;
        public String backNetConfig;
        /**
         * This is 0 when the JSON omits bindStatus.
         */
        public int bindStatus;
        /**
         * This stays null rather than empty when the JSON has no netConfigMode array.
         */
        public List<String> netConfigMode;

        public static List<DataBean> arrayDataBeanFromData(String str) {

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

                // For {"data":[{"bindStatus":1}]} and key "data", this returns one DataBean with
                // bindStatus 1, needNetConfig false and netConfigMode null.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }

    public static List<NetModeConfigEntity> arrayNetModeConfigBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<NetModeConfigEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static NetModeConfigEntity objectFromData(String str) {

        return new Gson().fromJson(str, NetModeConfigEntity.class);
    }

    public static NetModeConfigEntity objectFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Malformed text inside the keyed value raises Gson's unchecked JsonSyntaxException,
            // which the JSONException catch below does not stop.
            return new Gson().fromJson(jsonObject.getString(key), NetModeConfigEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<NetModeConfigEntity> arrayNetModeConfigBeanFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<NetModeConfigEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned only after a JSONException, so this path never hands back null.
        return new ArrayList<>();
    }
}

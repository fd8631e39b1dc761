/*
 * Models a method-call reply with a method name, a result block (an enable flag plus a list of
 * supported type strings) and an error block (a code and a message). The top class and both nested
 * beans expose the same four Gson parsers. A caller can decode the whole reply, or only its result
 * or error part, from raw JSON or from the value under a key. The keyed parsers catch org.json
 * failures and return null for a single object or an empty list for arrays.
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

public class EventTypeEntity implements Serializable {

    /**
     * Gson fills result and error independently. A member missing from the JSON leaves its field
     * null, so check both before reading.
     */
    public ResultBean result;
    public ErrorBean error;
    public String method;

    public static class ResultBean implements Serializable {

        /**
         * The JSON member must be spelled bEnable exactly; if it is absent the flag stays false.
         */
        public boolean bEnable;
        /**
         * This stays null, not empty, when the JSON has no detTypeSupport array.
         */
        public List<String> detTypeSupport;

        public static List<ResultBean> arrayResultBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public static ResultBean objectFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return new Gson().fromJson(jsonObject.getString(key), ResultBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ResultBean> arrayResultBeanFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Type listType = new TypeToken<ArrayList<ResultBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }

    public static class ErrorBean implements Serializable {

        /**
         * This defaults to 0 when the JSON omits errorcode, and that cannot be told apart from an
         * explicit 0.
         */
        public int errorcode;
        public String message;

        public static List<ErrorBean> arrayErrorBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ErrorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ErrorBean objectFromData(String str) {

            return new Gson().fromJson(str, ErrorBean.class);
        }

        public static ErrorBean objectFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return new Gson().fromJson(jsonObject.getString(key), ErrorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ErrorBean> arrayErrorBeanFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Type listType = new TypeToken<ArrayList<ErrorBean>>() {
                }.getType();

                // If the keyed value is valid for org.json but is not an array of error objects,
                // Gson's JsonSyntaxException escapes, because only JSONException is caught.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }

    public static List<EventTypeEntity> arrayEventTypeBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<EventTypeEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static EventTypeEntity objectFromData(String str) {

        return new Gson().fromJson(str, EventTypeEntity.class);
    }

    public static EventTypeEntity objectFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new Gson().fromJson(jsonObject.getString(key), EventTypeEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<EventTypeEntity> arrayEventTypeBeanFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<EventTypeEntity>>() {
            }.getType();

            // Given {"list":[{"method":"m"}]} and key "list", this returns one entity whose method
            // is "m" and whose result and error are null.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}

/*
 * Gson-mapped model of a JSON reply that carries a method name plus a capability result and an
 * error object. Each class has four static parsers: one object or a list, read either from the
 * whole string or from the value under one key of a JSON object. Gson fills fields by their exact
 * names, so JSON keys such as bPtzSupport or max_preset must match them. The keyed parsers fetch
 * that value with JSONObject.getString and pass the text to Gson for a second parse.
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

public class AbilityScanEntity implements Serializable {

    public String method;
    public ResultBean result;
    public ErrorBean error;

    public static List<AbilityScanEntity> arrayAblityScanBeanFromData(String str) {

        // An anonymous TypeToken subclass keeps the ArrayList element type that erasure would
        // drop, so Gson builds AbilityScanEntity items rather than generic maps.
        Type listType = new TypeToken<ArrayList<AbilityScanEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static AbilityScanEntity objectFromData(String str) {

        return new Gson().fromJson(str, AbilityScanEntity.class);
    }

    public static AbilityScanEntity objectFromData(String str, String key) {

        try {
            // A malformed str, or a key that is absent, throws JSONException here or on the next
            // line; it is printed and null is returned.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AbilityScanEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AbilityScanEntity> arrayAblityScanBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<AbilityScanEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On JSONException the list variant returns an empty ArrayList instead of null, so callers
        // can iterate without a null check.
        return new ArrayList<>();

    }

    /**
     * Capability data: support flags, scan entries as strings, a movement speed and several
     * maximum counts; keys missing from the JSON leave their fields false or 0.
     */
    public static class ResultBean implements Serializable {
        public boolean bPtzSupport;
        public boolean bAFSupport;
        public boolean bGuardSupport;
        /**
         * Null when the JSON has no scan key.
         */
        public List<String> scan;

        public int movespeed;
        public int max_preset;
        public int max_patrol;
        public int max_task;
        public int max_trail;

        public static List<ResultBean> arrayResultBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        /**
         * Keyed parsing as in the outer class: JSON failures yield null, while a Gson
         * JsonSyntaxException is unchecked and is not caught by this block.
         */
        public static ResultBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ResultBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ResultBean> arrayResultBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ResultBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();

        }
    }

    /**
     * Error detail; errorcode stays 0 and message null when the reply omits them.
     */
    public static class ErrorBean implements Serializable {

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

        public static ErrorBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ErrorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ErrorBean> arrayErrorBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ErrorBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();

        }
    }
}

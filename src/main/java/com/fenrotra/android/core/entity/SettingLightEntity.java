/*
 * Maps a JSON reply about light settings onto Serializable objects with Gson, using the same
 * envelope of method, result and error and the same four static parsers per class as the image
 * settings entity. The result part holds support flags, the current light mode and a list of
 * supported mode strings. Each parser builds its own Gson. The fieldName variants first read one
 * named field with org.json and return null or an empty list when that read fails.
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

public class SettingLightEntity implements Serializable{

    /**
     * Filled by Gson from keys with the same names; absent keys leave these fields null.
     */
    public String method;
    public ResultBean result;
    public SettingLightEntity.ErrorBean error;

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;

        public static List<SettingLightEntity.ErrorBean> arrayErrorBeanFromData(String str) {

            // The TypeToken subclass keeps the ArrayList element type past erasure, so Gson
            // creates ErrorBean elements.
            Type listType = new TypeToken<ArrayList<SettingLightEntity.ErrorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ErrorBean objectFromData(String str) {

            return new Gson().fromJson(str, ErrorBean.class);
        }


        public static ErrorBean objectFromData(String str, String fieldName) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // For '{"error":{"errorcode":3}}' with fieldName "error", the nested object's JSON
                // text is parsed again, giving errorcode 3; a missing key goes to the catch and
                // yields null.
                return new Gson().fromJson(jsonObject.getString(fieldName), ErrorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<SettingLightEntity.ErrorBean> arrayErrorBeanFromData(String str, String fieldName) {
            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SettingLightEntity.ErrorBean>>() {
                }.getType();

                // A field value that is not a JSON array makes Gson throw JsonSyntaxException,
                // which this catch does not handle.
                return new Gson().fromJson(jsonObject.getString(fieldName), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

    }
    public static class ResultBean implements Serializable{

        /**
         * Primitive flags default to false when their keys are absent.
         */
        public boolean bAlarmLedSupport;
        public boolean bDualLightSupport;
        /**
         * lightMode is a free string; nothing here checks it against lightModeSupport.
         */
        public String lightMode;
        public boolean bAlarmLedEnable;
        /**
         * Gson builds this from a JSON array of strings; it is null if the key is missing, so
         * check it before iterating.
         */
        public List<String> lightModeSupport;

        public static List<ResultBean> arrayResultBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }


        public static ResultBean objectFromData(String str, String fieldName) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(fieldName), ResultBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<ResultBean> arrayResultBeanFromData(String str, String fieldName) {
            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ResultBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(fieldName), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Empty list instead of null on org.json failure.
            return new ArrayList<>();
        }

    }

    public static List<SettingLightEntity> arraySettingLightBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<SettingLightEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses a full reply; a null string gives null, and malformed JSON throws an unchecked
     * JsonSyntaxException.
     */
    public static SettingLightEntity objectFromData(String str) {

        return new Gson().fromJson(str, SettingLightEntity.class);
    }


    /**
     * Returns null on JSONException, so callers need a null check.
     */
    public static SettingLightEntity objectFromData(String str, String fieldName) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(fieldName), SettingLightEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<SettingLightEntity> arraySettingLightBeanFromData(String str, String fieldName) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SettingLightEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(fieldName), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

}

/*
 * Maps a JSON reply about image settings onto plain Serializable objects with Gson. The reply is
 * an envelope of method, result and error, and result holds many numeric, boolean and string image
 * options plus two hour-and-minute times. Each class offers the same four static parsers: the
 * whole string to one object, the whole string to an ArrayList, and the same two after first
 * pulling one named field out of an outer JSON object with org.json. No state is shared, and every
 * parser builds a fresh Gson, so the parsers can be called in any order.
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

public class SettingImageEntity implements Serializable {
    /**
     * Gson fills these three fields from JSON keys with exactly the same names; any key missing
     * from the input leaves its field null.
     */
    public String method;
    public ResultBean result;
    public SettingImageEntity.ErrorBean error;

    /**
     * Error part of the reply; errorcode falls back to 0 when its key is absent, so a 0 does not
     * by itself show that an error key was present.
     */
    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;

        /**
         * Parses a JSON array of error objects; a null string gives null from Gson, and malformed
         * JSON throws Gson's unchecked JsonSyntaxException straight to the caller.
         */
        public static List<SettingImageEntity.ErrorBean> arrayErrorBeanFromData(String str) {

            // The anonymous TypeToken subclass keeps the generic element type past erasure, so
            // Gson builds ErrorBean elements instead of generic maps.
            Type listType = new TypeToken<ArrayList<SettingImageEntity.ErrorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses one error object from the whole string; nothing is caught here.
         */
        public static ErrorBean objectFromData(String str) {

            return new Gson().fromJson(str, ErrorBean.class);
        }

        /**
         * Prints only errorcode; message does not appear in the text.
         */
        @Override
        public String toString() {
            return "ErrorBean{" +
                    "errorcode=" + errorcode +
                    '}';
        }



        /**
         * 解析返回字符串中的某字段
         * 如fieldName为destCode,则值为："destCode": "13",
         * @param str
         * @param fieldName
         * @return
         */
        public static ErrorBean objectFromData(String str, String fieldName) {

            try {
                // Throws JSONException if str is not a JSON object, which the catch below handles.
                JSONObject jsonObject = new JSONObject(str);

                // On Android, getString turns a nested object into its JSON text, which Gson then
                // parses again; a missing fieldName throws JSONException. For
                // '{"data":{"errorcode":5}}' with fieldName "data", the text '{"errorcode":5}'
                // yields errorcode 5.
                return new Gson().fromJson(jsonObject.getString(fieldName), ErrorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Null means the outer object or the field could not be read, so callers must check
            // for it.
            return null;
        }

        /**
         * Uses the same field extraction as the single-object form, but the field must hold a JSON
         * array; on JSONException it returns an empty list rather than null.
         */
        public static List<SettingImageEntity.ErrorBean> arrayErrorBeanFromData(String str, String fieldName) {
            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SettingImageEntity.ErrorBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(fieldName), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Returns a new mutable empty list, so in this failure case callers can iterate
            // without a null check.
            return new ArrayList<>();
        }

    }

    /**
     * Image options as sent under the result key; primitive fields fall back to 0 or false when
     * their key is missing, so an absent option cannot be told apart from an explicit zero or
     * false.
     */
    public static class ResultBean implements Serializable {

        public int contrast;
        public boolean bBLC;
        public int smear;
        public boolean bDigitalstabilize;
        public int sharpen;
        public boolean bEnableWDynamic;
        public boolean bAutogain;
        public int light;
        public String daynightMode;
        public int saturation;
        public boolean bAutoLowFrameEn;
        public int fluency;
        public String scene;
        public int rotate;
        public boolean bDefogging;
        public boolean bStarlight;
        public boolean bNightOptimization;
        public boolean bDistortionCorrection;
        public int antiflick;
        public int exposureMode;
        public int brightness;
        public boolean bEnableST;
        public int exposureMin;
        public int exposureMax;
        public int noise;
        public boolean bEnableAWB;
        public boolean bEnableNoC;
        public boolean bEnableMI;
        public int definition;
        /**
         * Both times share the DayStartBean shape; either one stays null if its key is absent.
         */
        public DayStartBean dayStart;
        public DayStartBean dayEnd;

        /**
         * Hour-and-minute pair used for both dayStart and dayEnd; values are stored as given, with
         * no range check.
         */
        public static class DayStartBean implements Serializable {

            public int hour;
            public int minute;

            public static List<DayStartBean> arrayDayStartBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DayStartBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static DayStartBean objectFromData(String str) {

                return new Gson().fromJson(str, DayStartBean.class);
            }


            /**
             * For '{"dayEnd":{"hour":18,"minute":30}}' and fieldName "dayEnd", the inner text is
             * parsed to hour 18 and minute 30; a missing key or bad outer JSON prints the stack
             * trace and returns null.
             */
            public static DayStartBean objectFromData(String str, String fieldName) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(fieldName), DayStartBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            public static List<DayStartBean> arrayDayStartBeanFromData(String str, String fieldName) {
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<DayStartBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(fieldName), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Returns an empty list rather than null when the outer JSON or the field cannot
                // be read.
                return new ArrayList<>();
            }

        }

        /**
         * Array form over ResultBean elements, with the same null and exception behaviour as the
         * other whole-string parsers.
         */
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

                // Called with the whole reply and fieldName "result", this gives the same values
                // as the result field of the fully parsed envelope.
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

            return new ArrayList<>();
        }
        /**
         * dayStart and dayEnd are printed through DayStartBean's inherited Object toString, not as
         * hour and minute.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "rotate=" + rotate +
                    ", bDistortionCorrection=" + bDistortionCorrection +
                    ", exposureMin=" + exposureMin +
                    ", bEnableST=" + bEnableST +
                    ", scene='" + scene + '\'' +
                    ", bEnableAWB=" + bEnableAWB +
                    ", bEnableMI=" + bEnableMI +
                    ", saturation=" + saturation +
                    ", bNightOptimization=" + bNightOptimization +
                    ", dayStart=" + dayStart +
                    ", bDefogging=" + bDefogging +
                    ", antiflick=" + antiflick +
                    ", bAutoLowFrameEn=" + bAutoLowFrameEn +
                    ", noise=" + noise +
                    ", daynightMode='" + daynightMode + '\'' +
                    ", definition=" + definition +
                    ", exposureMax=" + exposureMax +
                    ", bDigitalstabilize=" + bDigitalstabilize +
                    ", sharpen=" + sharpen +
                    ", bEnableWDynamic=" + bEnableWDynamic +
                    ", bAutogain=" + bAutogain +
                    ", fluency=" + fluency +
                    ", dayEnd=" + dayEnd +
                    ", brightness=" + brightness +
                    ", light=" + light +
                    ", bEnableNoC=" + bEnableNoC +
                    ", contrast=" + contrast +
                    ", bBLC=" + bBLC +
                    ", smear=" + smear +
                    ", exposureMode=" + exposureMode +
                    ", bStarlight=" + bStarlight +
                    '}';
        }
    }

    /**
     * Parses a top-level JSON array of whole replies into SettingImageEntity objects.
     */
    public static List<SettingImageEntity> arraySettingImageBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<SettingImageEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Main entry for a full reply: fills method, result and error in one pass, including the
     * nested DayStartBean values.
     */
    public static SettingImageEntity objectFromData(String str) {

        return new Gson().fromJson(str, SettingImageEntity.class);
    }
    @Override
    public String toString() {
        return "SettingImageBean{" +
                "result=" + result +
                ", method='" + method + '\'' +
                ", error=" + error +
                '}';
    }

    /**
     * Reads an envelope nested under fieldName of an outer object and returns null on any org.json
     * failure.
     */
    public static SettingImageEntity objectFromData(String str, String fieldName) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(fieldName), SettingImageEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<SettingImageEntity> arraySettingImageBeanFromData(String str, String fieldName) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SettingImageEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(fieldName), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Empty list on failure, unlike the null returned by the single-object form above.
        return new ArrayList<>();
    }

}

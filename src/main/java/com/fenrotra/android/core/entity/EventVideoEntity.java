/*
 * Models a page of recording files: a flag that says whether more records follow, and a list of
 * file entries. Each entry has local and UTC begin and end times, a file name, size, record type,
 * stream type and snapshot URL. Gson does all the parsing. The page class and the entry class each
 * offer whole-string and keyed parsers for one object or a list.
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

public class EventVideoEntity implements Serializable {

    /**
     * This defaults to false when the JSON has no nextValid member.
     */
    public boolean nextValid;
    /**
     * This is null, not an empty list, when the JSON has no recordFileList member.
     */
    public List<RecordFileListBean> recordFileList;

    public static class RecordFileListBean implements Serializable {

        /**
         * Times are kept as the strings received, in both local and UTC form, with no parsing or
         * conversion.
         */
        public String beginTime;
        public String beginTimeUTC;
        public String endTime;
        public String endTimeUTC;
        public String fileName;
        /**
         * Because this is an int, a size above 2147483647 makes Gson throw a JsonSyntaxException
         * rather than clamp the value.
         */
        public int fileSize;
        public int recordType;
        public String snapshotUrl;
        public int streamType;

        public static List<RecordFileListBean> arrayRecordFileListBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<RecordFileListBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static RecordFileListBean objectFromData(String str) {

            return new Gson().fromJson(str, RecordFileListBean.class);
        }

        public static RecordFileListBean objectFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return new Gson().fromJson(jsonObject.getString(key), RecordFileListBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returned when the outer JSON is malformed or the key is missing.
            return null;
        }

        public static List<RecordFileListBean> arrayRecordFileListBeanFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Type listType = new TypeToken<ArrayList<RecordFileListBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

    }

    public static List<EventVideoEntity> arrayEventVideoBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<EventVideoEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static EventVideoEntity objectFromData(String str) {

        return new Gson().fromJson(str, EventVideoEntity.class);
    }

    public static EventVideoEntity objectFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // For {"page":{"nextValid":true,"recordFileList":[]}} and key "page", the result has
            // nextValid true and an empty file list.
            return new Gson().fromJson(jsonObject.getString(key), EventVideoEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<EventVideoEntity> arrayEventVideoBeanFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<EventVideoEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException; callers get an empty list, never null, from this
        // path.
        return new ArrayList<>();
    }
}

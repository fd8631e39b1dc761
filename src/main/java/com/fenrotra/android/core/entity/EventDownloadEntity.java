/*
 * Holds a download's integer progress, integer status and URL. Gson helpers parse one record or a
 * list, either from a whole JSON string or from the value under a key. The keyed parsers give null
 * for a single record, or an empty list, when the outer JSON is malformed or lacks the key.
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

public class EventDownloadEntity implements Serializable {

    public int progress;
    public int status;
    public String url;

    public static List<EventDownloadEntity> arrayEventDownloadBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<EventDownloadEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static EventDownloadEntity objectFromData(String str) {

        return new Gson().fromJson(str, EventDownloadEntity.class);
    }

    public static EventDownloadEntity objectFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new Gson().fromJson(jsonObject.getString(key), EventDownloadEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<EventDownloadEntity> arrayEventDownloadBeanFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<EventDownloadEntity>>() {
            }.getType();

            // For {"items":[{"progress":40,"status":1,"url":"u"}]} and key "items", the array text
            // is parsed into a one-element list with progress 40.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}

/*
 * Models a plan with a name, a plan id, an allDay integer and an untyped list of time sections,
 * parsed by Gson either directly or from the value under a key.
 */
package com.fenrotra.android.core.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetByIotIdEntity implements Serializable {

    public String name;
    public String planId;
    public int allDay;
    /**
     * Because this is declared as List<?>, Gson fills it with generic maps and numbers, not typed
     * objects.
     */
    public List<?> timeSectionList;

    public static GetByIotIdEntity objectFromData(String str) {

        return new Gson().fromJson(str, GetByIotIdEntity.class);
    }

    public static GetByIotIdEntity objectFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new Gson().fromJson(jsonObject.getString(key), GetByIotIdEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned when the outer JSON is malformed or lacks the key.
        return null;
    }
}

/*
 * Models a pushed message: open and remind integers, a long id, a title, a type, a notification
 * channel, content, an activity string and an ext block. The ext block holds iotId, an open path,
 * alarm and event types, an event id and two event time values. Gson matches JSON member names to
 * field names exactly, including the underscored msg_id and notification_channel. The message and
 * its ext block each have whole-string and keyed parsers for one object or a list.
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

public class MessageEntity implements Serializable {

    public int open;
    public int remind;
    /**
     * This is a long, so ids beyond the int range parse without overflow.
     */
    public long msg_id;
    public String title;
    public int type;
    public String notification_channel;
    public String content;
    public String activity;
    /**
     * This is null when the JSON has no ext member.
     */
    public ExtBean ext;

    public static class ExtBean implements Serializable {

        public String openPath;
        public String iotId;
        public int alarmType;
        /**
         * eventTimestamp is an int, so Gson rejects values above 2147483647. eventTimeUtc is a
         * long and accepts them.
         */
        public int eventTimestamp;
        public int eventType;
        public String eventId;
        public long eventTimeUtc;

        public static List<ExtBean> arrayExtBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ExtBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ExtBean objectFromData(String str) {

            return new Gson().fromJson(str, ExtBean.class);
        }

        public static ExtBean objectFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return new Gson().fromJson(jsonObject.getString(key), ExtBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ExtBean> arrayExtBeanFromData(String json, String key) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Type listType = new TypeToken<ArrayList<ExtBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only after a JSONException; callers get an empty list instead of null.
            return new ArrayList<>();
        }
    }

    public static List<MessageEntity> arrayMessageBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<MessageEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static MessageEntity objectFromData(String str) {

        return new Gson().fromJson(str, MessageEntity.class);
    }

    public static MessageEntity objectFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // For {"msg":{"msg_id":5,"ext":{"eventId":"e"}}} and key "msg", the result has msg_id
            // 5 and ext.eventId "e".
            return new Gson().fromJson(jsonObject.getString(key), MessageEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<MessageEntity> arrayMessageBeanFromData(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<MessageEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}

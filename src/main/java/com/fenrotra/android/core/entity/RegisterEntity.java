/*
 * Models a JSON reply with an integer code, a text msg and a data object carrying a user id, and
 * turns JSON text into it with Gson. The outer class and the nested DataBean each offer the same
 * four static parsers. Two parse the whole text into one object or into a list. The other two
 * first use org.json to take the text stored under one key of an enclosing object, then parse that
 * text. The keyed forms print and swallow org.json errors, returning null or an empty list.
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

public class RegisterEntity implements Serializable {

    /**
     * Gson fills this from the JSON key data; it stays null when that key is absent, so read
     * userId only after a null check.
     */
    public DataBean data;
    public int code;
    public String msg;


    public static List<RegisterEntity> arrayRegisterBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<RegisterEntity> at run time; with a
        // plain class literal Gson would not know the element type and would build generic maps.
        Type listType = new TypeToken<ArrayList<RegisterEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static RegisterEntity objectFromData(String str, String key) {

        try {
            // Throws JSONException when str is not a JSON object or key is missing; the value
            // under key is then read as text and parsed a second time by Gson.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), RegisterEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static RegisterEntity objectFromData(String str) {

        return new Gson().fromJson(str, RegisterEntity.class);
    }

    public static List<RegisterEntity> arrayRegisterBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<RegisterEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On an org.json failure this returns an empty list, not the null of the keyed
        // single-object parser; a Gson error on the inner text is unchecked and is not caught
        // here.
        return new ArrayList();


    }

    /**
     * Must stay Serializable, or Java serialization of an enclosing RegisterEntity fails on the
     * data field.
     */
    public static class DataBean implements Serializable {

        public int userId;


        public static List<RegisterEntity.DataBean> arrayDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<RegisterEntity.DataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static RegisterEntity.DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), RegisterEntity.DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        public static RegisterEntity.DataBean objectFromData(String str) {

            return new Gson().fromJson(str, RegisterEntity.DataBean.class);
        }

        public static List<RegisterEntity.DataBean> arrayDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<RegisterEntity.DataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }
    }
}

/*
 * Lazily created singleton over a private preference file, separate from the multi-process file of
 * AcrossProcessesConfig. setParam and getParam choose the SharedPreferences call from the runtime
 * class of the value or default. Strings pass through AESUtils.encrypt on write and
 * AESUtils.decrypt on read, and the typed helpers wrap those two methods. getInstance opens the
 * file on first use, so NetLibApplication.init must have run before that.
 */
package com.fenrotra.android.core.netlib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenrotra.android.core.netlib.NetLibApplication;
import com.fenrotra.android.core.netlib.utils.AESUtils;

public class SharedPreferenceUtils {


    private static SharedPreferenceUtils sharedPreferenceUtiles;
    /**
     * Set by init, which getInstance calls right after construction while holding the class lock.
     */
    private SharedPreferences preferences = null;

    public static SharedPreferenceUtils getInstance() {
        if (null == sharedPreferenceUtiles) {
            synchronized (SharedPreferenceUtils.class) {
                if (null == sharedPreferenceUtiles) {
                    sharedPreferenceUtiles = new SharedPreferenceUtils();
                    sharedPreferenceUtiles.init();
                }
            }
        }

        return sharedPreferenceUtiles;
    }


    private void init() {
        // Fails fast with a message instead of the NullPointerException that getSharedPreferences
        // would raise on a null context.
        if (null == NetLibApplication.getInstance().getAppContext()) {
            throw new NullPointerException("必须要在Application中创建ApplicationContextUtil的init()方法");
        }
        preferences = NetLibApplication.getInstance().getAppContext().getSharedPreferences("enxun_preferences", Context.MODE_PRIVATE);
    }


    /***
     * setParam   存入值的方法
     * @param key
     * @param object
     * @return
     */
    public boolean setParam(String key, Object object) {
        // Dispatch goes by the simple class name of the boxed value: 5 autoboxes to Integer and
        // takes putInt. A null object throws here. A type with no branch, such as Double, writes
        // nothing yet still returns true.
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = getSharedPreference().edit();
        if ("String".equals(type)) {
            editor.putString(key, AESUtils.encrypt(String.valueOf(object)));
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // apply writes asynchronously, so the true returned does not confirm that the write
        // reached disk.
        editor.apply();
        return true;
    }

    /**
     * 获取值的方法
     *
     * @param key           获取值的key值
     * @param defaultObject 是默认值
     * @return
     */

    public Object getParam(String key, Object defaultObject) {
        // The default's class picks the read call, so it must match the stored type. A key saved
        // as Integer but read with a Boolean default makes SharedPreferences throw
        // ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        if ("String".equals(type)) {
            return AESUtils.decrypt(getSharedPreference().getString(key, (String) defaultObject));
        } else if ("Integer".equals(type)) {
            return getSharedPreference().getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return getSharedPreference().getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return getSharedPreference().getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return getSharedPreference().getLong(key, (Long) defaultObject);
        }
        return null;
    }


    /***
     *清空数据
     * @return
     */

    public boolean clearData(){
        SharedPreferences.Editor editor =getSharedPreference().edit();
        return editor.clear().commit();
    }


    public String getString(String key, String defaultObject) {
        return (String) getParam(key, defaultObject);
    }


    public boolean saveString(String key, String value) {
        // Null and empty both become an empty string, so setParam never receives null from this
        // method.
        return this.setParam(key, TextUtils.isEmpty(value) ? "" : value);
    }


    public boolean getBoolean(String key, boolean defaultObject) {
        return (Boolean) getParam(key, defaultObject);
    }


    public void saveBoolean(String key, boolean value) {
        this.setParam(key, value);
    }


    /**
     * Gives raw access: strings read or written through it bypass the AESUtils step that setParam
     * and getParam apply.
     */
    public SharedPreferences getSharedPreference() {
        return preferences;
    }

}

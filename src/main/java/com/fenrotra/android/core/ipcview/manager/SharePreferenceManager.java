package com.fenrotra.android.core.ipcview.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrotra.android.core.utils.GlobalContextUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The camera settings the player keeps on the phone (video definition, forced key frames), as
 * last read from or written to the device by SettingsCtrl. Listeners hear the key of each setting
 * that is stored.
 */
public final class SharePreferenceManager {

    public interface OnCallSetListener {
        void onCallSet(String key);
    }

    public static final String KEY_STREAM_VIDEO_QUALITY = "StreamVideoQuality";
    public static final String KEY_FORCE_I_FRAME = "ForceIFrame";

    private static final SharePreferenceManager INSTANCE = new SharePreferenceManager();

    private final List<OnCallSetListener> listeners = new CopyOnWriteArrayList<>();

    public static SharePreferenceManager getInstance() {
        return INSTANCE;
    }

    private SharePreferenceManager() {
    }

    /** Definition of the live stream, 0 to 3; 1 until the device has told otherwise. */
    public int getStreamVideoQuality() {
        return prefs().getInt(KEY_STREAM_VIDEO_QUALITY, 1);
    }

    /** Whether playback starts with a forced key frame. */
    public boolean getForceIFrameSwitch() {
        return prefs().getBoolean(KEY_FORCE_I_FRAME, false);
    }

    public void registerOnCallSetListener(OnCallSetListener listener) {
        listeners.add(listener);
    }

    public void unRegisterOnCallSetListener(OnCallSetListener listener) {
        listeners.remove(listener);
    }

    /** Stores the known settings among values (numbers and booleans) and tells the listeners. */
    void putSettings(Map<String, Object> values) {
        SharedPreferences.Editor editor = prefs().edit();
        Object quality = values.get(KEY_STREAM_VIDEO_QUALITY);
        if (quality instanceof Number) {
            editor.putInt(KEY_STREAM_VIDEO_QUALITY, ((Number) quality).intValue());
        }
        Object forceIFrame = values.get(KEY_FORCE_I_FRAME);
        if (forceIFrame instanceof Boolean) {
            editor.putBoolean(KEY_FORCE_I_FRAME, (Boolean) forceIFrame);
        } else if (forceIFrame instanceof Number) {
            editor.putBoolean(KEY_FORCE_I_FRAME, ((Number) forceIFrame).intValue() != 0);
        }
        editor.apply();
        for (String key : values.keySet()) {
            for (OnCallSetListener listener : listeners) {
                listener.onCallSet(key);
            }
        }
    }

    private static SharedPreferences prefs() {
        return GlobalContextUtil.get().getSharedPreferences("ipc_settings", Context.MODE_PRIVATE);
    }
}

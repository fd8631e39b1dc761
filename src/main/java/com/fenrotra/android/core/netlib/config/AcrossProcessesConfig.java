/*
 * Reads and writes typed values in a preference file opened with MODE_MULTI_PROCESS, so separate
 * processes of the app see each other's changes. Every call fetches the preferences anew through
 * getSharedPreferrences. The typed setters use apply, which returns before the write reaches disk,
 * while clearData uses commit and reports whether it succeeded. The named setters and getters add
 * no logic: each forwards the caller's key to the matching typed method, and UserInfoConfig
 * supplies the actual keys.
 */
package com.fenrotra.android.core.netlib.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrotra.android.core.netlib.NetLibApplication;

public class AcrossProcessesConfig {

    /**
     * Holds only the instance fetched by the latest call; every method goes through
     * getSharedPreferrences rather than reading this field.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Asked for on each use: with MODE_MULTI_PROCESS the framework reloads the file when another
     * process has changed it. NetLibApplication.init must have run first, otherwise
     * getAppContext returns null and this throws NullPointerException.
     */
    private static SharedPreferences getSharedPreferrences() {
        sharedPreferences = NetLibApplication.getInstance().getAppContext()
                .getSharedPreferences("enxun", Context.MODE_MULTI_PROCESS);

        return sharedPreferences;
    }

    public static void setStringAcrossProcesses(String putKey, String putValue) {
        SharedPreferences.Editor editor = getSharedPreferrences().edit();
        editor.putString(putKey, putValue);
        editor.apply();
    }

    public static String getStringAcrossProcesses(String putKey) {
        SharedPreferences preferences = getSharedPreferrences();
        // A missing key reads as an empty string; the boolean and int getters fall back to false
        // and 0 in the same way.
        return preferences.getString(putKey, "");
    }

    public static void setBooleanAcrossProcesses(String putKey, boolean putValue) {
        SharedPreferences.Editor editor = getSharedPreferrences().edit();
        editor.putBoolean(putKey, putValue);
        editor.apply();
    }

    public static boolean getBooleanAcrossProcesses(String putKey) {
        return getSharedPreferrences().getBoolean(putKey, false);
    }

    public static void setIntAcrossProcesses(String putKey, int putValue) {
        SharedPreferences.Editor editor = getSharedPreferrences().edit();
        editor.putInt(putKey, putValue);
        editor.apply();
    }

    public static int getIntAcrossProcesses(String putKey) {
        return getSharedPreferrences().getInt(putKey, 0);
    }

    public static void setAppLanguage(String putKey, String value) {
        setStringAcrossProcesses(putKey, value);
    }

    public static String getAppLanguage(String putKey) {
        return getStringAcrossProcesses(putKey);
    }

    public static void setIsStartingWelcomePage(String putKey, boolean value) {
        setBooleanAcrossProcesses(putKey, value);
    }

    public static boolean getIsStartingWelcomePage(String putKey) {
        return getBooleanAcrossProcesses(putKey);
    }

    /**
     * User ids live in this shared file, so a process calling getProcessUserID sees the id that
     * another process stored, or 0 if none was stored.
     */
    public static void setProcessUserID(String putKey, int value) {
        setIntAcrossProcesses(putKey, value);
    }

    public static int getProcessUserID(String putKey) {
        return getIntAcrossProcesses(putKey);
    }

    public static void setPushCurrentTime(String putKey, String value) {
        setStringAcrossProcesses(putKey, value);
    }

    public static String getPushCurrentTime(String putKey) {
        return getStringAcrossProcesses(putKey);
    }

    public static void setProcessQuietHourModel(String putKey, boolean value) {
        setBooleanAcrossProcesses(putKey, value);
    }

    public static boolean getProcessQuietHourModel(String putKey) {
        return getBooleanAcrossProcesses(putKey);
    }

    public static void setTmsAddress(String putKey, String value) {
        setStringAcrossProcesses(putKey, value);
    }

    public static String getTmsAddress(String putKey) {
        return getStringAcrossProcesses(putKey);
    }

    /**
     * commit blocks until written and returns false if the write fails. It wipes every key in this
     * file, but not the private file used by SharedPreferenceUtils.
     */
    public static boolean clearData() {
        SharedPreferences.Editor editor = getSharedPreferrences().edit();
        return editor.clear().commit();
    }

}

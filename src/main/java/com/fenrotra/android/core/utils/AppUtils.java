/*
 * Static helpers for device and app state: dp and px conversion, status and navigation bar
 * heights, per-user album and scene paths, locale lookup, battery-optimisation checks, and debug
 * and process checks. Storage paths join AppConsts roots with the userId stored in
 * SharedPreferenceUtils, which defaults to an empty string. Language resolution prefers the saved
 * app language, falls back to the system locale, and updateIoTSmartLanguage maps the result onto
 * the IoT SDK. isPureVer and pushIRCounts are mutable statics shared by all callers.
 */
package com.fenrotra.android.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.language.LanguageConstants;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    private static final String TAG = "AppUtils";

    // 分段输出过长的日志
    public static void LogAll(String tag, String msg) {
        // Long messages are split into 2001-character chunks, each logged separately. For example,
        // 4500 characters give chunks of 2001, 2001 and 498. msg must not be null.
        int maxLogSize = 2001;
        while (msg.length() > maxLogSize) {
            Log.i(tag, msg.substring(0, maxLogSize));
            msg = msg.substring(maxLogSize);
        }
        Log.i(tag, msg);
    }

    @SuppressLint("BatteryLife")
    public static void batteryOptimizations(Activity activity)
            throws Exception {
        // Opens the system prompt to exempt the app only when it is not already exempt. Any
        // exception raised here is printed and swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String packageName = activity.getPackageName();
                PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
                if (powerManager != null) {
                    if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + packageName));
                        activity.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 plus 0.5, which truncates to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String[] getAccessAlbumPermission() {
        // From API 33, album access needs READ_MEDIA_IMAGES; on earlier versions, read and write
        // external storage are requested.
        if (isAndroid13()) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    public static String getAlbumMainPath() {
        String userId = SharedPreferenceUtils.getInstance().getString("userId", "");
        // Example: userId u1 gives ALBUM_PATH followed by u1 and a separator; an unset userId
        // gives ALBUM_PATH followed by just a separator.
        return AppConsts.ALBUM_PATH + userId + File.separator;
    }

    public static String getAlbumPTZPointPath(String ptzPointName) {
        String userId = SharedPreferenceUtils.getInstance().getString("userId", "");
        return AppConsts.PTZ_POINT_PATH + userId + "/" + ptzPointName + File.separator;
    }

    public static String getAlbumPath(String dirName) {
        // Example: dirName video gives the user album path, then video, then today's yyyy-MM-dd
        // folder, each ending in a separator. A null or empty dirName drops that level.
        String sDirName = !StringUtil.isNullOrEmpty(dirName) ? dirName + File.separator : "";
        return getAlbumMainPath() + sDirName + AppConsts.getCurrentDate("yyyy-MM-dd") + File.separator;
    }

    public static String getAlbumQRPath() {
        // Unlike the other album paths, this one has no userId and no trailing separator.
        return AppConsts.ALBUM_PATH + File.separator + "qr";
    }

    public static String getAppLocaleLanguage() {
        String appLanguage = UserInfoConfig.getAppLanguage();
        // An empty saved language falls back to the system locale, converted by LanguageConstants.
        if (TextUtils.isEmpty(appLanguage)) {
            return getLocaleLanguage();
        } else {
            return appLanguage;
        }
    }

    public static int getCurrentNavigationBarHeight(Activity activity) {
        // Returns the system bar dimension only while the navigation bar background view exists
        // and is visible; otherwise 0.
        if (isNavigationBarShown(activity)) {
            return getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }

    /**
     * Chooses which Settings.Global key navigationGestureEnabled reads, based on Build.BRAND
     * compared without case. An empty or unmatched brand gets the default key.
     */
    public static String getDeviceInfo() {
        String vendor = Build.BRAND;
        if (TextUtils.isEmpty(vendor)) {
            return "navigationbar_is_min";
        }
        if (vendor.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (vendor.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (vendor.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (vendor.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }

    /**
     * 获取当前的语言
     */
    private static String getLocaleLanguage() {
        Locale locale;
        // From API 24, the first locale of the system configuration is used, falling back to the
        // default LocaleList if that throws; older versions use Locale.getDefault.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } catch (Exception e) {
                locale = LocaleList.getDefault().get(0);
                e.printStackTrace();
            }
        } else {
            locale = Locale.getDefault();
        }
        return LanguageConstants.transform(locale);
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension by name; a missing resource gives id 0, so the height
        // stays 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeightIfRoom(Context context) {
        // A non-zero gesture setting returns 0. Otherwise context is cast to Activity, so the
        // caller must pass an Activity.
        if (AppUtils.navigationGestureEnabled(context)) { // 系统&名称 为全面屏设置时
            return 0;
        } else {
            return AppUtils.getCurrentNavigationBarHeight((Activity) context);
        }
    }

    public static String getSceneImgName() {
        // The millisecond timestamp gives distinct names to calls made at least 1 ms apart.
        return "scene_" + System.currentTimeMillis() + ".png";
    }

    public static String getScenePath(String dirName) {
        String sDirName = !StringUtil.isNullOrEmpty(dirName) ? dirName + File.separator : "";
        String userId = SharedPreferenceUtils.getInstance().getString("userId", "");
        return AppConsts.SCENE_PATH + userId + File.separator + sDirName;
    }

    public static int getStatusBarHeight() {
        Context context = GlobalContextUtil.get();
        // 48 dp is used when the platform status_bar_height dimension is missing or reading it
        // throws.
        int result = dip2px(context, 48);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        try {
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "getStatusBarHeight: " + e.toString());
        }

        return result;
    }

    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * 检测是否运行在调试状态
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Reads the debuggable flag from the application info; any failure counts as not
            // debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Process names must equal packageName exactly, so a process whose name has a suffix after
        // the package does not count. The result is logged either way.
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                Log.i("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        Log.i("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

    public static boolean isNavigationBarShown(Activity activity) {
        // A missing view counts as no bar, and both GONE and INVISIBLE count as hidden.
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        } else {
            int visibility = view.getVisibility();
            return !(visibility == View.GONE || visibility == View.INVISIBLE);
        }
    }

    public static boolean isPureVer() {
        return isPureVer;
    }

    public static boolean navigationGestureEnabled(Context context) {
        // A setting that is not present defaults to 0, so gesture navigation is reported as off.
        int val = Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0);
        return val != 0;
    }

    //根据手机的分辨率从 px(像素) 的单位 转成为 dp
    public static int px2dip(float pxValue) {
        final float scale = GlobalContextUtil.get().getResources().getDisplayMetrics().density;
        // Example: 90 px at density 3 gives 30 plus 0.5, which truncates to 30 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    @SuppressLint("BatteryLife")
    public static boolean requestBattery(Activity activity)
            throws Exception {
        // Returns whether the app is exempt from battery optimisation; it reports true below API
        // 23 or when PowerManager is unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = activity.getPackageName();
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                return powerManager.isIgnoringBatteryOptimizations(packageName);
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public static void setBarHeight(RelativeLayout rlStatusBar) {
        ViewGroup.LayoutParams layoutParams = rlStatusBar.getLayoutParams();
        // Only the height changes, to the status bar height in pixels; setLayoutParams is called
        // again so the view applies it.
        layoutParams.height = getStatusBarHeight();
        rlStatusBar.setLayoutParams(layoutParams);
    }

    public static void setPureVer(boolean value) {
        isPureVer = value;
    }

    public static void updateIoTSmartLanguage() {
        String appLanguage = getAppLocaleLanguage();
        // Any language string containing zh maps to zh-CN, and everything else, including an empty
        // string, maps to en-US.
        if (!StringUtil.isNullOrEmpty(appLanguage) && appLanguage.contains("zh")) {
            IoTSmart.setLanguage("zh-CN");
        } else {
            IoTSmart.setLanguage("en-US");
        }
    }

    public static int dip2px(float dpValue) {
        // Same rounding as the Context overload, but it uses the global application context.
        final float scale = GlobalContextUtil.get().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isOversea() {
        return false;
    }

    public static int pushIRCounts = 0;
    public static final String FCM = "FCM";
    public static final String HW = "HW";
    public static final String VV = "VIVO";
    public static final String XM = "XM";
    public static final String OP = "OPPO";
    public static final String MZ = "Meizu";

    /**
     * Changed only through setPureVer and read through isPureVer; it stays false until a caller
     * sets it.
     */
    private static boolean isPureVer = false;
}

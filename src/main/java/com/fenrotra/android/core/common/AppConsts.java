/*
 * Works out, once when the class loads, a root folder for the app's files and the folder and page
 * addresses built from it. The root is the app's own external files folder, found through the
 * global context. When there is no context or that folder is unavailable, it is a "fenrotra"
 * folder on external storage. Each page address is the configured base URL plus "/h5/" and a file
 * name.
 */
package com.fenrotra.android.core.common;

import android.content.Context;
import android.os.Environment;

import com.fenrotra.android.core.netlib.constant.AppConfig;
import com.fenrotra.android.core.utils.GlobalContextUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Folders the app keeps its files in (each ends with a separator) and the addresses of the vendor's
 * web pages.
 */
public final class AppConsts {

    /**
     * Static fields are set in the order written, so ROOT must stay above the folder paths that
     * use it.
     */
    private static final String ROOT = root();

    public static final String ALBUM_PATH = ROOT + "album" + File.separator;
    public static final String HEAD_PATH = ROOT + "head" + File.separator;
    public static final String ISSUE_PATH = ROOT + "issue" + File.separator;
    /** The app's log files, as the log list screen shows and shares them. */
    public static final String LOG_PATH = ROOT + "log" + File.separator;
    public static final String PTZ_POINT_PATH = ROOT + "ptz_point" + File.separator;
    public static final String SCENE_PATH = ROOT + "scene" + File.separator;

    /**
     * Read once from AppConfig.getBaseUrl(), so a later change of base URL does not reach these;
     * for example, page("privacy.html") gives the base URL followed by "/h5/privacy.html".
     */
    public static final String APP_PRIVACY = page("privacy.html");
    public static final String APP_USER_ARGEMENT = page("user_agreement.html");
    public static final String APP_CLOUD_STORAGE = page("cloud_storage_agreement.html");
    public static final String APP_IOT_NETWORK_SERVICE = page("iot_network_service.html");
    public static final String APP_IOT_AUTO_RENEW = page("auto_renew.html");
    public static final String APP_SDK_LIST = page("sdk_list.html");

    private AppConsts() {
    }

    private static String root() {
        Context context = GlobalContextUtil.get();
        File dir = context != null ? context.getExternalFilesDir(null) : null;
        if (dir == null) {
            dir = new File(Environment.getExternalStorageDirectory(), "fenrotra");
        }
        // The trailing separator lets callers append names directly, as ROOT + "album" + separator
        // does.
        return dir.getPath() + File.separator;
    }

    private static String page(String name) {
        return AppConfig.getBaseUrl() + "/h5/" + name;
    }

    /**
     * Formats the current time with the default locale; a malformed pattern makes SimpleDateFormat
     * throw IllegalArgumentException.
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}

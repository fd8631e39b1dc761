/*
 * Applies the app's chosen language to Android resources. A language code is resolved to a Locale
 * by SupportLanguageUtil, and unknown codes fall back to the system's first preferred locale. On
 * Android N and above, attachBaseContext returns a new context built from a configuration with
 * that locale. Below N, it changes the given context's resources in place through applyLanguage.
 */
package com.fenrotra.android.core.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Description: language config
 */
public class LanguageUtil {
    /**
     * 设置语言
     */
    public static void applyLanguage(Context context, String lang) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale targetLocale = SupportLanguageUtil.getSupportLanguage(lang);
        // On N and above, only the locale of the resources' Configuration object is set here.
        // Below N, updateConfiguration pushes the change into the resources with the current
        // display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(targetLocale);
        } else {
            configuration.locale = targetLocale;
            DisplayMetrics dm = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, dm);
        }
    }

    /**
     * attachBaseContext的时候,也要做处理
     */
    public static Context attachBaseContext(Context context, String lang) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context, lang);
        } else {
            applyLanguage(context, lang);
            return context;
        }
    }

    /**
     * 创建携带要切换的语言的配置的context
     */
    private static Context createConfigurationResources(Context context, String lang) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // A null or empty lang goes straight to the system preferred locale. A non-empty code that
        // is not supported reaches the same fallback inside getSupportLanguage.
        Locale targetLocale = TextUtils.isEmpty(lang) ? SupportLanguageUtil.getSystemPreferredLanguage()
                : SupportLanguageUtil.getSupportLanguage(lang);
        configuration.setLocale(targetLocale);
        // The caller must use the returned context to see the new locale.
        return context.createConfigurationContext(configuration);
    }
}

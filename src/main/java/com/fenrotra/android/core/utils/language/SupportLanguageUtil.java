package com.fenrotra.android.core.utils.language;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.LanguageEntity;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Maps the app's language codes to Locales and builds the language list shown to the user.
 * getSupportLanguage returns the mapped Locale, or the system's first preferred locale when the
 * code is unknown. getLanguageList reads the app's current language from AppUtils and builds one
 * entry per language in a fixed order. It takes labels from the top activity and marks the entry
 * whose code matches.
 */
public class SupportLanguageUtil {
    /**
     * 支持的所有语言,之后会被{@link LanguageUtil#applyLanguage(Context, String)}用到
     */
    private static Map<String, Locale> mSupportLanguages = new HashMap<String, Locale>(12) {
        {
            put(LanguageConstants.ENGLISH, Locale.ENGLISH);
            put(LanguageConstants.SIMPLIFIED_CHINESE, Locale.SIMPLIFIED_CHINESE);
            // Key "zh-hant" maps to Locale.TRADITIONAL_CHINESE, which is zh_TW.
            put(LanguageConstants.TRADITIONAL_CHINESE, Locale.TRADITIONAL_CHINESE);
            // Java has no Locale constants for Spanish, Portuguese, Russian or Arabic. Those
            // locales are built from the bare code with no country.
            put(LanguageConstants.SPANISH, new Locale(LanguageConstants.SPANISH));
            put(LanguageConstants.FRANCE, Locale.FRENCH);
            put(LanguageConstants.GERMAN, Locale.GERMAN);
            put(LanguageConstants.PORTUGUESE, new Locale(LanguageConstants.PORTUGUESE));
            put(LanguageConstants.ITALIAN, Locale.ITALIAN);
            put(LanguageConstants.RUSSIAN, new Locale(LanguageConstants.RUSSIAN));
            put(LanguageConstants.ARABIC, new Locale(LanguageConstants.ARABIC));
            put(LanguageConstants.JAPAN, Locale.JAPANESE);
            put(LanguageConstants.KOREA, Locale.KOREAN);
        }
    };

    /**
     * 获取对应language的locale,如果不支持对应的语言,那就获取系统当前首要语言
     */
    public static Locale getSupportLanguage(String language) {
        // The lookup is case-sensitive. For example, "ZH-HANT" misses and falls back to the system
        // locale, while getLanguageList matches it ignoring case.
        if (isSupportLanguage(language)) {
            return mSupportLanguages.get(language);
        }
        return getSystemPreferredLanguage();
    }

    /**
     * 是否支持该语言
     */
    public static boolean isSupportLanguage(String language) {
        // True only for one of the twelve exact keys. Null and empty strings give false.
        return mSupportLanguages.containsKey(language);
    }


    /**
     * 获取系统首选语言
     */
    public static Locale getSystemPreferredLanguage() {
        Locale locale;
        // On N and above, this uses the first entry of the user's locale list. Below N, it uses
        // the JVM default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            locale = localeList.get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public static List<LanguageEntity> getLanguageList() {
        List<LanguageEntity> list = new ArrayList<>();
        String lang = AppUtils.getAppLocaleLanguage();
        // Labels come from the top activity's resources, so they appear in that activity's current
        // language.
        Context context = GlobalContextUtil.getTopActivity();
        // Each entry holds a label, a code and a selected flag. The selected flag is true when the
        // code equals the app language ignoring case. If the app language matches none of the
        // twelve, no entry is selected.
        list.add(new LanguageEntity(context.getString(R.string.str_language_simplified_chinese), LanguageConstants.
                SIMPLIFIED_CHINESE, LanguageConstants.SIMPLIFIED_CHINESE.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_traditional_chinese), LanguageConstants.
                TRADITIONAL_CHINESE, LanguageConstants.TRADITIONAL_CHINESE.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_english), LanguageConstants.ENGLISH,
                LanguageConstants.ENGLISH.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_spain), LanguageConstants.SPANISH,
                LanguageConstants.SPANISH.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_french), LanguageConstants.FRANCE,
                LanguageConstants.FRANCE.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_german), LanguageConstants.GERMAN,
                LanguageConstants.GERMAN.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_portuguese), LanguageConstants.PORTUGUESE,
                LanguageConstants.PORTUGUESE.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_italiano), LanguageConstants.ITALIAN,
                LanguageConstants.ITALIAN.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_russian), LanguageConstants.RUSSIAN,
                LanguageConstants.RUSSIAN.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_arabic), LanguageConstants.ARABIC,
                LanguageConstants.ARABIC.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_japanese), LanguageConstants.JAPAN,
                LanguageConstants.JAPAN.equalsIgnoreCase(lang)));
        list.add(new LanguageEntity(context.getString(R.string.str_language_korean), LanguageConstants.KOREA,
                LanguageConstants.KOREA.equalsIgnoreCase(lang)));

        // A new list is built on each call, in the fixed order above rather than map order.
        return list;
    }
}

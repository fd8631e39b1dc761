/*
 * Language codes the app uses as its own language keys, plus transform, which maps a Locale to the
 * code used for the server interface. Chinese is split by country into simplified and traditional.
 * The other listed languages map to their plain code.
 */
package com.fenrotra.android.core.utils.language;

import com.fenrotra.android.core.ipcview.utils.StringUtil;

import java.util.Locale;

public class LanguageConstants {
    public static final String SIMPLIFIED_CHINESE = "zh";
    public static final String TRADITIONAL_CHINESE = "zh-hant";
    public static final String ENGLISH = "en";
    public static final String SPANISH = "es";
    public static final String FRANCE = "fr";
    public static final String GERMAN = "de";
    public static final String PORTUGUESE = "pt";
    public static final String ITALIAN = "it";
    public static final String RUSSIAN = "ru";
    public static final String ARABIC = "ar";
    public static final String JAPAN = "ja";
    public static final String KOREA = "ko";

    /**
     * 将语言转为接口语言
     */
    public static String transform(Locale locale) {
        // A null locale or one with an empty language gives an empty string rather than a code.
        if (null != locale && !StringUtil.isNullOrEmpty(locale.getLanguage())) {
            // Case is normalised before comparing. For example, language "ZH" with country "tw"
            // still counts as zh and TW.
            String language = locale.getLanguage().toLowerCase();
            String country = locale.getCountry().toUpperCase();
            if (language.equals(SIMPLIFIED_CHINESE)) {
                // Taiwan, Hong Kong and Macau give "zh-hant". Any other country, including none,
                // gives "zh". For example, zh_CN gives "zh" and zh_HK gives "zh-hant".
                if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                    return TRADITIONAL_CHINESE;
                }

                return SIMPLIFIED_CHINESE;
            }

            if (language.equals(ENGLISH)) {
                return ENGLISH;
            }

            if (language.equals(PORTUGUESE)) {
                return PORTUGUESE;
            }

            if (language.equals(SPANISH)) {
                return SPANISH;
            }

            if (language.equals(FRANCE)) {
                return FRANCE;
            }

            if (language.equals(GERMAN)) {
                return GERMAN;
            }

            if (language.equals(ITALIAN)) {
                return ITALIAN;
            }

            if (language.equals(RUSSIAN)) {
                return RUSSIAN;
            }

            if (language.equals(ARABIC)) {
                return ARABIC;
            }

            if (language.equals(JAPAN)) {
                return JAPAN;
            }

            if (language.equals(KOREA)) {
                return KOREA;
            }

            // Languages not listed above pass through as the locale reports them, so the result
            // can be a code outside these constants, such as "nl".
            return locale.getLanguage();
        } else {
            return "";
        }
    }
}

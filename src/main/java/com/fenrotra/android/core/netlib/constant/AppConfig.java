package com.fenrotra.android.core.netlib.constant;

import com.fenrotra.android.BuildConfig;

/**
 * Build-wide settings of the network library. The vendor API and its web pages are reached at
 * BuildConfig.HTTP_BASE_URL unless the setting app.http.base.url (a system property given at
 * start) points them elsewhere.
 */
public final class AppConfig {

    public static final String SIMPLE_NAME = BuildConfig.FLAVOR;

    private static String baseUrl = BuildConfig.HTTP_BASE_URL;

    private AppConfig() {
    }

    public static void init() {
        baseUrl = System.getProperty("app.http.base.url", BuildConfig.HTTP_BASE_URL);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** Registration asks for a verification code sent to the phone or e-mail. */
    public static boolean needVerifyCode() {
        return true;
    }
}

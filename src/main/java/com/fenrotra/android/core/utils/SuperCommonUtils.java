package com.fenrotra.android.core.utils;

import android.util.Log;

/**
 * Small shared helpers.
 */
public final class SuperCommonUtils {

    private SuperCommonUtils() {
    }

    /** Logs an error with its stack trace under tag. */
    public static void printError(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}

/*
 * Turns possibly null or malformed text into safe defaults: both parsers trim and catch any
 * RuntimeException, so null input (trim throws NullPointerException), stray letters and overflow
 * all return 0, while parseToString maps null to "".
 */
package com.fenrotra.android.core.ipcview.utils;

/**
 * Null-safe string checks and number parsing; a value that does not parse gives 0.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static int parseToInt(String value) {
        try {
            // For example " 42 " gives 42, but "4.2" or "99999999999" throws NumberFormatException
            // and yields 0.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long parseToLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public static String parseToString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}

package com.fenrotra.android.core.ipcview.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between date strings and timestamps for the player and album screens. An empty or
 * null pattern means "yyyy-MM-dd HH:mm:ss".
 */
public final class TimeUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtil() {
    }

    /** Epoch milliseconds as a date string. */
    public static String timeStampToDate(long milliseconds, String pattern) {
        return formatter(pattern).format(new Date(milliseconds));
    }

    /** A timestamp string in epoch seconds as a date string. */
    public static String TimeStamp2Date(String seconds, String pattern) {
        return formatter(pattern).format(new Date(StringUtil.parseToLong(seconds) * 1000));
    }

    /** A date string as epoch seconds (a string, as the video beans keep it), "" when unreadable. */
    public static String Date2TimeStamp(String date, String pattern) {
        try {
            return String.valueOf(formatter(pattern).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /** A date string as epoch milliseconds (a string), "" when unreadable. */
    public static String dateToTimeStamp(String date, String pattern) {
        try {
            return String.valueOf(formatter(pattern).parse(date).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    private static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(StringUtil.isNullOrEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault());
    }
}

package com.fenrotra.android.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times for event queries (epoch milliseconds) and labels for the players.
 */
public final class TimeUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /** Now, in epoch milliseconds. */
    public static long getToDay() {
        return System.currentTimeMillis();
    }

    /** The same time of day, days days ago, in epoch milliseconds. */
    public static long getManyDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    /** Start of the first day of a month (month 0-based), as "yyyy-MM-dd HH:mm:ss". */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1, 0, 0, 0);
        return format(calendar.getTime(), DATE_TIME);
    }

    /** Last second of the last day of a month (month 0-based), as "yyyy-MM-dd HH:mm:ss". */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1, 23, 59, 59);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), DATE_TIME);
    }

    /** Epoch milliseconds formatted with pattern. */
    public static String getDateToString(long milliseconds, String pattern) {
        return format(new Date(milliseconds), pattern);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as epoch milliseconds, 0 when it cannot be read. */
    public static long mailToTimeText(String time) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" when showHour is set or the time reaches an hour.
     * Example: 75 gives "01:15", 3725 gives "01:02:05".
     */
    public static String secToTime(int seconds, boolean showHour) {
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (showHour || hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

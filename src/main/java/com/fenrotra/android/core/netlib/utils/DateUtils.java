/*
 * Converts between compact date strings such as yyyyMMdd, HHmmss and yyyyMMdd/HHmmss and either
 * display strings or epoch milliseconds, and reports the device time zone. Each method builds its
 * own SimpleDateFormat in the default locale and time zone, so no state is shared between calls.
 * The conversion methods swallow parse errors and return an empty string or 0. IsToday and
 * IsYesterday instead let ParseException reach the caller.
 */
package com.fenrotra.android.core.netlib.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {


    /**
     * True when the yyyyMMdd date falls on today's local date, compared by year and day of year;
     * for example, "20210625" matches only on 25 June 2021.
     */
    public static boolean IsToday(String  date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd",
                java.util.Locale.getDefault());
        Calendar pre = Calendar.getInstance();
        pre.setTime(new Date(System.currentTimeMillis()));
        Calendar now = Calendar.getInstance();
        now.setTime(simpleDateFormat.parse(date));
        return ((now.get(Calendar.YEAR) == pre.get(Calendar.YEAR))
                && (now.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR) == 0));
    }



    /**
     * Removes the slash, so "20210625/172702" becomes "20210625172702"; unparsable input gives "".
     */
    public static String converIncomingRecordTime(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd/HHmmss",
                java.util.Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss",
                java.util.Locale.getDefault());
        String date = "";
        try {
            date = simpleDateFormat2.format(simpleDateFormat.parse(timeStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }



    /**
     * "172702" becomes "17:27:02"; unparsable input gives "".
     */
    public static String converSdcardTime(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmmss", java.util.Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss",
                java.util.Locale.getDefault());
        String date = "";
        try {
            date = simpleDateFormat2.format(simpleDateFormat.parse(timeStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Keeps only the time part, so "20210625/172702" becomes "17:27:02".
     */
    public static String converTime(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd/HHmmss",
                java.util.Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss",
                java.util.Locale.getDefault());
        String date = "";
        try {
            date = simpleDateFormat2.format(simpleDateFormat.parse(timeStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getDate2String(long milliSecond, String pattern) {
        Date date = new Date(milliSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern, java.util.Locale.getDefault());
        return format.format(date);
    }

    /**
     * The pattern ends with a space, so the result does too, as in "2021-06-25 ".
     */
    public static String getDateStr() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ",
                java.util.Locale.getDefault());
        long tt = System.currentTimeMillis();
        return simpleDateFormat.format(new Date(tt));
    }


    /**
     * The parsed time falls on 1 January 1970 in the default zone, so at UTC+8 "010000" gives
     * -25200000. A parse failure gives 0, the same value as midnight in a UTC zone.
     */
    public static long getHHMMSSDay(String dateStr) {
        long day = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmmss", java.util.Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            day = date.getTime();
        }
        return day;
    }
    public static boolean IsYesterday(String  date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd",
                java.util.Locale.getDefault());
        Calendar pre = Calendar.getInstance();
        pre.setTime(new Date(System.currentTimeMillis()));
        Calendar now = Calendar.getInstance();
        now.setTime(simpleDateFormat.parse(date));
        // Calendar.add also rolls the year back, so on 1 January the previous 31 December is the
        // day that matches.
        pre.add(Calendar.DAY_OF_YEAR, -1);
        return ((now.get(Calendar.YEAR) == pre.get(Calendar.YEAR))
                && (now.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR) == 0));
    }
    /**
     * Returns whole hours of the raw offset, ignoring daylight saving. Integer division truncates,
     * so UTC+5:30 yields "5" and UTC-3:30 yields "-3".
     */
    public static String getLocalTimeZoneValue() {
        String offsetValue = "0";
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getRawOffset() / (1000 * 60 * 60);
        Log.i("getTimeZone", "offset: " + offset);
        offsetValue = offset + "";
        return offsetValue;
    }


    /**
     * As in getDateStr, the result keeps the pattern's trailing space.
     */
    public static String getMonthDayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd ",
                java.util.Locale.getDefault());
        long tt = System.currentTimeMillis();
        return simpleDateFormat.format(new Date(tt));
    }


    /**
     * Epoch milliseconds for a yyyyMMdd/HHmmss string read in the default zone, or 0 when parsing
     * fails.
     */
    public static long getYMDDDayate(String dateStr) {
        long day = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd/HHmmss",
                java.util.Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            day = date.getTime();
        }
        return day;
    }

    public static String getYMDHMDate(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm",
                java.util.Locale.getDefault());
        long tt = System.currentTimeMillis();
        return simpleDateFormat.format(new Date(tt));
    }

    public static String getYMDHMSDate() {
        return getYMDHMSDate("yyyyMMddHHmmss");
    }


    public static String getYMDHMSDate(String style) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style,
                java.util.Locale.getDefault());
        long tt = System.currentTimeMillis();
        return simpleDateFormat.format(new Date(tt));
    }

    /**
     * Formats the offset as a sign, two-digit hours and minutes, then removes ":00". UTC+8 gives
     * "08", UTC+5:30 gives "05:30" and UTC-3 gives "-03". Unlike getLocalTimeZoneValue, the hours
     * keep a leading zero.
     */
    public static String getUtc() {
        try {
            int minutes = TimeZone.getDefault().getRawOffset() / (1000 * 60);
            return String.format(Locale.US, "%s%02d:%02d", minutes < 0 ? "-" : "", Math.abs(minutes) / 60, Math.abs(minutes) % 60).replace(":00", "");
        } catch (Exception e) {
            return "8";
        }
    }


    /**
     * 20210625172702 转 2021-06-25 17:27:02
     */
    public static String toLongDateString(String s) {
        // Reads fixed positions of a 14-digit yyyyMMddHHmmss string; a string of six characters or
        // fewer returns "".
        if (s.length() > 6){
            return s.substring(0,4) // 2021
                    + "-"
                    + s.substring(4,6) // 06
                    + "-"
                    + s.substring(6,8) // 25
                    + " "
                    + s.substring(8,10) // 17
                    + ":"
                    + s.substring(10,12) // 27
                    + ":"
                    + s.substring(12,14); // 02
        } else {
            return "";
        }
    }

}

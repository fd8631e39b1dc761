package com.fenrotra.android.core.common.view.timeruler.playback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts and day starts for the playback ruler, in the device's time zone.
 */
public final class RulerViewDateUtils {

    private RulerViewDateUtils() {
    }

    /** "yyyy-MM-dd HH:mm:ss" of an epoch-millisecond time. */
    public static String getDateTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }

    /** "HH:mm:ss" of an epoch-millisecond time. */
    public static String getHourMinuteMs(long timeMillis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }

    /** Midnight that starts the day of {@code timeMillis}. */
    public static long getTodayStart(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}

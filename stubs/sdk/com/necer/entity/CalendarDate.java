/*
 * Replacement for the joda-time LocalDate that NCalendar reports: a day (year, month 1-12, day
 * of month) without time, as Miui9Calendar hands it to its listeners.
 */
package com.necer.entity;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarDate implements Comparable<CalendarDate> {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDate(int year, int month, int day) {
        // Normalised through Calendar, so e.g. day 0 is the last day of the month before.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static CalendarDate today() {
        Calendar now = Calendar.getInstance();
        return new CalendarDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Reads "yyyy-MM-dd" (zero padding optional, e.g. "2024-5-3"); null when the text is not a
     * date.
     */
    public static CalendarDate parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new CalendarDate(Integer.parseInt(parts[0].trim()),
                    Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonthOfYear() {
        return month;
    }

    public int getDayOfMonth() {
        return day;
    }

    /** Day of week as java.util.Calendar counts it (SUNDAY = 1 ... SATURDAY = 7). */
    public int getDayOfWeek() {
        return toCalendar().get(Calendar.DAY_OF_WEEK);
    }

    public int lengthOfMonth() {
        return toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate plusDays(int days) {
        return new CalendarDate(year, month, day + days);
    }

    /** The same day of month months later, clipped to the month's length. */
    public CalendarDate plusMonths(int months) {
        CalendarDate first = new CalendarDate(year, month + months, 1);
        return new CalendarDate(first.year, first.month, Math.min(day, first.lengthOfMonth()));
    }

    public CalendarDate firstDayOfMonth() {
        return new CalendarDate(year, month, 1);
    }

    /** The Sunday that starts this date's week. */
    public CalendarDate firstDayOfWeek() {
        return plusDays(Calendar.SUNDAY - getDayOfWeek());
    }

    public boolean isSameMonth(CalendarDate other) {
        return other != null && year == other.year && month == other.month;
    }

    /** Midnight at the start of this day, in the default time zone. */
    public Date toDate() {
        return toCalendar().getTime();
    }

    private Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @Override
    public int compareTo(CalendarDate other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }

    /** "yyyy-MM-dd". */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}

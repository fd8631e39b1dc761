/*
 * Replacement for NCalendar's CalendarState: whether the calendar shows a whole month or one
 * week.
 */
package com.necer.enumeration;

public enum CalendarState {
    MONTH, WEEK
}

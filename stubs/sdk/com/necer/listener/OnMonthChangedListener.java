/*
 * Replacement for NCalendar's OnMonthChangedListener: the month shown changed (month 1-12).
 * localDate is the selected day when it is in that month, else the first day shown of it.
 */
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnMonthChangedListener {
    void onMonthChange(int year, int month, LocalDate localDate);
}

/*
 * Replacement for NCalendar's OnCalendarChangedListener: the page or the selected day changed.
 * localDate is the selected day when it is on the page shown, else null.
 */
package com.necer.listener;

import com.necer.calendar.Miui9Calendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(Miui9Calendar calendar, int year, int month, LocalDate localDate,
                          DateChangeBehavior dateChangeBehavior);
}

/*
 * Replacement for NCalendar's CheckModel: how the calendar selects days. In both modes one day at
 * most is selected; SINGLE_DEFAULT_CHECKED also selects a day on each page turned to (today or
 * the same day of month), SINGLE_DEFAULT_UNCHECKED selects only what is tapped or jumped to.
 */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED
}

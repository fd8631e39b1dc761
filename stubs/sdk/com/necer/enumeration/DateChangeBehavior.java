/*
 * Replacement for NCalendar's DateChangeBehavior: what made the calendar report a change.
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** A day was tapped. */
    CLICK,
    /** A page was turned (arrows or swipe). */
    PAGE,
    /** The app called toToday or jumpDate. */
    API
}

package com.fenrotra.android.core.ipcview.beans;

import java.io.Serializable;

/**
 * One time section of a weekly alarm plan, from its begin to its end time of day.
 */
public class TimeSectionForPlan implements Serializable {

    public int beginHour;
    public int beginMin;
    public int endHour;
    public int endMin;

    public TimeSectionForPlan(int beginHour, int beginMin, int endHour, int endMin) {
        this.beginHour = beginHour;
        this.beginMin = beginMin;
        this.endHour = endHour;
        this.endMin = endMin;
    }
}

package com.fenrotra.android.core.common.view.timeruler.playback;

/**
 * One recorded stretch shown on the {@link RulerView}, as epoch milliseconds. The end is kept
 * within the day that starts at {@code todayStart}.
 */
public class TimeSlot {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final long startTime;
    private final long endTime;

    /**
     * @param todayStart start (midnight) of the slot's day
     * @param startTime  slot start
     * @param endTime    slot end
     */
    public TimeSlot(long todayStart, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = Math.min(endTime, todayStart + DAY_MS);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}

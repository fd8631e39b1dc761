package com.fenrotra.android.core.common.view.timeruler.playback;

/**
 * Reports from a {@link RulerView}; every time is the epoch-millisecond time under its centre bar.
 */
public interface OnBarMoveListener {

    /** The ruler came to rest after a drag or fling. */
    void onBarMoveFinish(long currentTimeMillis);

    /** The ruler moves on by itself after a fling. */
    void onBarMoving(long currentTimeMillis);

    /**
     * The finger drags the ruler.
     *
     * @param isMin true when this move went towards earlier times
     */
    void onDragBar(boolean isMin, long currentTimeMillis);

    /** A pinch reached the closest zoom. */
    void onMaxScale();

    /** A pinch reached the widest zoom (the whole day across the view). */
    void onMinScale();

    /** A move stopped at the end of the day. */
    void onMoveExceedEndTime();

    /** A move stopped at the start of the day. */
    void onMoveExceedStartTime();
}

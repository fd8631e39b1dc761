/*
 * Draws one day as a horizontal scale that slides under a fixed centre bar, and turns touch into
 * changes of the time under that bar. Each touch event goes first to the scale detector, then to
 * the gesture detector. A drag calls moveTo directly. A fling starts the OverScroller, and
 * computeScroll feeds its per-frame deltas through moveTo. currentTimeMillis, dayStart and msPerPx
 * are the shared state: xOf maps a time to a pixel from them, and onDraw, zoomBy and moveTo read
 * or change them. fingerDown, dragged and flinging decide whether onBarMoveFinish comes from the
 * finger lift or from the end of a fling.
 */
package com.fenrotra.android.core.common.view.timeruler.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Horizontal time ruler for playback. A fixed bar in the middle marks the current time; the day's
 * scale with hour/minute ticks and the recorded {@link TimeSlot}s slide under it. Dragging moves
 * the time (later when dragged left), a fling lets it run on, and two fingers zoom between about
 * one minute per 40 dp and the whole day across the view. Moves stay within the day of the time
 * last set. Everything is reported to the {@link OnBarMoveListener}.
 */
public class RulerView extends View {

    /**
     * The ruler spans exactly DAY_MS from dayStart, and moves are clamped to that span.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /**
     * Tick spacings in ascending order, from one minute to four hours; onDraw takes the first one
     * wide enough on screen, so the order matters.
     */
    private static final long[] TICK_STEPS = {
            60_000L, 5 * 60_000L, 10 * 60_000L, 30 * 60_000L, 3_600_000L, 2 * 3_600_000L, 4 * 3_600_000L};

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slotPaint = new Paint();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Formats labels in the device time zone, the same zone getTodayStart uses to find midnight,
     * so 00:00 falls on dayStart.
     */
    private final SimpleDateFormat labelFormat = new SimpleDateFormat("HH:mm", Locale.US);
    private final List<TimeSlot> slots = new ArrayList<>();
    private final float density;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final OverScroller scroller;

    private OnBarMoveListener listener;
    /**
     * Time under the centre bar; moves keep it between dayStart and one second before the next
     * midnight.
     */
    private long currentTimeMillis;
    /**
     * Midnight of the day shown; only setCurrentTimeMillis changes it, so drags and flings never
     * reach another day.
     */
    private long dayStart;
    /** Milliseconds per pixel. */
    private float msPerPx;
    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL; computeScroll sends onBarMoveFinish only
     * while it is clear.
     */
    private boolean fingerDown;
    /** The current touch has moved the ruler or stopped it running on. */
    private boolean dragged;
    /**
     * True from onFling until computeScroll sees the scroller finished, or until a new touch or
     * destroy stops it.
     */
    private boolean flinging;
    /**
     * Scroller x at the previous frame; the fling starts at 0, so each frame moves by the
     * difference, not by the absolute x.
     */
    private int lastFlingX;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(0xFF9E9E9E);
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(0xFF757575);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        slotPaint.setColor(0x883399FF);
        barPaint.setColor(0xFF3399FF);
        barPaint.setStrokeWidth(2 * density);
        // One hour per 80 dp to start with.
        msPerPx = 3_600_000f / (80 * density);
        scroller = new OverScroller(context);
        // Starting at the present moment also sets dayStart to today's midnight.
        setCurrentTimeMillis(System.currentTimeMillis());

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While a pinch runs, finger movement belongs to the zoom, so it does not drag the
                // time.
                if (scaleDetector.isInProgress() || e2.getPointerCount() > 1) {
                    return true;
                }
                dragged = true;
                // distanceX is the previous x minus the current x, so dragging left gives a
                // positive value and a later time; 10 px at 22 500 ms/px adds 225 000 ms.
                moveTo(currentTimeMillis + (long) (distanceX * msPerPx));
                if (listener != null) {
                    // distanceX below 0 means the finger moved right, towards earlier times; this
                    // is reported even when moveTo clamped the move.
                    listener.onDragBar(distanceX < 0, currentTimeMillis);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e2.getPointerCount() > 1) {
                    return false;
                }
                flinging = true;
                lastFlingX = 0;
                // Negating the velocity makes the fling run the same way as a drag; the very wide
                // bounds leave stopping at the day's ends to moveTo.
                scroller.fling(0, 0, (int) -velocityX, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2, 0, 0);
                // computeScroll, run on the next frame, drives the fling from here on.
                postInvalidateOnAnimation();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Spreading the fingers gives a factor above 1, which lowers msPerPx and zooms in.
                zoomBy(detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setOnBarMoveListener(OnBarMoveListener onBarMoveListener) {
        listener = onBarMoveListener;
    }

    /** Puts {@code timeMillis} under the bar; the ruler then spans that time's day. */
    public void setCurrentTimeMillis(long timeMillis) {
        currentTimeMillis = timeMillis;
        dayStart = RulerViewDateUtils.getTodayStart(timeMillis);
        invalidate();
    }

    /** True while a finger is on the ruler or it still runs on after a fling. */
    public boolean isMoving() {
        return fingerDown || flinging;
    }

    /** The recorded stretches to draw. */
    public void setVedioTimeSlot(List<TimeSlot> timeSlots) {
        slots.clear();
        if (timeSlots != null) {
            slots.addAll(timeSlots);
        }
        invalidate();
    }

    /** Stops any movement and drops the listener and slots; for when the screen goes away. */
    public void destroy() {
        scroller.forceFinished(true);
        flinging = false;
        fingerDown = false;
        listener = null;
        slots.clear();
    }

    /**
     * Closest zoom, one minute per 40 dp: at density 2 this is 60 000 / 80 = 750 ms per px; the
     * cast drops any fraction.
     */
    private long minMsPerPxLimit() {
        return (long) (60_000f / (40 * density));
    }

    /**
     * Widest zoom puts the whole day across the width, e.g. 86 400 000 / 1080 = 80 000 ms per px;
     * before layout the width is 0, and the current value is returned so no limit applies.
     */
    private float maxMsPerPxLimit() {
        return getWidth() > 0 ? (float) DAY_MS / getWidth() : msPerPx;
    }

    private void zoomBy(float factor) {
        float target = msPerPx / factor;
        // Clamps to the limits; onMaxScale or onMinScale fires only on the step that reaches a
        // limit, not while the pinch keeps pushing at it.
        if (target <= minMsPerPxLimit()) {
            target = minMsPerPxLimit();
            if (msPerPx > target && listener != null) {
                listener.onMaxScale();
            }
        } else if (target >= maxMsPerPxLimit()) {
            target = maxMsPerPxLimit();
            if (msPerPx < target && listener != null) {
                listener.onMinScale();
            }
        }
        msPerPx = target;
        invalidate();
    }

    /** Moves the bar to {@code time}, stopping at the day's ends. Returns false when it stopped. */
    private boolean moveTo(long time) {
        // The last allowed time is one second before the next midnight, so the bar never shows the
        // following day's 00:00.
        long end = dayStart + DAY_MS - 1000;
        boolean inside = true;
        if (time < dayStart) {
            time = dayStart;
            inside = false;
            // Reports only when the move came from inside the day; pushing again while already at
            // the start stays silent.
            if (currentTimeMillis > dayStart && listener != null) {
                listener.onMoveExceedStartTime();
            }
        } else if (time > end) {
            time = end;
            inside = false;
            if (currentTimeMillis < end && listener != null) {
                listener.onMoveExceedEndTime();
            }
        }
        currentTimeMillis = time;
        invalidate();
        // computeScroll uses false to end a fling at the day's edge.
        return inside;
    }

    @Override
    public void computeScroll() {
        if (!flinging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            // Turns the scroller's pixel change since the last frame into time at the current
            // zoom.
            boolean inside = moveTo(currentTimeMillis + (long) ((x - lastFlingX) * msPerPx));
            lastFlingX = x;
            if (!inside) {
                // After this, isFinished below is true, so the fling ends and is reported in this
                // same frame.
                scroller.forceFinished(true);
            } else if (listener != null) {
                listener.onBarMoving(currentTimeMillis);
            }
        }
        if (scroller.isFinished()) {
            flinging = false;
            // onBarMoveFinish is sent here only when no finger is on the ruler.
            if (!fingerDown && listener != null) {
                listener.onBarMoveFinish(currentTimeMillis);
            }
        } else {
            postInvalidateOnAnimation();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fingerDown = true;
                dragged = false;
                // Touching a running fling stops it at once and counts as a drag, so lifting the
                // finger reports where it stopped.
                if (flinging) {
                    scroller.forceFinished(true);
                    flinging = false;
                    dragged = true;
                }
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // The scale detector goes first, so isInProgress is already current when onScroll checks
        // it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            fingerDown = false;
            // A plain tap does not move the ruler and reports nothing.
            if (dragged && !flinging && listener != null) {
                listener.onBarMoveFinish(currentTimeMillis);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; the height defaults to 64 dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (64 * density), heightMeasureSpec));
    }

    private float xOf(long time) {
        // The centre of the view is currentTimeMillis; e.g. a time 45 000 ms later at 22 500 ms/px
        // lies 2 px right of centre.
        return getWidth() / 2f + (time - currentTimeMillis) / msPerPx;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // The widest zoom depends on the width, which may have shrunk since the last pinch, so it
        // is applied again here.
        if (msPerPx > maxMsPerPxLimit()) {
            msPerPx = maxMsPerPxLimit();
        }
        long dayEnd = dayStart + DAY_MS;

        // Recorded stretches fill the lower part.
        float slotTop = h * 0.45f;
        for (TimeSlot slot : slots) {
            // Each slot is cut to the shown day and to the view's edges; a slot wholly outside
            // gives right <= left and is skipped.
            float left = Math.max(xOf(Math.max(slot.getStartTime(), dayStart)), 0);
            float right = Math.min(xOf(Math.min(slot.getEndTime(), dayEnd)), w);
            if (right > left) {
                canvas.drawRect(left, slotTop, right, h, slotPaint);
            }
        }

        // Ticks at least 8 dp apart, labels at least 56 dp apart.
        long step = TICK_STEPS[TICK_STEPS.length - 1];
        for (long s : TICK_STEPS) {
            // Takes the first step at least 8 dp wide: at 22 500 ms/px and density 2, 5 minutes is
            // 13.3 px (below 16) and 10 minutes is 26.7 px, so ticks come every 10 minutes.
            if (s / msPerPx >= 8 * density) {
                step = s;
                break;
            }
        }
        long labelStep = TICK_STEPS[TICK_STEPS.length - 1];
        for (long s : TICK_STEPS) {
            // A label step is never finer than the tick step, so each label lands on a tick; in
            // the example, 30 minutes is 80 px (below 112), so labels come every hour.
            if (s >= step && s / msPerPx >= 56 * density) {
                labelStep = s;
                break;
            }
        }
        // Starts at the time at the left edge, but not before midnight, rounded down to a multiple
        // of the step counted from dayStart so ticks sit on whole minutes or hours.
        long first = Math.max(dayStart, currentTimeMillis - (long) (w / 2f * msPerPx));
        first = dayStart + ((first - dayStart) / step) * step;
        float textY = h * 0.4f;
        // dayEnd is included so the last tick can read 24:00 rather than the next day's 00:00.
        for (long t = first; t <= dayEnd; t += step) {
            float x = xOf(t);
            if (x > w) {
                break;
            }
            boolean labelled = (t - dayStart) % labelStep == 0;
            float len = labelled ? h * 0.2f : h * 0.1f;
            canvas.drawLine(x, 0, x, len, tickPaint);
            if (labelled) {
                String text = t == dayEnd ? "24:00" : labelFormat.format(new Date(t));
                canvas.drawText(text, x, textY, textPaint);
            }
        }
        // The baseline is raised by half a stroke so it is not cut off at the bottom edge.
        canvas.drawLine(0, h - tickPaint.getStrokeWidth() / 2f, w, h - tickPaint.getStrokeWidth() / 2f, tickPaint);

        // The bar marking the current time.
        canvas.drawLine(w / 2f, 0, w / 2f, h, barPaint);
    }
}

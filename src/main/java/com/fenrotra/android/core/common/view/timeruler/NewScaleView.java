/*
 * Maps one day of seconds linearly onto the padded width. It draws the stored recorded parts as
 * bars in the lower half, then 25 hour ticks from the top edge with a label every fourth hour.
 * setTimePartList replaces the stored parts and asks for a redraw, and onDraw reads them.
 */
package com.fenrotra.android.core.common.view.timeruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Whole-day scale: 24 hours across the view with a tick per hour (labelled every four hours) and
 * the recorded parts of the day as coloured bars.
 */
public class NewScaleView extends View {

    private static final int DAY_SECONDS = 24 * 60 * 60;

    /** A recorded part of the day, in seconds from midnight, with its bar colour. */
    public static class TimePart {
        public int startTime;
        public int endTime;
        public int color;
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint partPaint = new Paint();
    /**
     * Holds its own copy of the caller's list, so later changes to that list need another
     * setTimePartList call; the TimePart objects themselves are shared.
     */
    private final List<TimePart> timeParts = new ArrayList<>();

    public NewScaleView(Context context) {
        this(context, null);
    }

    public NewScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setColor(0xFF9E9E9E);
        tickPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setColor(0xFF757575);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /** The parts to draw, replacing the previous ones. */
    public void setTimePartList(List<TimePart> parts) {
        timeParts.clear();
        // A null list just clears the bars.
        if (parts != null) {
            timeParts.addAll(parts);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the width the parent offers, and 48 dp of height by default.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float h = getHeight();
        if (width <= 0) {
            return;
        }
        // Example: 960 px gives about 0.0111 px per second, so a part from 3600 to 7200 spans 40
        // to 80 px past the left padding.
        float pxPerSecond = width / DAY_SECONDS;
        for (TimePart part : timeParts) {
            partPaint.setColor(part.color);
            float start = left + Math.max(0, part.startTime) * pxPerSecond;
            float end = left + Math.min(DAY_SECONDS, part.endTime) * pxPerSecond;
            // Parts lying wholly outside the day, or ending before they start, end up with an
            // empty or reversed span and are skipped.
            if (end > start) {
                canvas.drawRect(start, h * 0.5f, end, h, partPaint);
            }
        }
        // Inclusive loop: 25 ticks with hour 24 on the right edge, and labels 00:00 to 24:00 every
        // four hours.
        for (int hour = 0; hour <= 24; hour++) {
            float x = left + hour * 3600 * pxPerSecond;
            boolean labelled = hour % 4 == 0;
            canvas.drawLine(x, 0, x, labelled ? h * 0.2f : h * 0.1f, tickPaint);
            if (labelled) {
                // Locale.US keeps the digits ASCII whatever the device locale.
                canvas.drawText(String.format(java.util.Locale.US, "%02d:00", hour), x, h * 0.42f, textPaint);
            }
        }
    }
}

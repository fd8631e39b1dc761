/*
 * Draws a round progress view: the constructor styles three paints, and the setters change the
 * value, text or stroke width and then redraw. onDraw works out the geometry again from the
 * current size on every pass. SetCurrent keeps the stored value within 0..MAX, so the arc never
 * sweeps past one full turn.
 */
package com.fenrotra.android.core.common.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round progress indicator for downloads: a grey ring, a coloured arc for the done part, and the
 * percentage in the middle. Progress runs from 0 to 100.
 */
public class CircleProgress extends View {

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int current;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFFE0E0E0);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF1E88E5);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        // These run after the paints are styled and turn 3 dp and 12 sp into pixels with the
        // display metrics.
        SetarcWidth(3);
        SetTextSize(12);
    }

    /** Sets the progress, 0 to 100 (values outside are clamped). */
    public void SetCurrent(int current) {
        // For example, 150 is stored as 100 and -5 as 0.
        this.current = Math.max(0, Math.min(MAX, current));
        invalidate();
    }

    /** Colour of the percentage text. */
    public void SetTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Size of the percentage text, in sp. */
    public void SetTextSize(int sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    /** Width of the ring and arc, in dp. */
    public void SetarcWidth(int dp) {
        // The ring and the arc share one width so the arc lies exactly over the ring.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        ringPaint.setStrokeWidth(px);
        arcPaint.setStrokeWidth(px);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is a 40 dp square; resolveSize lets an exact spec replace it and an
        // AT_MOST spec cap it.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is pulled in by half the stroke so the stroke stays inside the view; a 120 px
        // square with a 9 px stroke gives 60 - 4.5 = 55.5.
        float r = Math.min(cx, cy) - arcPaint.getStrokeWidth() / 2f;
        if (r <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawCircle(cx, cy, r, ringPaint);
        // The arc starts at the top (-90 degrees) and sweeps clockwise; 25 gives 360 * 25 / 100 =
        // 90 degrees, in float arithmetic.
        canvas.drawArc(oval, -90, 360f * current / MAX, false, arcPaint);
        // ascent is negative and descent positive, so this centres the text's glyph box on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(current + "%", cx, baseline, textPaint);
    }
}

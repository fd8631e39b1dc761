/*
 * Draws a circular arrow inside the padded area, rotated by the angle field. showRefresh drives
 * that angle from 0 to 360 degrees once per 800 ms, repeating until finishRefresh cancels the
 * animator, drops it and puts the angle back to 0. Detaching from the window does the same, so the
 * endless animation does not outlive the view.
 */
package com.fenrotra.android.core.common.view.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Refresh" button drawn as a circular arrow. {@link #showRefresh()} spins it while a scan runs
 * and {@link #finishRefresh()} stops it upright.
 */
public class RefreshView extends View {

    private static final int DEFAULT_SIZE_DP = 24;
    private static final long TURN_MS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBox = new RectF();
    private final Path arrow = new Path();
    private ValueAnimator spin;
    private float angle;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF666666);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
    }

    /** Starts spinning. */
    public void showRefresh() {
        // A second call while spinning keeps the current animation instead of restarting it from 0
        // degrees.
        if (spin != null && spin.isRunning()) {
            return;
        }
        spin = ValueAnimator.ofFloat(0f, 360f);
        spin.setDuration(TURN_MS);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        spin.start();
    }

    /** Stops spinning and turns back upright. */
    public void finishRefresh() {
        if (spin != null) {
            spin.cancel();
            spin = null;
        }
        angle = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        finishRefresh();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24 dp for the icon itself, with padding added on each side.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // Nothing is drawn when padding leaves no content area.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float stroke = size / 10f;
        // Pulled in by one and a half strokes to leave room for the line width and the wider arrow
        // head; a 72 px icon gives stroke 7.2, r 25.2 and head 15.84.
        float r = size / 2f - stroke * 1.5f;

        canvas.save();
        // The whole drawing spins about the content centre; restore undoes this and the head
        // rotation below.
        canvas.rotate(angle, cx, cy);
        // Five sixths of a circle, open at the top, with an arrow head at its clockwise end.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        arcBox.set(cx - r, cy - r, cx + r, cy + r);
        // Starts at -60 degrees and sweeps 300 clockwise, so it ends at 240 degrees, upper left,
        // where the head is placed.
        canvas.drawArc(arcBox, -60f, 300f, false, paint);

        double end = Math.toRadians(240);
        float ex = cx + (float) (r * Math.cos(end));
        float ey = cy + (float) (r * Math.sin(end));
        float head = stroke * 2.2f;
        arrow.reset();
        // The triangle is built pointing along +x with its tip past the arc end, then turned into
        // place by the rotation below.
        arrow.moveTo(ex + head, ey);
        arrow.lineTo(ex - head * 0.6f, ey - head * 0.9f);
        arrow.lineTo(ex - head * 0.6f, ey + head * 0.9f);
        arrow.close();
        // Arc and head share one paint, so the style is switched here and set back to stroke at
        // the start of the next draw.
        paint.setStyle(Paint.Style.FILL);
        // The head points along the arc's clockwise tangent (angle + 90 degrees).
        canvas.rotate(240f + 90f, ex, ey);
        canvas.drawPath(arrow, paint);
        canvas.restore();
    }
}

/*
 * Draws a round pad made of a centre disc of one third radius and four quarter sectors, and turns
 * touches into listener calls. buttonAt maps a point to a quarter, CENTER or NONE; onTouchEvent
 * stores that in pressed, which onDraw shades. A quarter reports its index at once on DOWN and
 * RELEASE on UP or CANCEL. The centre reports only on an UP that ends still inside it.
 */
package com.fenrotra.android.core.common.view.round;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round direction pad for the pan-tilt head: four quarter buttons around a centre button.
 * Pressing a quarter reports its index (0 up, 1 right, 2 down, 3 left) and lifting the finger
 * reports {@link #RELEASE}; a tap on the centre reports {@link #CENTER}.
 */
public class RoundMenuView extends View {

    /** Receives the button index, {@link #CENTER} or {@link #RELEASE}. */
    public interface OnMenuClickListener {
        void OnMenuClick(int buttonIndex);
    }

    /** Centre button tapped. */
    public static final int CENTER = -1;
    /** A direction button was let go. */
    public static final int RELEASE = -3;
    /**
     * All three markers are negative, so a pressed value of 0 or more always means a quarter.
     */
    private static final int NONE = -2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path arrow = new Path();
    private OnMenuClickListener listener;
    private int pressed = NONE;

    public RoundMenuView(Context context) {
        this(context, null);
    }

    public RoundMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        listener = onMenuClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 160 dp square by default; with a non-square size the pad uses the smaller side, centred.
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** Button under a point: a quarter index, {@link #CENTER}, or {@link #NONE} outside. */
    private int buttonAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        float r = radius();
        // A point exactly on the rim still counts as inside.
        if (distance > r) {
            return NONE;
        }
        if (distance < r / 3f) {
            return CENTER;
        }
        // Angle clockwise from straight up, 0..360; each quarter spans 90 degrees around its axis.
        double angle = (Math.toDegrees(Math.atan2(dx, -dy)) + 360 + 45) % 360;
        return (int) (angle / 90);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = buttonAt(event.getX(), event.getY());
                if (pressed == NONE) {
                    return false;
                }
                // The centre reports nothing on DOWN; it waits for the UP, so a touch that slides
                // off is not a tap.
                if (pressed != CENTER && listener != null) {
                    listener.OnMenuClick(pressed);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (pressed == CENTER) {
                    if (buttonAt(event.getX(), event.getY()) == CENTER && listener != null) {
                        listener.OnMenuClick(CENTER);
                    }
                    pressed = NONE;
                    invalidate();
                    return true;
                }
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pressed == CENTER) {
                    pressed = NONE;
                    invalidate();
                } else {
                    // A cancelled quarter press still reports RELEASE, so every reported index is
                    // followed by one.
                    release();
                }
                return true;
            default:
                // MOVE lands here: a pressed quarter stays pressed wherever the finger goes until
                // UP or CANCEL.
                return true;
        }
    }

    private void release() {
        // Skips NONE and CENTER, so RELEASE is only sent after a quarter index was sent.
        if (pressed < 0) {
            return;
        }
        pressed = NONE;
        if (listener != null) {
            listener.OnMenuClick(RELEASE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        if (r <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFF2F2F2);
        canvas.drawCircle(cx, cy, r, paint);
        if (pressed >= 0) {
            // Quarter 0 is centred on straight up (-90 degrees in canvas angles).
            paint.setColor(0xFFD6D6D6);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            // Sector k starts at -135 + 90k; quarter 2, for example, covers 45 to 135 degrees,
            // centred on straight down at 90.
            canvas.drawArc(oval, -135 + pressed * 90, 90, true, paint);
        }
        paint.setColor(pressed == CENTER ? 0xFFD6D6D6 : 0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r / 3f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(0xFFCCCCCC);
        canvas.drawCircle(cx, cy, r / 3f, paint);
        // Pulled in by half the stroke so the outer ring is not clipped at the view edge.
        canvas.drawCircle(cx, cy, r - paint.getStrokeWidth() / 2f, paint);

        // One arrow head per quarter, pointing outwards.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF666666);
        // Tip at 85% and base at 70% of the radius keep each arrow outside the centre disc, which
        // ends at one third.
        float tip = r * 0.85f;
        float base = r * 0.7f;
        float halfWidth = r * 0.1f;
        for (int i = 0; i < 4; i++) {
            canvas.save();
            // Turning 90 degrees clockwise per step puts arrow i in quarter i, matching the
            // indices buttonAt returns.
            canvas.rotate(i * 90, cx, cy);
            arrow.reset();
            arrow.moveTo(cx, cy - tip);
            arrow.lineTo(cx - halfWidth, cy - base);
            arrow.lineTo(cx + halfWidth, cy - base);
            arrow.close();
            canvas.drawPath(arrow, paint);
            canvas.restore();
        }
    }
}

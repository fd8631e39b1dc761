/*
 * Draws a pill-shaped control split into thirds (minus sign, optional centre label, plus sign) and
 * turns touches on the outer thirds into press and release callbacks. onTouchEvent maps each point
 * through buttonAt and stores the result in pressed, then calls that side's onDown; release later
 * calls onUp and clears the field. onDraw reads the same field to shade the pressed third, and
 * across() keeps hit testing and drawing on the same orientation.
 */
package com.fenrotra.android.core.common.view.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.fenrotra.android.R;

/**
 * Rounded "− label +" control for a PTZ axis (zoom, focus). Holding "+" or "−" reports
 * {@code onDown()} to that button's listener, lifting the finger (or sliding off the control)
 * reports {@code onUp()}. Laid out across when wider than tall ("−" left), otherwise up and down
 * ("+" on top).
 * <p>
 * Attribute: {@code tipContent}, the label in the middle.
 */
public class ZoomOperateView extends View {

    /** Press and release of one button. */
    public interface OnClickListener {
        void onDown();

        void onUp();
    }

    private static final int NONE = 0;
    private static final int ADD = 1;
    private static final int SUB = 2;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private String tipContent;
    private OnClickListener addListener;
    private OnClickListener subListener;
    /**
     * NONE, ADD or SUB; anything but NONE means an onDown has been reported and its onUp is still
     * owed.
     */
    private int pressed = NONE;

    public ZoomOperateView(Context context) {
        this(context, null);
    }

    public ZoomOperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When the label is absent, tipContent stays null and onDraw draws no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZoomOperateView, defStyleAttr, 0);
        tipContent = a.getString(R.styleable.ZoomOperateView_tipContent);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(0xFF9E9E9E);
        fillPaint.setColor(0x33000000);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    public void setAddClickListener(OnClickListener listener) {
        addListener = listener;
    }

    public void setSubClickListener(OnClickListener listener) {
        subListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (120 * density), widthMeasureSpec),
                resolveSize((int) (36 * density), heightMeasureSpec));
    }

    private boolean across() {
        return getWidth() >= getHeight();
    }

    /** Which button lies under a point: the outer thirds are "−" and "+". */
    private int buttonAt(float x, float y) {
        if (across()) {
            if (x < getWidth() / 3f) {
                return SUB;
            }
            // Example across, 360 px wide: x 100 is below 120 and gives SUB, x 250 is above 240
            // and gives ADD, and x 200 hits the label and gives NONE.
            return x > getWidth() * 2f / 3f ? ADD : NONE;
        }
        if (y < getHeight() / 3f) {
            return ADD;
        }
        return y > getHeight() * 2f / 3f ? SUB : NONE;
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
                    // Returning false on the label third means this view gets no further events of
                    // the gesture, so nothing is shaded or reported.
                    return false;
                }
                OnClickListener down = pressed == ADD ? addListener : subListener;
                if (down != null) {
                    down.onDown();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the finger leaves the pressed third the press ends for good: pressed
                // becomes NONE, so sliding back does not press again.
                if (pressed != NONE && buttonAt(event.getX(), event.getY()) != pressed) {
                    release();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        // An UP or CANCEL can follow a release already made during MOVE; this guard keeps onUp to
        // one call per onDown.
        if (pressed == NONE) {
            return;
        }
        // The side is read before pressed is cleared, since clearing it first would lose which
        // listener to tell.
        OnClickListener up = pressed == ADD ? addListener : subListener;
        pressed = NONE;
        if (up != null) {
            up.onUp();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float half = linePaint.getStrokeWidth() / 2f;
        // Insetting by half the stroke keeps the outline inside the view instead of clipping its
        // outer half.
        box.set(half, half, w - half, h - half);
        float r = Math.min(w, h) / 2f;
        canvas.drawRoundRect(box, r, r, linePaint);

        boolean across = across();
        if (pressed != NONE) {
            canvas.save();
            if (across) {
                // The whole rounded shape is filled but clipped to one third, so the shading
                // follows the rounded end of the pressed button.
                canvas.clipRect(pressed == SUB ? 0 : w * 2f / 3f, 0, pressed == SUB ? w / 3f : w, h);
            } else {
                canvas.clipRect(0, pressed == ADD ? 0 : h * 2f / 3f, w, pressed == ADD ? h / 3f : h);
            }
            canvas.drawRoundRect(box, r, r, fillPaint);
            canvas.restore();
        }

        // Half length of each sign stroke; a 360 by 108 px view gives 21.6 px, around centres (60,
        // 54) for minus and (300, 54) for plus.
        float sign = Math.min(w, h) / 5f;
        linePaint.setColor(0xFF333333);
        // Signs are twice as thick as the outline. Width and colour are put back below because the
        // next onDraw reads the outline width to compute half.
        linePaint.setStrokeWidth(half * 4f);
        float subX = across ? w / 6f : w / 2f;
        float subY = across ? h / 2f : h * 5f / 6f;
        float addX = across ? w * 5f / 6f : w / 2f;
        float addY = across ? h / 2f : h / 6f;
        canvas.drawLine(subX - sign, subY, subX + sign, subY, linePaint);
        canvas.drawLine(addX - sign, addY, addX + sign, addY, linePaint);
        canvas.drawLine(addX, addY - sign, addX, addY + sign, linePaint);
        linePaint.setStrokeWidth(half * 2f);
        linePaint.setColor(0xFF9E9E9E);

        if (tipContent != null) {
            // Ascent is negative, so this centres the glyphs: with ascent -12 and descent 3 in a
            // 108 px view the baseline is 54 + 4.5 = 58.5.
            float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(tipContent, w / 2f, baseline, textPaint);
        }
    }
}

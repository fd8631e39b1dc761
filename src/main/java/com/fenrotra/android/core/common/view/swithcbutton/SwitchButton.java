package com.fenrotra.android.core.common.view.swithcbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.fenrotra.android.R;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap toggles it (the
 * {@link CompoundButton} click), the thumb slides over, and the checked-change listener is told.
 * While the toggle comes from a touch, {@code isPressed()} is true in the listener, which callers
 * use to tell user changes from {@code setChecked} calls.
 * <p>
 * Attributes: {@code kswTintColor} (track when on), {@code kswBackColor} (track when off),
 * {@code kswThumbColor}, {@code kswAnimationDuration} (ms).
 */
public class SwitchButton extends CompoundButton {

    private static final int DEFAULT_WIDTH_DP = 48;
    private static final int DEFAULT_HEIGHT_DP = 28;

    private Paint paint;
    private RectF track;
    private int tintColor = 0xFF1E88E5;
    private int backColor = 0xFFE0E0E0;
    private int thumbColor = Color.WHITE;
    private int animationDuration = 200;
    /** Thumb position: 0 off (left), 1 on (right). */
    private float progress;
    private ValueAnimator animator;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        track = new RectF();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        tintColor = a.getColor(R.styleable.SwitchButton_kswTintColor, tintColor);
        backColor = a.getColor(R.styleable.SwitchButton_kswBackColor, backColor);
        thumbColor = a.getColor(R.styleable.SwitchButton_kswThumbColor, thumbColor);
        animationDuration = a.getInt(R.styleable.SwitchButton_kswAnimationDuration, animationDuration);
        a.recycle();
        setClickable(true);
        progress = isChecked() ? 1f : 0f;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        // Runs from CompoundButton's constructor too, before this class's fields are set.
        super.setChecked(checked);
        if (paint == null || !changed) {
            return;
        }
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (!isAttachedToWindow() || animationDuration <= 0) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration((long) (animationDuration * Math.abs(target - progress)));
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (DEFAULT_WIDTH_DP * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (DEFAULT_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        // The track is at most twice as wide as it is high, centred in the content box.
        float trackH = Math.min(height, width / 1.6f);
        float trackW = Math.min(width, trackH * 2f);
        float l = left + (width - trackW) / 2f;
        float t = top + (height - trackH) / 2f;
        track.set(l, t, l + trackW, t + trackH);
        float radius = trackH / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(backColor, tintColor, progress));
        canvas.drawRoundRect(track, radius, radius, paint);

        float margin = trackH * 0.08f;
        float thumbR = radius - margin;
        float cx = l + radius + (trackW - 2 * radius) * progress;
        paint.setColor(thumbColor);
        canvas.drawCircle(cx, t + radius, thumbR, paint);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A disabled switch is drawn half transparent.
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            progress = isChecked() ? 1f : 0f;
        }
        super.onDetachedFromWindow();
    }

    /** Mixes two ARGB colours: fraction 0 gives {@code from}, 1 gives {@code to}. */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}

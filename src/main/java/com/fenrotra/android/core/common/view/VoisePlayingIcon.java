package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotra.android.R;

import java.util.Random;

/**
 * "Now playing" icon: a row of vertical bars that rise and fall while started and rest low when
 * stopped. Marks the alarm row whose video is playing.
 * <p>
 * Attributes ({@code voisePlayingIconAttr}): {@code pointer_color}, {@code pointer_num} (bars),
 * {@code pointer_width} (bar width), {@code pointer_speed} (ms between steps).
 */
public class VoisePlayingIcon extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final Random random = new Random();
    private int pointerNum;
    private float pointerWidth;
    private int speed;
    /** Bar heights as fractions of the view height. */
    private float[] levels;
    private Handler handler;
    private boolean playing;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            for (int i = 0; i < levels.length; i++) {
                levels[i] = 0.2f + random.nextFloat() * 0.8f;
            }
            invalidate();
            handler.postDelayed(this, speed);
        }
    };

    public VoisePlayingIcon(Context context) {
        this(context, null);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.voisePlayingIconAttr, defStyleAttr, 0);
        paint.setColor(a.getColor(R.styleable.voisePlayingIconAttr_pointer_color, 0xFF1E88E5));
        pointerNum = Math.max(1, a.getInt(R.styleable.voisePlayingIconAttr_pointer_num, 4));
        pointerWidth = a.getDimension(R.styleable.voisePlayingIconAttr_pointer_width, 2 * density);
        speed = Math.max(16, a.getInt(R.styleable.voisePlayingIconAttr_pointer_speed, 150));
        a.recycle();
        levels = new float[pointerNum];
        rest();
    }

    /** Starts the bars moving on the main thread of {@code context}. */
    public void start(Context context) {
        if (playing) {
            return;
        }
        playing = true;
        handler = new Handler(context.getMainLooper());
        handler.post(step);
    }

    /** Stops the bars and lays them down low. */
    public void stop() {
        playing = false;
        if (handler != null) {
            handler.removeCallbacks(step);
        }
        rest();
        invalidate();
    }

    private void rest() {
        for (int i = 0; i < levels.length; i++) {
            levels[i] = 0.2f;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing && handler != null) {
            handler.removeCallbacks(step);
            handler.post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Off screen the steps pause; a started icon resumes when attached again.
        if (handler != null) {
            handler.removeCallbacks(step);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - getPaddingTop();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars are spread evenly; the gaps take what the bars leave.
        float gap = pointerNum > 1 ? (width - pointerNum * pointerWidth) / (pointerNum - 1) : 0;
        float x = pointerNum > 1 ? left : left + (width - pointerWidth) / 2f;
        for (float level : levels) {
            bar.set(x, bottom - height * level, x + pointerWidth, bottom);
            canvas.drawRect(bar, paint);
            x += pointerWidth + gap;
        }
    }
}

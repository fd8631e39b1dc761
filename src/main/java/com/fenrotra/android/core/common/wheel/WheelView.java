/*
 * Implements a vertical item picker whose position is currentItem plus a pixel offset. Drags and
 * each fling frame go through moveBy, which adds to offset and turns every full row into a step of
 * currentItem; that step is wrapped or clamped by normalize and reported to the change listeners.
 * When the finger lifts without a fling, or when computeScroll sees the fling end, settle animates
 * offset back to 0 and then sends onScrollingFinished. A new touch cancels both kinds of motion
 * through stopMotion. onDraw places row i at centerY + i * itemHeight - offset, so the items slide
 * with offset.
 */
package com.fenrotra.android.core.common.wheel;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows five items of a {@link WheelAdapter} with the current one in the
 * middle band (and the label beside it). Dragging or flinging turns the wheel; when it stops it
 * settles on the nearest item, animated with the interpolator. A cyclic wheel wraps from the last
 * item to the first. Changes of the current item go to the {@link OnWheelChangedListener}s,
 * start and end of turning to the {@link OnWheelScrollListener}s.
 */
public class WheelView extends View {

    /**
     * Number of rows the measured height holds; onDraw draws one more on each side so that rows
     * sliding in are already visible.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final long SETTLE_MS = 300;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    /**
     * Used only for flings; it runs in pixel space from y = 0, and computeScroll applies its
     * deltas through moveBy.
     */
    private final OverScroller scroller;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private Interpolator interpolator = new DecelerateInterpolator();
    /** Pixels the items have moved up from the rest position of the current item. */
    private float offset;
    /**
     * Scroller y at the previous frame, so each frame applies only the difference.
     */
    private int lastFlingY;
    /**
     * True between onScrollingStarted and onScrollingFinished; it makes sure each is sent once per
     * turn.
     */
    private boolean turning;
    /**
     * The running settle animation, or null; it is kept so that a touch or setCurrentItem can
     * cancel it.
     */
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFF9E9E9E);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize * 1.1f);
        selectedPaint.setColor(0xFF212121);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a fling or a settle where it is; the leftover offset stays and is
                // settled after the finger lifts.
                stopMotion();
                startTurning();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so dragging up moves the items
                // up and towards higher indexes.
                moveBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastFlingY = 0;
                // Negating the velocity continues the drag's direction; the wide bounds leave the
                // limits to moveBy.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        // normalize checks the old index against the new item count; the change is reported only
        // if the index changes.
        setCurrent(normalize(currentItem));
        requestLayout();
        invalidate();
    }

    /** Makes {@code index} the current item (wrapped on a cyclic wheel, clamped otherwise). */
    public void setCurrentItem(int index) {
        // Motion is cancelled first, so a running fling or settle cannot carry the wheel away from
        // the new item.
        stopMotion();
        offset = 0;
        setCurrent(normalize(index));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text drawn beside the current item, such as a unit. */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    /** Interpolator of the settling movement onto an item. */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        Paint.FontMetrics fm = selectedPaint.getFontMetrics();
        // One row is twice the line height of the selected text.
        return (int) ((fm.descent - fm.ascent) * 2f);
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            // The double modulo keeps negative indexes in range, e.g. -1 with 10 items gives ((-1
            // % 10) + 10) % 10 = 9.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private void setCurrent(int index) {
        // Nothing is reported when the index stays the same.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy so that a listener can add listeners during the call.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, old, index);
        }
    }

    /** Turns the wheel by {@code dy} px (positive moves the items up). */
    private void moveBy(float dy) {
        int count = count();
        if (count == 0) {
            return;
        }
        int h = itemHeight();
        offset += dy;
        int index = currentItem;
        // Each time offset passes half a row, the next item becomes current and offset drops by
        // one row; e.g. with h = 60, offset 0 plus 70 gives index + 1 and offset 10.
        while (offset > h / 2f) {
            if (!cyclic && index >= count - 1) {
                // At either end of a non-cyclic list the offset stops at half a row, so the end
                // item can only be pulled halfway out of the band.
                offset = Math.min(offset, h / 2f);
                break;
            }
            index++;
            offset -= h;
        }
        while (offset < -h / 2f) {
            if (!cyclic && index <= 0) {
                offset = Math.max(offset, -h / 2f);
                break;
            }
            index--;
            offset += h;
        }
        // Several rows crossed in one call give a single change report from the old item to the
        // final one.
        setCurrent(normalize(index));
        invalidate();
    }

    private void startTurning() {
        if (!turning) {
            turning = true;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingStarted(this);
            }
        }
    }

    private void stopMotion() {
        scroller.forceFinished(true);
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /** Moves the current item back to the middle band, then reports the end of turning. */
    private void settle() {
        if (offset == 0) {
            finishTurning();
            return;
        }
        // Animates from the current offset, at most half a row, down to 0, so the nearest item
        // slides into the band.
        settleAnimator = ValueAnimator.ofFloat(offset, 0f);
        settleAnimator.setDuration(SETTLE_MS);
        settleAnimator.setInterpolator(interpolator);
        settleAnimator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // A cancelled animation still gets onAnimationEnd; this flag stops a cancelled settle
            // from zeroing offset or ending the turn.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    offset = 0;
                    finishTurning();
                }
            }
        });
        settleAnimator.start();
    }

    private void finishTurning() {
        if (turning) {
            turning = false;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingFinished(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        // With no fling running this returns at once, so settle is not started again on every
        // frame.
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            moveBy(y - lastFlingY);
            lastFlingY = y;
            if (scroller.isFinished()) {
                // The last frame of the fling hands over to settle.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel takes no touch, so the event goes to the parent.
        if (!isEnabled() || count() == 0) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // When this UP starts a fling, the scroller is running, and settling waits for
        // computeScroll.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Makes room for the longest item, at least two characters, each as wide as "0".
        int maxLen = adapter == null ? 2 : Math.max(2, adapter.getMaximumLength());
        float charW = selectedPaint.measureText("0");
        int labelW = label == null ? 0 : (int) textPaint.measureText(label) + (int) charW;
        // The label width is counted twice so that the item text can stay centred with the label
        // on its right.
        int w = (int) (charW * (maxLen + 2)) + labelW * 2 + getPaddingLeft() + getPaddingRight();
        int h = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int h = itemHeight();
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, linePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // With five visible rows, half is 3: one extra row on each side for rows sliding in.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Neighbours wrap on a cyclic wheel, so with very few items the same item can
                // appear in several rows.
                index = normalize(index);
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * h - offset;
            // Only the row within half a row of the centre uses the larger selected paint.
            boolean middle = Math.abs(y - centerY) < h / 2f;
            Paint p = middle ? selectedPaint : textPaint;
            // Shifts the baseline so the text is centred vertically on y.
            float baseline = y - (p.descent() + p.ascent()) / 2f;
            canvas.drawText(text, centerX, baseline, p);
        }
        if (label != null) {
            float textW = selectedPaint.measureText(adapter.getItem(currentItem) == null ? "" : adapter.getItem(currentItem));
            float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
            // textPaint is shared with the item rows, so its alignment is switched to left for the
            // label and then set back.
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centerX + textW / 2f + selectedPaint.measureText(" "), baseline, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }
}

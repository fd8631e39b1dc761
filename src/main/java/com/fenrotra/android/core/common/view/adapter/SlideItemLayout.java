package com.fenrotra.android.core.common.view.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that hides menu buttons behind its right edge. The first child is the row content and
 * fills the width; the other children (the menu) are laid out after it, beyond the edge. Swiping
 * the row left (through {@link OnSwipeItemTouchListener} on the list) slides the menu in; swiping
 * back, tapping another row or releasing short of half the menu width slides it out.
 */
public class SlideItemLayout extends ViewGroup {

    private static final long SETTLE_MS = 200;

    private ValueAnimator settle;

    public SlideItemLayout(Context context) {
        super(context);
    }

    public SlideItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Menu buttons take the row's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /** Width of the menu: all children after the content. */
    public int getMenuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                w += getChildAt(i).getMeasuredWidth();
            }
        }
        return w;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        settleTo(this, getMenuWidth());
    }

    public void close() {
        settleTo(this, 0);
    }

    /**
     * Width of the hidden menu of a list row: the menu of a {@link SlideItemLayout}, or else the
     * last child of a row that lies beyond the row's right edge; 0 when there is none.
     */
    static int menuWidthOf(View item) {
        if (item instanceof SlideItemLayout) {
            return ((SlideItemLayout) item).getMenuWidth();
        }
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            View last = group.getChildAt(group.getChildCount() - 1);
            if (last.getVisibility() != GONE && last.getLeft() >= group.getWidth()) {
                return last.getWidth();
            }
        }
        return 0;
    }

    /** Slides a row's content to {@code scrollX} (0 closed, menu width open). */
    static void settleTo(final View item, int scrollX) {
        Object running = item.getTag(android.R.id.progress);
        if (running instanceof ValueAnimator) {
            ((ValueAnimator) running).cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(item.getScrollX(), scrollX);
        animator.setDuration(SETTLE_MS);
        animator.addUpdateListener(a -> item.scrollTo((int) a.getAnimatedValue(), 0));
        item.setTag(android.R.id.progress, animator);
        animator.start();
    }

    /**
     * Touch handler for a RecyclerView whose rows have hidden menus: a horizontal swipe on a row
     * drags it, release opens or closes it, and touching anywhere else closes the open row first.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private final int minFlingVelocity;
        private View touched;
        private View opened;
        private int menuWidth;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;
        private VelocityTracker velocityTracker;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration vc = ViewConfiguration.get(context);
            touchSlop = vc.getScaledTouchSlop();
            minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downX = lastX = e.getX();
                    downY = e.getY();
                    touched = rv.findChildViewUnder(e.getX(), e.getY());
                    menuWidth = touched == null ? 0 : menuWidthOf(touched);
                    obtainTracker().clear();
                    velocityTracker.addMovement(e);
                    if (opened != null && opened != touched) {
                        // The first touch elsewhere only closes the open row.
                        settleTo(opened, 0);
                        opened = null;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    obtainTracker().addMovement(e);
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if (touched != null && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        lastX = e.getX();
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!dragging || touched == null) {
                return;
            }
            obtainTracker().addMovement(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    int target = (int) (touched.getScrollX() + lastX - e.getX());
                    touched.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    boolean open;
                    if (Math.abs(vx) > minFlingVelocity) {
                        open = vx < 0;
                    } else {
                        open = touched.getScrollX() > menuWidth / 2;
                    }
                    settleTo(touched, open ? menuWidth : 0);
                    opened = open ? touched : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private VelocityTracker obtainTracker() {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            return velocityTracker;
        }
    }
}

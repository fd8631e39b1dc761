/*
 * Lets the content keep horizontal drags by refusing to intercept them, while other drags still
 * reach SwipeRefreshLayout's own pull-to-refresh handling. The horizontal flag is set by the first
 * qualifying MOVE and cleared on each DOWN.
 */
package com.fenrotra.android.core.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves sideways gestures to its content: a drag that moves more
 * horizontally than vertically (paging the device groups) never starts a refresh.
 */
public class InterceptSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean horizontal;

    public InterceptSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public InterceptSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After a gesture is judged horizontal, super sees none of its remaining moves, so
                // it cannot start a refresh mid-gesture.
                if (horizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example with a slop of 24 px: dx 30 and dy 10 marks the drag horizontal, while
                // dx 30 and dy 40 is left to super.
                if (dx > touchSlop && dx > dy) {
                    horizontal = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

package com.fenrotra.android.core.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * {@link LazyViewPager} that never turns pages by swiping: touches go to the page itself (a
 * zoomable image pans and zooms freely) and pages change only through {@code setCurrentItem}.
 */
public class NoScrollViewPagerextend extends LazyViewPager {

    public NoScrollViewPagerextend(Context context) {
        super(context);
    }

    public NoScrollViewPagerextend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // No smooth scroll: a page change is a jump.
        super.setCurrentItem(item, false);
    }
}

package com.fenrotra.android.core.common.view.area;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Base of the alarm-area editing views: a plain View that knows the screen size in pixels
 * ({@link #screenWidth}, {@link #screenHeight}), read from the display metrics when created.
 */
public abstract class BaseView extends View {

    protected int screenWidth;
    protected int screenHeight;

    public BaseView(Context context) {
        super(context);
        readScreenSize();
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readScreenSize();
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readScreenSize();
    }

    @TargetApi(21)
    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readScreenSize();
    }

    private void readScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}

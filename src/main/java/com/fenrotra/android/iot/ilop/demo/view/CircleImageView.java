package com.fenrotra.android.iot.ilop.demo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrotra.android.core.common.view.CircularImage;

/**
 * Round picture of the "me" page (the user's profile photo): an image cut to the largest circle
 * that fits, as {@link CircularImage} does.
 */
public class CircleImageView extends CircularImage {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

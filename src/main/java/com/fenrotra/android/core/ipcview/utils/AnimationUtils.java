package com.fenrotra.android.core.ipcview.utils;

import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Small view animations of the device list.
 */
public final class AnimationUtils {

    private static final long FADE_MILLIS = 500;

    private AnimationUtils() {
    }

    /** Fades a freshly loaded picture in from transparent. */
    public static void fadeLoad(ImageView imageView) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MILLIS);
        imageView.startAnimation(fadeIn);
    }
}

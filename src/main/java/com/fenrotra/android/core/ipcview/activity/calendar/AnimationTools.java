package com.fenrotra.android.core.ipcview.activity.calendar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations of the playback timeline views.
 */
public final class AnimationTools {

    private static final AnimationTools INSTANCE = new AnimationTools();

    public static AnimationTools with() {
        return INSTANCE;
    }

    private AnimationTools() {
    }

    /**
     * Makes shownView visible and slides view in from the right edge (one view width to the right)
     * to where it is laid out, over durationMillis.
     */
    public void rightMoveToViewLocation(View view, View shownView, long durationMillis) {
        shownView.setVisibility(View.VISIBLE);
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(durationMillis);
        view.startAnimation(slide);
    }
}

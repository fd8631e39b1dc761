package com.fenrotra.android.core.text;

import android.content.Context;

/**
 * Conversions between dp and pixels, and the screen size.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to whole pixels (rounded). */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

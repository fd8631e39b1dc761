package com.fenrotra.android.core.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Screen settings of a single window.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Sets this window's brightness, 0 to 255 (255 = full, e.g. while a QR code is shown). */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(params);
    }
}

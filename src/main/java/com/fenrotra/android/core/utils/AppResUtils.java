/*
 * Looks up colors and drawables through the application context from GlobalContextUtil, so callers
 * need no Context of their own.
 */
package com.fenrotra.android.core.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class AppResUtils {
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(GlobalContextUtil.get(), id);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(GlobalContextUtil.get(), resId);
    }

    public static Drawable getSafeDrawable(@DrawableRes int resId) {
        Drawable drawable = getDrawable(resId);
        // Bounds default to empty until set; here they take the minimum size, for example 0, 0,
        // 48, 48 for a 48-pixel icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}

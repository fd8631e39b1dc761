/*
 * Replacement for ImmersionBar's ImmersionBar: per-activity builder for the system bars. init()
 * colours the status and navigation bars through the window, switches the status bar icons to
 * dark, and with a fully transparent status bar lays the content under it and pads the title bar
 * by the status bar height. destroy() forgets the activity's builder.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private final Window window;
    private int statusBarColor = Color.TRANSPARENT;
    private int navigationBarColor = Color.BLACK;
    private boolean darkFont;
    private float darkFontAlpha;
    private View titleBar;
    private int titleBarPadding;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    /** The builder of this activity, made on first use and kept until destroy(). */
    public static ImmersionBar with(Activity activity) {
        synchronized (BARS) {
            ImmersionBar bar = BARS.get(activity);
            if (bar == null) {
                bar = new ImmersionBar(activity);
                BARS.put(activity, bar);
            }
            return bar;
        }
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    public ImmersionBar navigationBarColorInt(@ColorInt int navigationBarColor) {
        this.navigationBarColor = navigationBarColor;
        return this;
    }

    /**
     * Dark status bar icons. Where the system cannot draw dark icons (before Android 6), the
     * status bar colour is darkened by alpha instead so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont,
                                          @FloatRange(from = 0f, to = 1f) float alpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = alpha;
        return this;
    }

    /** The view drawn as the title bar, padded below the status bar when content goes under it. */
    public ImmersionBar titleBar(View view) {
        this.titleBar = view;
        return this;
    }

    /** Applies the settings to the window. */
    public void init() {
        boolean underStatusBar = Color.alpha(statusBarColor) == 0;
        int color = statusBarColor;
        if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            color = blendWithBlack(color, darkFontAlpha);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(navigationBarColor);

        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (underStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
        padTitleBar(underStatusBar);
    }

    /** Forgets this activity's builder; call when the activity is destroyed. */
    public void destroy() {
        synchronized (BARS) {
            BARS.remove(activity);
        }
    }

    private void padTitleBar(boolean underStatusBar) {
        if (titleBar == null) {
            return;
        }
        int wanted = underStatusBar ? statusBarHeight() : 0;
        if (wanted == titleBarPadding) {
            return;
        }
        int delta = wanted - titleBarPadding;
        titleBarPadding = wanted;
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + delta,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        android.view.ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += delta;
            titleBar.setLayoutParams(params);
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int blendWithBlack(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Color.alpha(color) == 0 ? Math.round(255 * alpha) : Color.alpha(color),
                Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep),
                Math.round(Color.blue(color) * keep));
    }
}

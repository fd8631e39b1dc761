/*
 * Holds the application context in a static field once setContext runs; get returns null before
 * that. When handed the Application, setContext registers a tracker that records the activity last
 * created or resumed. That activity is held only weakly, so a finished one is not kept alive.
 * getTopActivity falls back to the application context when the reference is empty or cleared.
 */
package com.fenrotra.android.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application context, and the activity last resumed (the one on top), for code that has no
 * context of its own.
 */
public final class GlobalContextUtil {

    private static Context context;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private GlobalContextUtil() {
    }

    public static void setContext(Context value) {
        // Keeps the long-lived application context where there is one, so the static field does
        // not pin a short-lived context.
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
        if (value instanceof Application) {
            ((Application) value).registerActivityLifecycleCallbacks(new TopActivityTracker());
        }
    }

    public static Context get() {
        return context;
    }

    /** The activity on top, or the application context when no activity is alive. */
    public static Context getTopActivity() {
        Activity activity = topActivity.get();
        return activity != null ? activity : context;
    }

    private static final class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears the reference only when the destroyed activity is the one recorded, so
            // destroying a background activity leaves the top one in place.
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}

package com.fenrotra.android.core.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared background thread for delayed tasks (e.g. closing a loading dialog that stayed open
 * too long). Tasks run on that thread, not on the main thread.
 */
public final class BackgroundThread {

    private static final Handler HANDLER;

    static {
        HandlerThread thread = new HandlerThread("BackgroundThread");
        thread.start();
        HANDLER = new Handler(thread.getLooper());
    }

    private BackgroundThread() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    /** Drops task if it is still waiting. */
    public static void removeTask(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}

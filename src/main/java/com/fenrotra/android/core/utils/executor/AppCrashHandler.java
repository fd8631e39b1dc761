package com.fenrotra.android.core.utils.executor;

import androidx.annotation.NonNull;

import com.fenrotra.android.core.utils.LogUtils;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "AppCrashHandler";

    /**
     * Replaces the process-wide default handler; any earlier default is neither kept nor called.
     */
    public static void init() {
        Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler());
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        String threadName = String.format("error thread name %s.", thread.getName());
        // Only logs the failure; nothing is rethrown.
        LogUtils.error(TAG, threadName, throwable);
    }
}

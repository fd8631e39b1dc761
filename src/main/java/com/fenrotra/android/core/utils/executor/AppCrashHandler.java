package com.fenrotra.android.core.utils.executor;

import androidx.annotation.NonNull;

import com.fenrotra.android.core.utils.LogUtils;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "AppCrashHandler";
    private static volatile Thread.UncaughtExceptionHandler sPreviousHandler;

    /**
     * Replaces the process-wide default handler; the earlier default is kept and called after logging.
     */
    public static void init() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previous instanceof AppCrashHandler)) {
            sPreviousHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler());
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        String threadName = String.format("error thread name %s.", thread.getName());
        // Logs the failure, then hands it to the earlier default handler.
        LogUtils.error(TAG, threadName, throwable);
        Thread.UncaughtExceptionHandler previous = sPreviousHandler;
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}

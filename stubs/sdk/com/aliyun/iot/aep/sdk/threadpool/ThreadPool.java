/*
 * Replacement for the cloud IoT SDK's ThreadPool.MainThreadHandler: runs a task on the main thread
 * after a delay in milliseconds.
 */
package com.aliyun.iot.aep.sdk.threadpool;

import android.os.Handler;
import android.os.Looper;

public class ThreadPool {

    public static class MainThreadHandler {

        private static final MainThreadHandler INSTANCE = new MainThreadHandler();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public static MainThreadHandler getInstance() {
            return INSTANCE;
        }

        public boolean post(Runnable task, int delayMillis) {
            return handler.postDelayed(task, delayMillis);
        }
    }
}

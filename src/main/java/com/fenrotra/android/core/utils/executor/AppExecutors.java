/*
 * Process-wide executors held in static fields: disk and network thread pools, a lazily built
 * scheduler, and a main-thread executor. init() must run first, or diskIOThread, networkIOThread
 * and mainThread return null. Both pools have zero core threads and a SynchronousQueue, so each
 * task needs an idle thread or a new one. Once 100 threads are busy, the next task goes to
 * DiscardTaskHandler.
 */
package com.fenrotra.android.core.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public class AppExecutors {


    private static ThreadPoolExecutor diskIOExecutor;

    private static ThreadPoolExecutor networkIOExecutor;

    private static ScheduledExecutorService scheduledExecutorService;

    private static MainExecutor mainExecutor;

    /**
     * This is the thread cap for each pool. Because a SynchronousQueue holds no tasks, it is also
     * the limit on tasks in flight per pool.
     */
    private static int MAX_TASKS = 100;

    private AppExecutors() {
    }


    public static Executor diskIOThread() {
        return diskIOExecutor;
    }

    public static void init() {
        mainExecutor = new MainExecutor();
        // Threads idle for 60 seconds end, so a quiet pool shrinks to no threads. The thread
        // factory names threads and makes them non-daemon.
        diskIOExecutor = new ThreadPoolExecutor(0, MAX_TASKS,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                Util.threadFactory("diskIO Executor", false),
                new DiscardTaskHandler());
        diskIOExecutor.allowCoreThreadTimeOut(true);
        networkIOExecutor = new ThreadPoolExecutor(0, MAX_TASKS,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                Util.threadFactory("networkIO Executor", false),
                new DiscardTaskHandler());
        networkIOExecutor.allowCoreThreadTimeOut(true);
    }

    public static MainExecutor mainThread() {
        return mainExecutor;
    }

    public static Executor networkIOThread() {
        return networkIOExecutor;
    }

    public static ScheduledExecutorService scheduledThread() {
        // The scheduler is created on first use with one thread. After stopScheduledThread, the
        // next call builds a new one.
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
        }
        return scheduledExecutorService;
    }

    public static void stopScheduledThread() {
        if (scheduledExecutorService == null) {
            return;
        }
        // shutdownNow interrupts running tasks and drops queued ones. Clearing the field lets
        // scheduledThread create a fresh scheduler.
        scheduledExecutorService.shutdownNow();
        scheduledExecutorService = null;
    }


    public static class MainExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }

        /**
         * The delay is measured from the moment of posting, and the command then runs on the main
         * thread.
         */
        public void executeDelayed(Runnable command, int delayMillis) {
            handler.postDelayed(command, delayMillis);
        }
    }
}

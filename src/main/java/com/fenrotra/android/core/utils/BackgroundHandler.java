package com.fenrotra.android.core.utils;

import android.net.NetworkInfo;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide background workers: one looper thread for Handlers and one shared pool, both
 * created once when the class loads.
 */
public class BackgroundHandler {
    public static HandlerThread sLooperThread;
    public static CustomExecutorService mThreadPool;

    static {
        sLooperThread = new HandlerThread("BackgroundHandler", 1);
        sLooperThread.start();

        mThreadPool = new CustomExecutorService();
    }


    public static void adjustThreadCount(NetworkInfo info){
        mThreadPool.updateNetworkInfo(info);
    }

    /**
     * A rejected task, for example one submitted after shutdown, is logged and dropped without
     * telling the caller.
     */
    public static void execute(Runnable mRunnable) {
        try {
            mThreadPool.execute(mRunnable);
        }catch (RejectedExecutionException e){
            SuperCommonUtils.printError("JV_THREAD",e);
        }
    }

    public static Looper getLooper() {
        return sLooperThread.getLooper();
    }

    /**
     * Blocks for at most about two seconds: one second for a graceful finish, then one more after
     * shutdownNow. The pool is not recreated, so later execute calls are rejected.
     */
    public static void shutdownAndAwaitTermination() {
        mThreadPool.shutdown(); // Disable new tasks from being submitted
        try {
            // Wait a while for existing tasks to terminate
            if (!mThreadPool.awaitTermination(1, TimeUnit.SECONDS)) {
                Log.e("JacJni", "pool not close, try shutdownNow.");
                mThreadPool.shutdownNow(); // Cancel currently executing tasks
                // Wait a while for tasks to respond to being cancelled
                if (!mThreadPool.awaitTermination(1, TimeUnit.SECONDS))
                    Log.e("JacJni", "pool did not terminate.");
            } else {
                Log.v("JacJni", "pool has closed.");
            }
        } catch (InterruptedException ie) {
            // (Re-)Cancel if current thread also interrupted
            Log.e("JacJni", "pool InterruptedException.");
            mThreadPool.shutdownNow();
            // Preserve interrupt status
            Thread.currentThread().interrupt();
        }
    }
}

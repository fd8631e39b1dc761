/*
 * Rejection policy for the AppExecutors pools. When a pool cannot take a task, it shows a "busy"
 * toast and logs the task and the pool. The task is dropped without running, and the submitter
 * gets no exception.
 */
package com.fenrotra.android.core.utils.executor;

import android.content.Context;

import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Description: 当线程池的任务队列超过容量的拒绝策略
 */
public class DiscardTaskHandler implements RejectedExecutionHandler {
    private static final String TAG = "DiscardTaskHandler";

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        Context context = GlobalContextUtil.get();
        ToastUtil.show(context, context.getString(R.string.str_task_busy));
        // ThreadPoolExecutor.toString includes the pool's state and thread and task counts, which
        // helps tell why it was full.
        LogUtils.error(TAG, "Task " + runnable.toString() +
                " rejected from " +
                threadPoolExecutor.toString());
    }
}

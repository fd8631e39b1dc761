/*
 * Main-thread step for a failed delete in a batch: counts the shared latch down and, at zero,
 * tells the view the batch is finished.
 */
package com.fenrotra.android.core.base.mvp.presenter;

class DeleteFailureTask implements Runnable {
    final DeletePointCallback callback;

    DeleteFailureTask(DeletePointCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.latch.countDown();
        if (callback.latch.getCount() == 0) {
            callback.view.deletePointFinish();
        }
    }
}

/*
 * Receives the device's reply to one preset delete in a batch, logs it, and moves the handling to
 * the main thread: a DeleteFailureTask on a transport failure, a DeleteResponseTask on any
 * response. Its fields pass the latch, view and file path on to those tasks.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.fenrotra.android.core.base.mvp.view.PTZPointView;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.concurrent.CountDownLatch;

class DeletePointCallback implements IoTCallback {
    /**
     * Shared by every delete in one batch. Each reply counts it down once, whether it succeeds or
     * fails.
     */
    final CountDownLatch latch;
    final PTZPointView view;
    /**
     * Local snapshot file for this preset. It is deleted only when the device confirms the delete.
     */
    final String path;

    DeletePointCallback(PTZPointPresenter presenter, CountDownLatch latch, PTZPointView view, String path) {
        this.latch = latch;
        this.view = view;
        this.path = path;
    }

    @Override
    public void onFailure(IoTRequest ioTRequest, Exception e) {
        LogUtils.info(PTZPointPresenter.TAG, "   iotRe   " + e.toString());
        AppExecutors.mainThread().execute(new DeleteFailureTask(this));
    }

    @Override
    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
        LogUtils.info(PTZPointPresenter.TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
        AppExecutors.mainThread().execute(new DeleteResponseTask(this, ioTResponse));
    }
}

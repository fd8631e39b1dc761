/*
 * Handles one batch-delete reply on the main thread. A code-200 reply whose parsed errorcode is 0
 * removes the preset's local snapshot file; any other reply gives the view a failure message.
 * Either way, the shared latch is counted down, and the reply that brings it to zero reports the
 * batch finished.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.google.gson.Gson;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.FileUtil;

import java.io.File;

class DeleteResponseTask implements Runnable {
    final IoTResponse response;
    final DeletePointCallback callback;

    DeleteResponseTask(DeletePointCallback callback, IoTResponse ioTResponse) {
        this.callback = callback;
        response = ioTResponse;
    }

    @Override
    public void run() {
        if (response.getCode() == 200) {
            Gson gson = new Gson();
            // getData() is turned back into a string for Gson. The parsed JSON must carry an error
            // object, because its errorcode is read next.
            SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
            SettingBaseEntity.ErrorBean error = baseEntity.error;
            if (error.errorcode == 0) {
                FileUtil.delete(new File(callback.path));
            } else {
                callback.view.ptzPointFailed(error.message);
            }
        } else {
            callback.view.ptzPointFailed("请求错误码: " + response.getCode());
        }
        // Runs after both branches, so a rejected delete still counts toward finishing the batch.
        callback.latch.countDown();
        if (callback.latch.getCount() == 0) {
            callback.view.deletePointFinish();
        }
    }
}

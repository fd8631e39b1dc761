/*
 * Polls a camera device for the state of a video download by file name, repeating the request
 * every two seconds on a single-thread scheduler created for that download. Each reply is parsed
 * and routed to a DownloadVideoCallback. Progress keeps the polling alive, while success, a device
 * failure, a non-200 code or a request error is reported once and shuts that scheduler down. Each
 * scheduler is kept in a list so clearDownloadExecutorList can stop all outstanding polls at once.
 */
package com.fenrotra.android.core.common.play;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DownloadVideoHelper {

    private static final String TAG = "DownloadVideoHelper";
    /**
     * Created lazily on the first download; holds every scheduler started since the last clear,
     * including ones that have already shut themselves down.
     */
    private List<ScheduledExecutorService> downloadExecutorList;

    private void addDownloadExecutor(ScheduledExecutorService executorService) {
        if (downloadExecutorList == null) {
            downloadExecutorList = new ArrayList<>();
        }
        downloadExecutorList.add(executorService);
    }

    public void clearDownloadExecutorList() {
        if (downloadExecutorList == null) {
            return;
        }
        LogUtils.info(TAG, "clearDownloadExecutorList size = " + downloadExecutorList.size());
        // Stops every tracked poll, finished or not, and then drops the references; late answers
        // from stopped polls are then ignored by their isShutdown checks.
        for (int i = 0; i < downloadExecutorList.size(); i++) {
            downloadExecutorList.get(i).shutdownNow();
        }
        downloadExecutorList.clear();
    }

    public void downloadVideoByFileName(String deviceId, String fileName, DownloadVideoCallback callback) {
        LogUtils.info(TAG, "downloadVideoByFileName fileName: " + Thread.currentThread().getName() + ", " + fileName);
        // One scheduler per call, so several files can be polled at the same time and each can be
        // stopped without touching the others.
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
        addDownloadExecutor(executor);
        // Runs the request at once and then every 2000 ms (TimeUnit.SECONDS.toMillis(2)) until
        // this scheduler is shut down.
        executor.scheduleAtFixedRate(() -> IPCManager.getInstance().getDevice(deviceId).downloadVideoByFileName(fileName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Answers that arrive after polling has ended are dropped.
                if (executor.isShutdown()) {
                    return;
                }
                LogUtils.error(TAG, "downloadVideoByFileName onFailure: " + fileName + ", " + e.getMessage());
                callback.onIoTFailure(request, e);
                executor.shutdownNow();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Answers that arrive after polling has ended are dropped.
                if (executor.isShutdown()) {
                    return;
                }
                LogUtils.info(TAG, "downloadVideoByFileName onResponse: " + response.getCode());
                // Only code 200 carries a download state in its data; any other code ends polling
                // as an HTTP failure.
                if (response.getCode() == 200) {
                    EventDownloadEntity download = new Gson().fromJson(response.getData().toString(), EventDownloadEntity.class);
                    // Status 0 means finished, 1 in progress and 2 failed; any other status sends
                    // no callback, and polling continues.
                    if (download.status == 0) {
                        // 下载成功
                        LogUtils.info(TAG, "downloadVideoByFileName success: " + fileName);
                        callback.onSuccess(download, deviceId);
                        executor.shutdownNow();
                    } else if (download.status == 1) {
                        // 下载中
                        LogUtils.info(TAG, "downloadVideoByFileName onResponse downloading..." + fileName + ", " + download.progress);
                        // Progress is forwarded on every tick, so the same value may be reported
                        // more than once.
                        callback.onDownloading(download.progress);
                    } else if (download.status == 2) {

                        // 下载失败
                        LogUtils.error(TAG, "downloadVideoByFileName onDownloadFailed: " + fileName);
                        callback.onDownloadFailed();
                        executor.shutdownNow();
                    }
                } else {
                    // 请求失败
                    LogUtils.error(TAG, "downloadVideoByFileName onHttpFailed: " + fileName + ", " + response.getLocalizedMsg());
                    callback.onHttpFailed();
                    executor.shutdownNow();
                }
            }
        }), 0, TimeUnit.SECONDS.toMillis( 2), TimeUnit.MILLISECONDS);
    }

}

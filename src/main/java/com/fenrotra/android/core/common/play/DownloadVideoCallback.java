/*
 * Receives the outcome of one polled device video download: a request error, a non-200 reply,
 * progress updates, a device-reported failure or the finished result.
 */
package com.fenrotra.android.core.common.play;

import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.fenrotra.android.core.entity.EventDownloadEntity;

public interface DownloadVideoCallback {

    public void onIoTFailure(IoTRequest request, Exception e);

    public void onHttpFailed();

    public void onDownloading(int progress);

    public void onDownloadFailed();

    public void onSuccess(EventDownloadEntity eventDownloadEntity, String deviceId);
}

/*
 * Stand-in for the media SDK's IPCDevice: one camera as the signed-in identity reaches it through
 * the cloud. Its JSON methods (BaseActionControl) and OTA calls are answered by the camera's state
 * (CameraState); events, pictures, cloud clips and SD-card record lists by the in-memory cloud
 * (IoTCloud, through the API client). Every answer arrives on the main thread.
 */
package com.aliyun.iotx.linkvisual.devmodel;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IPCDevice {

    private final String iotId;

    public IPCDevice(String iotId) {
        this.iotId = iotId;
    }

    /** Sends one JSON method ({"method":..., "param":...}) to the camera. */
    public void BaseActionControl(String args, IoTCallback callback) {
        IoTRequest request = request("/thing/service/invoke", "identifier", "BaseActionControl", "args", args);
        IoTResponse refused = IoTCloud.accessTo(iotId);
        IoTAPIClient.deliver(request, refused != null ? refused
                : new IoTResponse(200, CameraState.of(iotId).invoke(args), "success"), callback);
    }

    /** Asks which firmware the camera runs and whether a newer one waits. */
    public void BaseOTAActionControl(IoTCallback callback) {
        ota("BaseOTAActionControl", callback, camera -> camera.otaQuery());
    }

    public void BaseOtaConfime(IoTCallback callback) {
        ota("BaseOtaConfime", callback, camera -> {
            camera.otaConfirm();
            return new JSONObject();
        });
    }

    public void BaseOTAGetProgress(String moduleName, String currentVersion, String firmwareVersion,
                                   IoTCallback callback) {
        ota("BaseOTAGetProgress", callback, camera -> camera.otaProgress());
    }

    /** The app reports the progress it shows; the camera keeps its own. */
    public void BaseUpdateProgress(String firmwareVersion, int step, String moduleName, IoTCallback callback) {
        ota("BaseUpdateProgress", callback, camera -> new JSONObject());
    }

    public void BaseUpdatecancle(String firmwareVersion, IoTCallback callback) {
        ota("BaseUpdatecancle", callback, camera -> {
            camera.otaCancel();
            return new JSONObject();
        });
    }

    public void reportUpdateVersion(String firmwareVersion, IoTCallback callback) {
        ota("reportUpdateVersion", callback, camera -> {
            camera.otaVersionReported(firmwareVersion);
            return new JSONObject();
        });
    }

    public void bindPush(String pushToken, IoTCallback callback) {
        send(callback, "/vision/customer/push/bind", "pushToken", pushToken);
    }

    /** The camera takes a picture now; the answer names its pictureId. */
    public void capture(IoTCallback callback) {
        send(callback, "/vision/customer/picture/trigger");
    }

    public void getDevPictureFileById(List<String> pictureIds, int type, IoTCallback callback) {
        send(callback, "/vision/customer/picture/querybyids", "pictureIdList", pictureIds, "type", type);
    }

    /** Events between two times (epoch ms) of one type (0 = all), page by page, newest first. */
    public void queryEventLst(long beginTime, long endTime, int eventType, int pageStart, int pageSize,
                              IoTCallback callback) {
        send(callback, "/vision/customer/event/query", "beginTime", beginTime, "endTime", endTime,
                "eventType", eventType, "pageStart", pageStart, "pageSize", pageSize);
    }

    public void deleteEventId(List<String> eventIds, IoTCallback callback) {
        send(callback, "/vision/customer/event/delete", "eventIdList", eventIds);
    }

    /** Cloud recordings between two times (epoch s) of one type (99 = all), page by page. */
    public void queryVideoLst(int streamType, int beginTime, int endTime, int recordType, int pageStart,
                              int pageSize, IoTCallback callback) {
        send(callback, "/vision/customer/record/query", "streamType", streamType, "beginTime", beginTime,
                "endTime", endTime, "recordType", recordType, "pageStart", pageStart, "pageSize", pageSize);
    }

    /** Which days of a month ("yyyyMM") have cloud recordings. */
    public void queryMonthVideos(String month, IoTCallback callback) {
        send(callback, "/vision/customer/monthrecord/query", "month", month);
    }

    public void queryVideoByEventId(String eventId, IoTCallback callback) {
        send(callback, "/vision/customer/record/querybyevent", "eventId", eventId);
    }

    public void deleteFile(List<String> fileNames, IoTCallback callback) {
        send(callback, "/vision/customer/record/delete", "fileNameList", fileNames);
    }

    public void downloadVideoByFileName(String fileName, IoTCallback callback) {
        send(callback, "/vision/customer/record/download", "fileName", fileName);
    }

    /** SD-card recordings between two times (epoch s), at most size, of one type (99 = all). */
    public void queryCardTimeList(long beginTime, long endTime, int size, int type, IPanelCallback callback) {
        cardQuery("/thing/record/time/list", beginTime, endTime, size, type, callback);
    }

    public void queryCardRecordList(long beginTime, long endTime, int size, int type, IPanelCallback callback) {
        cardQuery("/thing/record/list", beginTime, endTime, size, type, callback);
    }

    private void cardQuery(String path, long beginTime, long endTime, int size, int type, IPanelCallback callback) {
        send(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                callback.onComplete(false, new AError(-1, e.getMessage()));
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    callback.onComplete(true, response.getData());
                } else {
                    callback.onComplete(false, new AError(response.getCode(), response.getMessage()));
                }
            }
        }, path, "beginTime", beginTime, "endTime", endTime, "querySize", size, "type", type);
    }

    private interface CameraCall {
        Object on(CameraState camera);
    }

    private void ota(String identifier, IoTCallback callback, CameraCall call) {
        IoTRequest request = request("/thing/service/invoke", "identifier", identifier);
        IoTResponse refused = IoTCloud.accessTo(iotId);
        IoTAPIClient.deliver(request, refused != null ? refused
                : new IoTResponse(200, call.on(CameraState.of(iotId)), "success"), callback);
    }

    private void send(IoTCallback callback, String path, Object... keysAndValues) {
        IoTAPIClientFactory.getClient().send(request(path, keysAndValues), callback);
    }

    private IoTRequest request(String path, Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new IoTRequestBuilder().setPath(path).setApiVersion("1.0.0").setAuthType("iotAuth")
                .setParams(params).build();
    }
}

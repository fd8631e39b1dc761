/*
 * Stand-in for the media SDK's IPCManager: the cameras by iotId, and the account calls (binding by
 * time window, by device token or by share code, share codes, unbinding, picture deletion) that the
 * in-memory cloud answers through the API client, on the main thread.
 */
package com.aliyun.iotx.linkvisual;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IPCManager {

    private static final IPCManager INSTANCE = new IPCManager();
    private final Map<String, IPCDevice> devices = new HashMap<>();

    public static IPCManager getInstance() {
        return INSTANCE;
    }

    public synchronized IPCDevice getDevice(String iotId) {
        IPCDevice device = devices.get(iotId);
        if (device == null) {
            device = new IPCDevice(iotId);
            devices.put(iotId, device);
        }
        return device;
    }

    /** Binds the device that is in its bind window to the signed-in identity; data holds its iotId. */
    public void bindUserByTimeWindow(String deviceName, String productKey, IoTCallback callback) {
        send(callback, "/awss/time/window/user/bind", "productKey", productKey, "deviceName", deviceName);
    }

    /** Binds a provisioned device that shows the token it got; data is its iotId. */
    public void bindUserByDevToken(String deviceName, String token, String productKey, IoTCallback callback) {
        send(callback, "/awss/token/user/bind", "productKey", productKey, "deviceName", deviceName,
                "token", token);
    }

    public void bindUserByShareQRCode(String qrKey, IoTCallback callback) {
        send(callback, "/uc/scanBindByShareQrCode", "qrKey", qrKey);
    }

    /** A fresh share key for the devices, valid for IoTCloud.SHARE_CODE_LIFETIME_MS. */
    public void generateShareQRCode(List<String> iotIds, IoTCallback callback) {
        send(callback, "/uc/generateShareQrCode", "iotIdList", iotIds);
    }

    /** The owner gives the device up (and its shares end); a shared user leaves it. */
    public void unbindAccountDev(String iotId, IoTCallback callback) {
        send(callback, "/uc/unbindAccountAndDev", "iotId", iotId);
    }

    /** The owner ends the share of another identity. */
    public void unbindByManager(String iotId, String targetIdentityId, IoTCallback callback) {
        send(callback, "/uc/unbindByManager", "iotId", iotId, "targetIdentityId", targetIdentityId);
    }

    public void batchDeleteDevPictureFile(String iotId, List<String> pictureIds, IoTCallback callback) {
        send(callback, "/vision/customer/picture/batchdelete", "iotId", iotId, "pictureIdList", pictureIds);
    }

    private static void send(IoTCallback callback, String path, Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        IoTAPIClientFactory.getClient().send(new IoTRequestBuilder().setPath(path).setApiVersion("1.0.0")
                .setAuthType("iotAuth").setParams(params).build(), callback);
    }
}

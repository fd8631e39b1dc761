/*
 * Stand-in for the device center's AddDeviceBiz (provisioning a real device is not rebuilt): after
 * toggleProvision, the first device a test or run put in range (LocalDeviceMgr.addSoftApDevice, of
 * the set productKey when one is set) joins the Wi-Fi: it goes online in the cloud with a fresh bind
 * token and an open bind window, shows up in local discovery, and the listener hears success. With
 * no such device before the timeout the listener hears failure. Callbacks run on the main thread.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;

public class AddDeviceBiz {

    /** How long a provisioned device may be bound by time window. */
    public static final long BIND_WINDOW_MS = 10L * 60 * 1000;
    /** The flow needs the Wi-Fi name and password before provisioning. */
    private static final int PREPARE_WIFI = 1;
    private static final long LOOK_PERIOD_MS = 1000;
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceInfo device;
    private IAddDeviceListener listener;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        stopAddDevice();
        this.listener = listener;
        handler.post(() -> {
            listener.onPreCheck(true, new DCErrorCode("0", "pre-check passed"));
            listener.onProvisionPrepare(PREPARE_WIFI);
        });
    }

    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        IAddDeviceListener current = listener;
        if (current == null) {
            return;
        }
        long deadline = System.currentTimeMillis() + timeoutSeconds * 1000L;
        handler.post(current::onProvisioning);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != current) {
                    return;
                }
                DeviceInfo found = LocalDeviceMgr.takeSoftApDevice(device == null ? null : device.productKey);
                if (found != null) {
                    current.onProvisionedResult(true, provisioned(found), null);
                } else if (System.currentTimeMillis() >= deadline) {
                    current.onProvisionedResult(false, device != null ? device : new DeviceInfo(),
                            new DCErrorCode("timeout", "no device joined " + ssid + " in time"));
                } else {
                    handler.postDelayed(this, LOOK_PERIOD_MS);
                }
            }
        });
    }

    public void stopAddDevice() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static DeviceInfo provisioned(DeviceInfo found) {
        DeviceInfo result = new DeviceInfo();
        result.productKey = found.productKey;
        result.deviceName = found.deviceName;
        result.linkType = "ForceAliLinkTypeSoftAP";
        result.protocolVersion = "2.0";
        result.token = IoTCloud.deviceProvisioned(found.productKey, found.deviceName, BIND_WINDOW_MS);
        DeviceInfo online = new DeviceInfo();
        online.productKey = result.productKey;
        online.deviceName = result.deviceName;
        online.token = result.token;
        LocalDeviceMgr.deviceOnline(online);
        DCAlibabaConfigParams params = new DCAlibabaConfigParams();
        params.bindToken = result.token;
        result.setDCConfigParams(params);
        return result;
    }
}

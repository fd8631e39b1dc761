/*
 * Stand-in for the device center's LocalDeviceMgr (the nearby devices are not rebuilt): the devices
 * a test or run puts in range (addSoftApDevice) offer their hotspot until AddDeviceBiz provisions
 * them; then they are online in the local network with their bind token. A discovery reports both
 * kinds at once and every two seconds until it is stopped, on the main thread.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class LocalDeviceMgr {

    private static final long REPORT_PERIOD_MS = 2000;
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();
    private static final List<DeviceInfo> SOFT_AP = new ArrayList<>();
    private static final List<DeviceInfo> ONLINE = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable report;

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    /** Input: an unprovisioned device in range that offers the hotspot apSsid. */
    public static synchronized void addSoftApDevice(String productKey, String deviceName, String apSsid) {
        DeviceInfo device = new DeviceInfo();
        device.productKey = productKey;
        device.deviceName = deviceName;
        DCAlibabaConfigParams params = new DCAlibabaConfigParams();
        params.deviceApSsid = apSsid;
        device.setDCConfigParams(params);
        SOFT_AP.add(device);
    }

    /** Provisioning takes a device in range (of productKey when given) off the hotspot list. */
    public static synchronized DeviceInfo takeSoftApDevice(String productKey) {
        for (DeviceInfo device : SOFT_AP) {
            if (productKey == null || productKey.equals(device.productKey)) {
                SOFT_AP.remove(device);
                return device;
            }
        }
        return null;
    }

    /** A provisioned device joins the local network with its bind token. */
    public static synchronized void deviceOnline(DeviceInfo device) {
        ONLINE.add(device);
    }

    public static synchronized void reset() {
        SOFT_AP.clear();
        ONLINE.clear();
    }

    public void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params,
                               IDeviceDiscoveryListener listener) {
        stopDiscovery();
        report = new Runnable() {
            @Override
            public void run() {
                for (DiscoveryType type : types) {
                    List<DeviceInfo> found;
                    synchronized (LocalDeviceMgr.class) {
                        found = new ArrayList<>(type == DiscoveryType.SOFT_AP_DEVICE ? SOFT_AP : ONLINE);
                    }
                    if (!found.isEmpty()) {
                        listener.onDeviceFound(type, found);
                    }
                }
                if (report == this) {
                    handler.postDelayed(this, REPORT_PERIOD_MS);
                }
            }
        };
        handler.post(report);
    }

    public void stopDiscovery() {
        if (report != null) {
            handler.removeCallbacks(report);
            report = null;
        }
    }
}

/*
 * Stand-in for the cloud IoT platform (a service we do not rebuild): one small in-memory cloud.
 * It keeps the devices (iotId, productKey, deviceName, nick name, owner and the identities it is
 * shared with, online flag, bind window, bind token), share QR codes, and per device the alarm
 * events, pictures, cloud video clips and SD-card record lists. Tests and runs give it its input
 * through the public static methods below; IoTAPIClient, IPCManager/IPCDevice, the players and
 * the device center read and change it as the app's calls ask. An alarm event of a device the
 * account signed in on this phone sees is pushed to the phone (PushDelivery).
 */
package com.aliyun.iot.aep.sdk.apiclient;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.PushDelivery;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iotx.linkvisual.devmodel.CameraState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class IoTCloud {

    /** A share QR code can be scanned this long after it was made. */
    public static final long SHARE_CODE_LIFETIME_MS = 30L * 60 * 1000;

    static final class Device {
        final String iotId;
        final String productKey;
        final String deviceName;
        String nickName;
        /** Identity of the owner; null while nobody has bound the device. */
        String owner;
        final Set<String> sharedWith = new LinkedHashSet<>();
        boolean online = true;
        /** Binding by time window is allowed until this time (epoch ms). */
        long bindWindowEnd;
        /** Token the device got when it was provisioned; binding by token must name it. */
        String token;
        String pushToken;
        final List<Event> events = new ArrayList<>();
        final Map<String, Long> pictures = new LinkedHashMap<>();
        final List<Clip> clips = new ArrayList<>();
        final List<CardRecord> cardRecords = new ArrayList<>();

        Device(String iotId, String productKey, String deviceName) {
            this.iotId = iotId;
            this.productKey = productKey;
            this.deviceName = deviceName;
        }

        boolean visibleTo(String identity) {
            return identity != null && (identity.equals(owner) || sharedWith.contains(identity));
        }
    }

    static final class Event {
        String eventId;
        long time;
        int type;
        String desc;
        String pictureId;
    }

    /** A cloud recording; times in epoch ms. */
    static final class Clip {
        String fileName;
        long begin;
        long end;
        int recordType;
        String eventId;
        int downloadPolls;
    }

    /** A recording on the camera's SD card; times in epoch seconds. */
    static final class CardRecord {
        String fileName;
        long begin;
        long end;
        int type;
    }

    static final class ShareCode {
        List<String> iotIds;
        String owner;
        long expiresAt;
    }

    /** Where the vendor's push settings put alarm notifications, and the page a tap opens. */
    static final String ALARM_PUSH_CHANNEL = "notification_alarm";
    static final String ALARM_PUSH_PAGE = "com.fenrotra.android.core.activity.alarm.AlarmMessageNotifi_Activity";

    static final Map<String, Device> DEVICES = new LinkedHashMap<>();
    private static int pushCount;
    static final Map<String, ShareCode> SHARE_CODES = new HashMap<>();

    private IoTCloud() {
    }

    // ---- input for tests and runs ----

    /** Adds a device bound to identity (its owner), online. iotId null makes one up; returns it. */
    public static synchronized String addBoundDevice(String identity, String iotId, String productKey,
                                                     String deviceName, String nickName) {
        Device device = newDevice(iotId, productKey, deviceName);
        device.owner = identity;
        device.nickName = nickName;
        return device.iotId;
    }

    /** Adds an unbound, online device whose bind window stays open windowMillis from now. */
    public static synchronized String addDeviceInBindWindow(String iotId, String productKey, String deviceName,
                                                            long windowMillis) {
        Device device = newDevice(iotId, productKey, deviceName);
        device.bindWindowEnd = System.currentTimeMillis() + windowMillis;
        return device.iotId;
    }

    /** Shares a device with another identity, as a scanned share code does. */
    public static synchronized void shareDevice(String iotId, String identity) {
        DEVICES.get(iotId).sharedWith.add(identity);
    }

    public static synchronized void setOnline(String iotId, boolean online) {
        DEVICES.get(iotId).online = online;
    }

    /** Adds an alarm event with its picture; returns the eventId. */
    public static synchronized String addEvent(String iotId, int eventType, long timeMillis, String desc) {
        Device device = DEVICES.get(iotId);
        Event event = new Event();
        event.eventId = newId();
        event.time = timeMillis;
        event.type = eventType;
        event.desc = desc;
        event.pictureId = addPicture(iotId, timeMillis);
        device.events.add(event);
        if (device.visibleTo(identity())) {
            PushDelivery.deliver(alarmPush(device, event));
        }
        return event.eventId;
    }

    /**
     * The push message of an alarm for the account signed in on this phone: the vendor's push
     * settings show it on the app's alarm channel and open the app's alarm page when tapped.
     */
    private static JSONObject alarmPush(Device device, Event event) {
        JSONObject ext = new JSONObject();
        ext.put("iotId", device.iotId);
        ext.put("eventId", event.eventId);
        ext.put("eventType", event.type);
        ext.put("alarmType", event.type);
        ext.put("eventTimeUtc", event.time);
        ext.put("eventTimestamp", event.time / 1000);
        JSONObject message = new JSONObject();
        message.put("msg_id", ++pushCount);
        message.put("title", device.nickName);
        message.put("content", event.desc);
        message.put("notification_channel", ALARM_PUSH_CHANNEL);
        message.put("activity", ALARM_PUSH_PAGE);
        message.put("ext", ext);
        return message;
    }

    /** Adds a picture the camera took; returns the pictureId. */
    public static synchronized String addPicture(String iotId, long timeMillis) {
        String pictureId = newId();
        DEVICES.get(iotId).pictures.put(pictureId, timeMillis);
        return pictureId;
    }

    /** Adds a cloud recording (eventId may be null); returns its fileName. */
    public static synchronized String addCloudClip(String iotId, long beginMillis, long endMillis, int recordType,
                                                   String eventId) {
        Clip clip = new Clip();
        clip.fileName = "cloud_" + newId() + ".mp4";
        clip.begin = beginMillis;
        clip.end = endMillis;
        clip.recordType = recordType;
        clip.eventId = eventId;
        DEVICES.get(iotId).clips.add(clip);
        return clip.fileName;
    }

    /** Adds a recording on the camera's SD card (times in epoch seconds); returns its fileName. */
    public static synchronized String addCardRecord(String iotId, long beginSeconds, long endSeconds, int type) {
        CardRecord record = new CardRecord();
        record.fileName = "sd_" + beginSeconds + "_" + endSeconds + ".mp4";
        record.begin = beginSeconds;
        record.end = endSeconds;
        record.type = type;
        DEVICES.get(iotId).cardRecords.add(record);
        return record.fileName;
    }

    /** Forgets every device, share code, camera state and device in range. */
    public static synchronized void reset() {
        DEVICES.clear();
        SHARE_CODES.clear();
        CameraState.reset();
        LocalDeviceMgr.reset();
    }

    // ---- what tests and runs can read back ----

    /** The iotIds identity sees: owned and shared. */
    public static synchronized List<String> devicesOf(String identity) {
        List<String> ids = new ArrayList<>();
        for (Device device : DEVICES.values()) {
            if (device.visibleTo(identity)) {
                ids.add(device.iotId);
            }
        }
        return ids;
    }

    public static synchronized String ownerOf(String iotId) {
        return DEVICES.get(iotId).owner;
    }

    public static synchronized String nickNameOf(String iotId) {
        return DEVICES.get(iotId).nickName;
    }

    /** The eventIds of the device's alarm events, in the order they were added. */
    public static synchronized List<String> eventIdsOf(String iotId) {
        List<String> ids = new ArrayList<>();
        for (Event event : DEVICES.get(iotId).events) {
            ids.add(event.eventId);
        }
        return ids;
    }

    /** The pictureIds the cloud holds for the device. */
    public static synchronized List<String> pictureIdsOf(String iotId) {
        return new ArrayList<>(DEVICES.get(iotId).pictures.keySet());
    }

    /** The fileNames of the device's cloud recordings. */
    public static synchronized List<String> clipNamesOf(String iotId) {
        List<String> names = new ArrayList<>();
        for (Clip clip : DEVICES.get(iotId).clips) {
            names.add(clip.fileName);
        }
        return names;
    }

    // ---- used by the other stand-ins ----

    /** The signed-in identity, or null. */
    static String identity() {
        return LoginBusiness.isLogin() ? LoginBusiness.getSessionInfo().userId : null;
    }

    /**
     * Why the signed-in identity cannot reach the device right now (401 signed out, 403 not its
     * device, 503 device offline), or null when it can.
     */
    public static synchronized IoTResponse accessTo(String iotId) {
        String identity = identity();
        if (identity == null) {
            return refusal(401, "session invalid, sign in again");
        }
        Device device = DEVICES.get(iotId);
        if (device == null || !device.visibleTo(identity)) {
            return refusal(403, "no permission for device " + iotId);
        }
        if (!device.online) {
            return refusal(503, "device offline");
        }
        return null;
    }

    /** A refused request: the data repeats code and message, as callers print the data. */
    public static IoTResponse refusal(int code, String message) {
        JSONObject data = new JSONObject();
        data.put("code", code);
        data.put("message", message);
        return new IoTResponse(code, data, message);
    }

    /** Device center: a provisioned device goes online with a fresh bind token and window. */
    public static synchronized String deviceProvisioned(String productKey, String deviceName, long windowMillis) {
        Device device = find(productKey, deviceName);
        if (device == null) {
            device = newDevice(null, productKey, deviceName);
        }
        device.online = true;
        device.token = newId();
        device.bindWindowEnd = System.currentTimeMillis() + windowMillis;
        return device.token;
    }

    /** The [begin, end] (epoch seconds) of every recording on the device's SD card. */
    public static synchronized List<long[]> cardRecordSpans(String iotId) {
        List<long[]> spans = new ArrayList<>();
        Device device = DEVICES.get(iotId);
        for (CardRecord record : device == null ? new ArrayList<CardRecord>() : device.cardRecords) {
            spans.add(new long[]{record.begin, record.end});
        }
        return spans;
    }

    /** Length of a cloud clip or SD-card recording of the device, or -1 when it has none of that name. */
    public static synchronized long recordingDurationMs(String iotId, String fileName) {
        Device device = DEVICES.get(iotId);
        if (device != null) {
            for (Clip clip : device.clips) {
                if (clip.fileName.equals(fileName)) {
                    return clip.end - clip.begin;
                }
            }
            for (CardRecord record : device.cardRecords) {
                if (record.fileName.equals(fileName)) {
                    return (record.end - record.begin) * 1000;
                }
            }
        }
        return -1;
    }

    /** Formatting the SD card erases its records. */
    public static synchronized void clearCardRecords(String iotId) {
        DEVICES.get(iotId).cardRecords.clear();
    }

    static Device find(String productKey, String deviceName) {
        for (Device device : DEVICES.values()) {
            if (device.productKey.equals(productKey) && device.deviceName.equals(deviceName)) {
                return device;
            }
        }
        return null;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    private static Device newDevice(String iotId, String productKey, String deviceName) {
        Device device = new Device(iotId != null ? iotId : newId(), productKey, deviceName);
        device.nickName = deviceName;
        DEVICES.put(device.iotId, device);
        return device;
    }
}

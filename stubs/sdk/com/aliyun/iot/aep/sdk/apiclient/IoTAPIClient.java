/*
 * Stand-in for the cloud IoT SDK's API client: answers the API paths that the app, IPCManager,
 * IPCDevice and LinkVisualAPI send from the in-memory IoTCloud (401 when nobody is signed in, 403
 * for a device the identity does not see, or whose events, pictures or recordings it deletes
 * without owning the device), and delivers every answer on the main thread, as the
 * callers update views from their callbacks.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud.CardRecord;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud.Clip;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud.Device;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud.Event;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud.ShareCode;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IoTAPIClient {

    /** Record type and event type values that select every type. */
    private static final int ALL_RECORD_TYPES = 99;
    private static final int ALL_EVENT_TYPES = 0;

    /**
     * Unlike the real client, which sends the request over the network and reports a failed
     * exchange through onFailure, this stub works out the answer at once on the calling thread,
     * and every outcome, refusals included, reaches onResponse.
     */
    public void send(IoTRequest request, IoTCallback callback) {
        deliver(request, answer(request), callback);
    }

    public static void deliver(IoTRequest request, IoTResponse response, IoTCallback callback) {
        onMain(() -> callback.onResponse(request, response));
    }

    public static void onMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    static IoTResponse answer(IoTRequest request) {
        synchronized (IoTCloud.class) {
            String identity = IoTCloud.identity();
            if (identity == null) {
                return IoTCloud.refusal(401, "session invalid, sign in again");
            }
            Map<String, Object> p = request.getParams();
            String path = String.valueOf(request.getPath());
            switch (path) {
                case "/uc/listBindingByAccount":
                    return listBinding(identity);
                case "/awss/time/window/user/bind":
                    return bindByTimeWindow(identity, str(p, "productKey"), str(p, "deviceName"));
                case "/awss/token/user/bind":
                    return bindByToken(identity, str(p, "productKey"), str(p, "deviceName"), str(p, "token"));
                case "/uc/generateShareQrCode":
                    return generateShareCode(identity, list(p, "iotIdList"));
                case "/uc/scanBindByShareQrCode":
                    return scanShareCode(identity, str(p, "qrKey"));
                case "/vision/customer/event/statistics":
                    return eventStatistics(identity, list(p, "iotIdList"), (int) num(p, "days"));
                default:
                    break;
            }
            Device device = IoTCloud.DEVICES.get(str(p, "iotId"));
            if (device == null || !device.visibleTo(identity)) {
                return IoTCloud.refusal(403, "no permission for device " + str(p, "iotId"));
            }
            if (path.endsWith("delete") && !identity.equals(device.owner)) {
                return IoTCloud.refusal(403, "only the owner deletes the media of device " + device.iotId);
            }
            switch (path) {
                case "/uc/setDeviceNickName":
                    device.nickName = str(p, "nickName");
                    return ok(new JSONObject());
                case "/uc/unbindAccountAndDev":
                    if (identity.equals(device.owner)) {
                        device.owner = null;
                        device.sharedWith.clear();
                    } else {
                        device.sharedWith.remove(identity);
                    }
                    return ok(new JSONObject());
                case "/uc/unbindByManager":
                    if (!identity.equals(device.owner)) {
                        return IoTCloud.refusal(403, "only the owner unbinds other users");
                    }
                    device.sharedWith.remove(str(p, "targetIdentityId"));
                    return ok(new JSONObject());
                case "/vision/customer/push/bind":
                    device.pushToken = str(p, "pushToken");
                    return ok(new JSONObject());
                case "/vision/customer/event/query":
                    return queryEvents(device, num(p, "beginTime"), num(p, "endTime"), (int) num(p, "eventType"),
                            (int) num(p, "pageStart"), (int) num(p, "pageSize"));
                case "/vision/customer/event/delete":
                    return deleted("deletedCount", removeEvents(device, list(p, "eventIdList")));
                case "/vision/customer/picture/trigger":
                    if (!device.online) {
                        return IoTCloud.refusal(503, "device offline");
                    }
                    JSONObject picture = new JSONObject();
                    picture.put("pictureId", IoTCloud.addPicture(device.iotId, System.currentTimeMillis()));
                    return ok(picture);
                case "/vision/customer/picture/querybyids":
                    return pictures(device, list(p, "pictureIdList"));
                case "/vision/customer/picture/batchdelete":
                    int picturesBefore = device.pictures.size();
                    device.pictures.keySet().removeAll(list(p, "pictureIdList"));
                    return deleted("deleteCount", picturesBefore - device.pictures.size());
                case "/vision/customer/record/query":
                    return queryClips(device, num(p, "beginTime") * 1000, num(p, "endTime") * 1000,
                            (int) num(p, "recordType"), (int) num(p, "pageStart"), (int) num(p, "pageSize"),
                            (int) num(p, "streamType"));
                case "/vision/customer/monthrecord/query":
                    return monthRecords(device, str(p, "month"));
                case "/vision/customer/record/querybyevent":
                    return clipsOfEvent(device, str(p, "eventId"));
                case "/vision/customer/record/delete":
                    return deleted("deletedCount", removeClips(device, list(p, "fileNameList")));
                case "/vision/customer/record/download":
                    return download(device, str(p, "fileName"));
                case "/thing/record/list":
                case "/thing/record/time/list":
                    if (!device.online) {
                        return IoTCloud.refusal(503, "device offline");
                    }
                    return cardRecords(device, num(p, "beginTime"), num(p, "endTime"), (int) num(p, "querySize"),
                            (int) num(p, "type"));
                default:
                    return IoTCloud.refusal(404, "unknown API path " + path);
            }
        }
    }

    /**
     * The real listBindingByAccount pages its result by the pageNo and pageSize parameters, but
     * this stub ignores them: it returns every visible device in one page, with pageNo fixed at 1
     * and pageSize equal to the device count.
     */
    private static IoTResponse listBinding(String identity) {
        JSONArray list = new JSONArray();
        for (Device device : IoTCloud.DEVICES.values()) {
            if (device.visibleTo(identity)) {
                JSONObject item = new JSONObject();
                item.put("iotId", device.iotId);
                item.put("productKey", device.productKey);
                item.put("deviceName", device.deviceName);
                item.put("nickName", device.nickName);
                item.put("owned", identity.equals(device.owner) ? 1 : 0);
                item.put("online", device.online);
                list.add(item);
            }
        }
        JSONObject data = new JSONObject();
        data.put("total", list.size());
        data.put("pageNo", 1);
        data.put("pageSize", list.size());
        data.put("data", list);
        return ok(data);
    }

    private static IoTResponse bindByTimeWindow(String identity, String productKey, String deviceName) {
        Device device = IoTCloud.find(productKey, deviceName);
        if (device == null) {
            return IoTCloud.refusal(404, "device " + productKey + "/" + deviceName + " not found");
        }
        if (!identity.equals(device.owner)) {
            if (device.owner != null) {
                return IoTCloud.refusal(409, "device is bound to another account");
            }
            if (System.currentTimeMillis() > device.bindWindowEnd) {
                return IoTCloud.refusal(6618, "the bind time window has passed");
            }
            device.owner = identity;
            device.bindWindowEnd = 0;
        }
        JSONObject data = new JSONObject();
        data.put("iotId", device.iotId);
        data.put("categoryKey", "Camera");
        data.put("pageRouterUrl", "");
        return ok(data);
    }

    private static IoTResponse bindByToken(String identity, String productKey, String deviceName, String token) {
        Device device = IoTCloud.find(productKey, deviceName);
        if (device == null) {
            return IoTCloud.refusal(404, "device " + productKey + "/" + deviceName + " not found");
        }
        if (!identity.equals(device.owner)) {
            if (device.token == null || !device.token.equals(token)) {
                return IoTCloud.refusal(400, "bind token invalid");
            }
            if (device.owner != null) {
                return IoTCloud.refusal(409, "device is bound to another account");
            }
            device.owner = identity;
            device.token = null;
        }
        return ok(device.iotId);
    }

    private static IoTResponse generateShareCode(String identity, List<String> iotIds) {
        for (String iotId : iotIds) {
            Device device = IoTCloud.DEVICES.get(iotId);
            if (device == null || !identity.equals(device.owner)) {
                return IoTCloud.refusal(403, "only the owner shares device " + iotId);
            }
        }
        ShareCode code = new ShareCode();
        code.iotIds = new ArrayList<>(iotIds);
        code.owner = identity;
        code.expiresAt = System.currentTimeMillis() + IoTCloud.SHARE_CODE_LIFETIME_MS;
        String qrKey = "THING_SHARE_" + IoTCloud.newId();
        IoTCloud.SHARE_CODES.put(qrKey, code);
        JSONObject data = new JSONObject();
        data.put("qrKey", qrKey);
        return ok(data);
    }

    private static IoTResponse scanShareCode(String identity, String qrKey) {
        ShareCode code = IoTCloud.SHARE_CODES.get(qrKey);
        if (code == null || System.currentTimeMillis() > code.expiresAt) {
            return IoTCloud.refusal(400, "share code invalid or expired");
        }
        JSONArray bound = new JSONArray();
        for (String iotId : code.iotIds) {
            Device device = IoTCloud.DEVICES.get(iotId);
            if (device != null && code.owner.equals(device.owner)) {
                if (!identity.equals(device.owner)) {
                    device.sharedWith.add(identity);
                }
                bound.add(iotId);
            }
        }
        JSONObject data = new JSONObject();
        data.put("iotIdList", bound);
        return ok(data);
    }

    private static IoTResponse eventStatistics(String identity, List<String> iotIds, int days) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        from.add(Calendar.DAY_OF_MONTH, 1 - Math.max(days, 1));
        JSONArray result = new JSONArray();
        for (String iotId : iotIds) {
            Device device = IoTCloud.DEVICES.get(iotId);
            if (device == null || !device.visibleTo(identity)) {
                continue;
            }
            List<String> dayList = new ArrayList<>();
            for (Event event : device.events) {
                String day = format(event.time, "yyyy-MM-dd");
                if (event.time >= from.getTimeInMillis() && !dayList.contains(day)) {
                    dayList.add(day);
                }
            }
            JSONArray statistics = new JSONArray();
            for (String day : dayList) {
                JSONObject item = new JSONObject();
                item.put("dayTime", day);
                statistics.add(item);
            }
            JSONObject entry = new JSONObject();
            entry.put("iotId", iotId);
            entry.put("deviceEventStatistics", statistics);
            result.add(entry);
        }
        return ok(result);
    }

    private static IoTResponse queryEvents(Device device, long begin, long end, int type, int page, int pageSize) {
        List<Event> found = new ArrayList<>();
        for (Event event : device.events) {
            if (event.time >= begin && event.time <= end && (type == ALL_EVENT_TYPES || type == event.type)) {
                found.add(event);
            }
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        int from = Math.min(page * pageSize, found.size());
        int to = Math.min(from + pageSize, found.size());
        JSONArray list = new JSONArray();
        for (Event event : found.subList(from, to)) {
            JSONObject item = new JSONObject();
            item.put("eventId", event.eventId);
            item.put("eventTime", format(event.time, "yyyy-MM-dd HH:mm:ss"));
            item.put("eventType", event.type);
            item.put("eventDesc", event.desc);
            boolean hasPicture = device.pictures.containsKey(event.pictureId);
            item.put("eventPicId", hasPicture ? event.pictureId : "");
            item.put("eventPicUrl", hasPicture ? CloudMedia.pictureUrl(event.pictureId) : "");
            list.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("eventList", list);
        data.put("nextValid", to < found.size());
        return ok(data);
    }

    private static int removeEvents(Device device, List<String> eventIds) {
        int before = device.events.size();
        device.events.removeIf(event -> eventIds.contains(event.eventId));
        return before - device.events.size();
    }

    private static IoTResponse pictures(Device device, List<String> pictureIds) {
        JSONArray list = new JSONArray();
        for (String pictureId : pictureIds) {
            Long time = device.pictures.get(pictureId);
            if (time == null) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("iotId", device.iotId);
            item.put("pictureId", pictureId);
            item.put("pictureTime", format(time, "yyyy-MM-dd HH:mm:ss"));
            item.put("pictureTimeUTC", String.valueOf(time));
            item.put("pictureUrl", CloudMedia.pictureUrl(pictureId));
            item.put("thumbUrl", CloudMedia.pictureUrl(pictureId));
            list.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("pictureList", list);
        return ok(data);
    }

    private static IoTResponse queryClips(Device device, long begin, long end, int recordType, int page,
                                          int pageSize, int streamType) {
        List<Clip> found = new ArrayList<>();
        for (Clip clip : device.clips) {
            if (clip.begin < end && clip.end > begin
                    && (recordType == ALL_RECORD_TYPES || recordType == clip.recordType)) {
                found.add(clip);
            }
        }
        found.sort((a, b) -> Long.compare(a.begin, b.begin));
        int from = Math.min(page * pageSize, found.size());
        int to = Math.min(from + pageSize, found.size());
        JSONArray list = new JSONArray();
        for (Clip clip : found.subList(from, to)) {
            JSONObject item = new JSONObject();
            item.put("fileName", clip.fileName);
            item.put("beginTime", format(clip.begin, "yyyy-MM-dd HH:mm:ss"));
            item.put("beginTimeUTC", String.valueOf(clip.begin));
            item.put("endTime", format(clip.end, "yyyy-MM-dd HH:mm:ss"));
            item.put("endTimeUTC", String.valueOf(clip.end));
            // Unlike the cloud, which reports the size of the stored file, this stub reports a
            // fixed 64 KiB for each whole second of the clip. For example, a 10 000 ms clip gives
            // 10 × 65536 = 655360. The integer division drops partial seconds, so a 2500 ms clip
            // gives 131072.
            item.put("fileSize", (int) ((clip.end - clip.begin) / 1000 * 64 * 1024));
            item.put("recordType", clip.recordType);
            item.put("streamType", streamType);
            item.put("snapshotUrl", CloudMedia.pictureUrl("snapshot_" + clip.fileName));
            list.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("recordFileList", list);
        data.put("nextValid", to < found.size());
        return ok(data);
    }

    private static IoTResponse monthRecords(Device device, String month) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4, 6)) - 1, 1);
        StringBuilder flags = new StringBuilder();
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            long dayBegin = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            boolean any = false;
            for (Clip clip : device.clips) {
                any |= clip.begin < day.getTimeInMillis() && clip.end > dayBegin;
            }
            flags.append(any ? '1' : '0');
        }
        JSONObject data = new JSONObject();
        data.put("recordFlags", flags.toString());
        return ok(data);
    }

    private static IoTResponse clipsOfEvent(Device device, String eventId) {
        JSONArray list = new JSONArray();
        for (Clip clip : device.clips) {
            if (eventId != null && eventId.equals(clip.eventId)) {
                JSONObject item = new JSONObject();
                item.put("fileName", clip.fileName);
                item.put("beginTime", format(clip.begin, "yyyy-MM-dd HH:mm:ss"));
                list.add(item);
            }
        }
        JSONObject data = new JSONObject();
        data.put("vodList", list);
        return ok(data);
    }

    private static int removeClips(Device device, List<String> fileNames) {
        int before = device.clips.size();
        device.clips.removeIf(clip -> fileNames.contains(clip.fileName));
        return before - device.clips.size();
    }

    /** The cloud prepares a download over two polls: in progress at 50 %, then done with its URL. */
    private static IoTResponse download(Device device, String fileName) {
        JSONObject data = new JSONObject();
        for (Clip clip : device.clips) {
            if (clip.fileName.equals(fileName)) {
                clip.downloadPolls++;
                try {
                    boolean done = clip.downloadPolls >= 2;
                    data.put("status", done ? 0 : 1);
                    data.put("progress", done ? 100 : 50);
                    data.put("url", done ? CloudMedia.clipUrl(fileName) : "");
                } catch (IOException e) {
                    data.put("status", 2);
                    data.put("progress", 0);
                }
                return ok(data);
            }
        }
        data.put("status", 2);
        data.put("progress", 0);
        return ok(data);
    }

    private static IoTResponse cardRecords(Device device, long begin, long end, int size, int type) {
        List<CardRecord> found = new ArrayList<>();
        for (CardRecord record : device.cardRecords) {
            if (record.begin < end && record.end > begin && (type == ALL_RECORD_TYPES || type == record.type)) {
                found.add(record);
            }
        }
        found.sort((a, b) -> Long.compare(a.begin, b.begin));
        JSONArray list = new JSONArray();
        for (Iterator<CardRecord> it = found.iterator(); it.hasNext() && list.size() < size; ) {
            CardRecord record = it.next();
            JSONObject item = new JSONObject();
            item.put("FileName", record.fileName);
            item.put("BeginTime", record.begin);
            item.put("EndTime", record.end);
            item.put("Type", record.type);
            list.add(item);
        }
        JSONObject inner = new JSONObject();
        inner.put("RecordList", list);
        JSONObject data = new JSONObject();
        data.put("code", 200);
        data.put("data", inner);
        return ok(data);
    }

    private static IoTResponse ok(Object data) {
        return new IoTResponse(200, data, "success");
    }

    private static IoTResponse deleted(String key, int count) {
        JSONObject data = new JSONObject();
        data.put(key, count);
        return ok(data);
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static String str(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value == null ? null : String.valueOf(value);
    }

    private static long num(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(Map<String, Object> params, String key) {
        List<String> values = new ArrayList<>();
        Object value = params.get(key);
        if (value instanceof Collection) {
            for (Object item : (Collection<Object>) value) {
                values.add(String.valueOf(item));
            }
        }
        return values;
    }
}

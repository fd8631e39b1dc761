/*
 * Stand-in for a camera (a device we do not rebuild): answers the device's JSON methods
 * ({"method":..., "param":...} -> {"method", "result", "error":{"errorcode","message"}}) from a
 * per-device state map whose first state is camera_state.json beside this package. A set method
 * stores what the app sent into the result of its get method; action methods answer success and
 * change the state where it shows (SD-card format progress, presets and patrol, the PTZ motion, the clock, a
 * factory reset); the OTA calls walk from "new firmware available" through progress to done.
 */
package com.aliyun.iotx.linkvisual.devmodel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class CameraState {

    private static final String DATA_FILE = "/com/aliyun/iotx/linkvisual/camera_state.json";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final int FORMAT_STEP = 25;
    private static final int OTA_STEP = 25;

    /** set method -> {get method it changes, key in param holding the values or "", part of the result or ""}. */
    private static final Map<String, String[]> SETS = new HashMap<>();
    private static final Map<String, CameraState> CAMERAS = new HashMap<>();
    private static JSONObject data;

    static {
        SETS.put("image_set_param", new String[]{"image_get_param", "", ""});
        SETS.put("image_set_lightmode", new String[]{"image_get_lightmode", "", ""});
        SETS.put("ao_set_param", new String[]{"ao_get_param", "audioAttr", ""});
        SETS.put("dev_stime", new String[]{"dev_gtime", "", ""});
        SETS.put("record_set", new String[]{"record_get", "", ""});
        SETS.put("stream_set_video_quality", new String[]{"stream_get_video_quality", "", ""});
        SETS.put("mdetect_set_param", new String[]{"mdetect_get_param", "md", ""});
        SETS.put("pdetect_set_param", new String[]{"pdetect_get_param", "pd", ""});
        SETS.put("alarm_switch", new String[]{"alarm_ability_get", "", ""});
        SETS.put("ifconfig_eth_set", new String[]{"ifconfig_get_inet", "", "eth"});
    }

    private final String iotId;
    private JSONObject results;
    private long clockOffsetMs;
    private int formatProgress = -1;
    private String currentVersion;
    private final JSONObject ota;
    private boolean upgrading;
    /** What the PTZ does now: {"method": the start method, "param": its param}, or null when still. */
    private JSONObject ptzMotion;
    private int otaStep;

    private CameraState(String iotId) {
        this.iotId = iotId;
        results = copy(data().getJSONObject("results"));
        ota = copy(data().getJSONObject("ota"));
        currentVersion = ota.getString("currentVersion");
    }

    static synchronized CameraState of(String iotId) {
        CameraState camera = CAMERAS.get(iotId);
        if (camera == null) {
            camera = new CameraState(iotId);
            CAMERAS.put(iotId, camera);
        }
        return camera;
    }

    /** Forgets every camera's state: the next call finds each camera as the data file describes it. */
    public static synchronized void reset() {
        CAMERAS.clear();
    }

    /** What the camera's PTZ does now (the start method and its param), or null when it stands still. */
    public static synchronized JSONObject ptzMotionOf(String iotId) {
        return copy(of(iotId).ptzMotion);
    }

    /**
     * Input for tests and runs: the firmware the camera's OTA calls offer from now on, with its
     * otaType ("COMPELLENT" for an upgrade the app must not ask about).
     */
    public static synchronized void offerFirmware(String iotId, String firmwareVersion, String otaType) {
        CameraState camera = of(iotId);
        camera.ota.put("firmwareVersion", firmwareVersion);
        camera.ota.put("otaType", otaType);
    }

    /**
     * Input for tests and runs: the camera as it was set up before the app sees it (a 4G model, a
     * plugged cable): merges values into what the get method reports.
     */
    public static synchronized void input(String iotId, String getMethod, JSONObject values) {
        merge(of(iotId).results.getJSONObject(getMethod), values);
    }

    /** What the camera now answers to a get method (its "result"), for tests and runs to read back. */
    public static JSONObject report(String iotId, String getMethod) {
        CameraState camera = of(iotId);
        synchronized (camera) {
            return (JSONObject) copy(camera.answer(getMethod, new JSONObject()));
        }
    }

    /** The camera is busy with a job that the method would disturb (errorcode -32003). */
    private static final class Busy extends RuntimeException {
        Busy(String message) {
            super(message);
        }
    }

    synchronized JSONObject invoke(String json) {
        JSONObject request = JSON.parseObject(json);
        String method = request.getString("method");
        JSONObject param = request.getJSONObject("param");
        Object result;
        try {
            result = answer(method, param != null ? param : new JSONObject());
        } catch (Busy e) {
            return reply(method, null, -32003, e.getMessage());
        } catch (RuntimeException e) {
            return reply(method, null, -32602, "invalid params: " + e.getMessage());
        }
        return result == null ? reply(method, null, -32601, "method not found: " + method)
                : reply(method, result, 0, "");
    }

    private Object answer(String method, JSONObject param) {
        String[] set = SETS.get(method);
        if (set != null) {
            JSONObject values = set[1].isEmpty() ? param : param.getJSONObject(set[1]);
            JSONObject target = results.getJSONObject(set[0]);
            if (!set[2].isEmpty()) {
                target = target.getJSONObject(set[2]);
            }
            if (values.get("tminfo") instanceof String) {
                clockOffsetMs = parseTime(values.getString("tminfo")) - System.currentTimeMillis();
            }
            merge(target, values);
            return answer(set[0], new JSONObject());
        }
        switch (method) {
            case "dev_get_detail_info": {
                JSONObject info = copy(results.getJSONObject(method));
                info.put("firmware", currentVersion);
                info.getJSONObject("time").put("tmsec", (System.currentTimeMillis() + clockOffsetMs) / 1000);
                info.getJSONObject("time").put("tz", results.getJSONObject("dev_gtime").getString("tz"));
                return info;
            }
            case "dev_gtime": {
                JSONObject time = copy(results.getJSONObject(method));
                time.put("tminfo", new SimpleDateFormat(TIME_PATTERN, Locale.US)
                        .format(new Date(System.currentTimeMillis() + clockOffsetMs)));
                return time;
            }
            case "ifconfig_wifi_connect":
            case "ifconfig_wifi_apconfig": {
                JSONObject wifi = results.getJSONObject("ifconfig_get_inet").getJSONObject("wifi");
                wifi.put("ssid", param.getString("name"));
                wifi.put("passwd", param.getString("passwd"));
                return new JSONObject();
            }
            case "storage_format":
                if (formatProgress >= 0) {
                    throw new Busy("the card is being formatted");
                }
                formatProgress = 0;
                return new JSONObject();
            case "storage_format_get_progress":
                return formatProgress();
            case "dev_factory_default":
                results = copy(data().getJSONObject("results"));
                clockOffsetMs = 0;
                return new JSONObject();
            case "get_record_date_list":
                return recordDates(param.getString("start_time"), param.getString("end_time"));
            case "ptz_move_start":
            case "ptz_fi_start":
            case "ptz_auto":
            case "ptz_scan_start":
            case "ptz_ver_scan_start":
            case "ptz_wave_scan_start":
            case "ptz_random_scan_start":
            case "ptz_frame_scan_start":
            case "ptz_preset_locate":
                ptzMotion = new JSONObject();
                ptzMotion.put("method", method);
                ptzMotion.put("param", copy(param));
                return new JSONObject();
            case "ptz_move_stop":
            case "ptz_fi_stop":
            case "ptz_scan_stop":
                ptzMotion = null;
                return new JSONObject();
            case "ptz_preset_set":
                return setPreset(param.getIntValue("presetno"), param.getString("name"));
            case "ptz_preset_delete":
                return deletePreset(param.getIntValue("presetno"));
            case "ptz_patrol_add_node":
            case "ptz_patrol_del_node":
            case "ptz_patrol_set_stay_seconds":
            case "ptz_patrol_locate":
            case "ptz_patrol_stop":
                return patrol(method, param);
            default:
                if (results.containsKey(method)) {
                    return copy(results.get(method));
                }
                return data().getJSONArray("actions").contains(method) ? new JSONObject() : null;
        }
    }

    /** Each poll of a running format moves it on; at 100 % the card is empty. */
    private JSONObject formatProgress() {
        JSONObject progress = new JSONObject();
        if (formatProgress < 0) {
            progress.put("progress", 0);
            progress.put("finished", true);
            progress.put("status", "idle");
            return progress;
        }
        formatProgress = Math.min(100, formatProgress + FORMAT_STEP);
        boolean finished = formatProgress == 100;
        if (finished) {
            for (Object disk : results.getJSONObject("storage_get_info").getJSONArray("disk")) {
                ((JSONObject) disk).put("usedMB", 0);
            }
            IoTCloud.clearCardRecords(iotId);
            formatProgress = -1;
        }
        progress.put("progress", finished ? 100 : formatProgress);
        progress.put("finished", finished);
        progress.put("status", finished ? "success" : "formatting");
        return progress;
    }

    /** One entry per day from start to end: 1 when the SD card holds a recording of that day. */
    private JSONObject recordDates(String start, String end) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(parseTime(start));
        long last = parseTime(end);
        JSONArray dates = new JSONArray();
        while (day.getTimeInMillis() <= last) {
            long dayBegin = day.getTimeInMillis() / 1000;
            day.add(Calendar.DAY_OF_MONTH, 1);
            long dayEnd = day.getTimeInMillis() / 1000;
            int any = 0;
            for (long[] span : IoTCloud.cardRecordSpans(iotId)) {
                any |= span[0] < dayEnd && span[1] > dayBegin ? 1 : 0;
            }
            dates.add(any);
        }
        JSONObject result = new JSONObject();
        result.put("date_list", dates);
        return result;
    }

    /** presetno -1 makes a new preset with the next free number. */
    private JSONObject setPreset(int presetNo, String name) {
        JSONArray presets = results.getJSONObject("ptz_presets_get").getJSONArray("presetsList");
        JSONObject preset = null;
        int max = 0;
        for (Object item : presets) {
            max = Math.max(max, ((JSONObject) item).getIntValue("presetno"));
            if (((JSONObject) item).getIntValue("presetno") == presetNo) {
                preset = (JSONObject) item;
            }
        }
        if (preset == null) {
            if (presets.size() >= results.getJSONObject("ptz_ability_get").getIntValue("max_preset")) {
                throw new IllegalStateException("all presets in use");
            }
            preset = new JSONObject();
            preset.put("presetno", presetNo < 0 ? max + 1 : presetNo);
            presets.add(preset);
        }
        preset.put("name", name);
        JSONObject result = new JSONObject();
        result.put("presetno", preset.getIntValue("presetno"));
        return result;
    }

    private JSONObject deletePreset(int presetNo) {
        results.getJSONObject("ptz_presets_get").getJSONArray("presetsList")
                .removeIf(item -> ((JSONObject) item).getIntValue("presetno") == presetNo);
        for (Object patrol : results.getJSONObject("ptz_patrols_get").getJSONArray("patrolsList")) {
            ((JSONObject) patrol).getJSONArray("preset")
                    .removeIf(item -> ((JSONObject) item).getIntValue("presetno") == presetNo);
        }
        return new JSONObject();
    }

    private JSONObject patrol(String method, JSONObject param) {
        JSONObject patrol = results.getJSONObject("ptz_patrols_get").getJSONArray("patrolsList")
                .getJSONObject(param.getIntValue("patrolid"));
        JSONArray nodes = patrol.getJSONArray("preset");
        int presetNo = param.getIntValue("presetno");
        switch (method) {
            case "ptz_patrol_add_node":
                JSONObject node = new JSONObject();
                node.put("presetno", presetNo);
                node.put("name", presetName(presetNo));
                node.put("staySeconds", param.getIntValue("staySeconds"));
                nodes.add(node);
                break;
            case "ptz_patrol_del_node":
                nodes.removeIf(item -> !param.containsKey("presetno")
                        || ((JSONObject) item).getIntValue("presetno") == presetNo);
                break;
            case "ptz_patrol_set_stay_seconds":
                for (Object item : nodes) {
                    if (((JSONObject) item).getIntValue("presetno") == presetNo) {
                        ((JSONObject) item).put("staySeconds", param.getIntValue("staySeconds"));
                    }
                }
                break;
            default:
                patrol.put("bStart", "ptz_patrol_locate".equals(method));
                break;
        }
        return new JSONObject();
    }

    private String presetName(int presetNo) {
        for (Object item : results.getJSONObject("ptz_presets_get").getJSONArray("presetsList")) {
            if (((JSONObject) item).getIntValue("presetno") == presetNo) {
                return ((JSONObject) item).getString("name");
            }
        }
        return String.valueOf(presetNo);
    }

    // ---- OTA ----

    synchronized JSONObject otaQuery() {
        JSONObject answer = copy(ota);
        answer.put("currentVersion", currentVersion);
        answer.put("status", upgrading ? "UPGRADING"
                : currentVersion.equals(ota.getString("firmwareVersion")) ? "SUCCEEDED" : "TO_BE_UPGRADED");
        return answer;
    }

    synchronized void otaConfirm() {
        if (!currentVersion.equals(ota.getString("firmwareVersion"))) {
            upgrading = true;
            otaStep = 0;
        }
    }

    /** Each poll of a running upgrade moves it on; at 100 % the new firmware runs. */
    synchronized JSONObject otaProgress() {
        if (upgrading) {
            otaStep = Math.min(100, otaStep + OTA_STEP);
            if (otaStep == 100) {
                upgrading = false;
                currentVersion = ota.getString("firmwareVersion");
            }
        }
        boolean done = currentVersion.equals(ota.getString("firmwareVersion"));
        JSONObject progress = new JSONObject();
        progress.put("status", upgrading ? "UPGRADING" : done ? "SUCCEEDED" : "TO_BE_UPGRADED");
        progress.put("step", done ? 100 : otaStep);
        progress.put("firmwareVersion", ota.getString("firmwareVersion"));
        progress.put("moduleName", ota.getString("moduleName"));
        return progress;
    }

    synchronized void otaCancel() {
        upgrading = false;
        otaStep = 0;
    }

    synchronized void otaVersionReported(String version) {
        if (ota.getString("firmwareVersion").equals(version)) {
            currentVersion = version;
        }
    }

    // ---- helpers ----

    private static JSONObject reply(String method, Object result, int errorCode, String message) {
        JSONObject error = new JSONObject();
        error.put("errorcode", errorCode);
        error.put("message", message);
        JSONObject reply = new JSONObject();
        reply.put("method", method);
        reply.put("result", result != null ? result : new JSONObject());
        reply.put("error", error);
        return reply;
    }

    /** Deep merge; arrays of objects of the same length merge item by item, other values replace. */
    private static void merge(JSONObject target, JSONObject values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Object old = target.get(key);
            if ("channelid".equals(key)) {
                continue;
            }
            if (old instanceof JSONObject && value instanceof JSONObject) {
                merge((JSONObject) old, (JSONObject) value);
            } else if (old instanceof JSONArray && value instanceof JSONArray && sameObjectArrays(old, value)) {
                Iterator<Object> oldItems = ((JSONArray) old).iterator();
                for (Object item : (JSONArray) value) {
                    merge((JSONObject) oldItems.next(), (JSONObject) item);
                }
            } else {
                target.put(key, copy(value));
            }
        }
    }

    private static boolean sameObjectArrays(Object a, Object b) {
        JSONArray left = (JSONArray) a;
        JSONArray right = (JSONArray) b;
        if (left.size() != right.size()) {
            return false;
        }
        for (int i = 0; i < left.size(); i++) {
            if (!(left.get(i) instanceof JSONObject) || !(right.get(i) instanceof JSONObject)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return (T) JSON.parse(JSON.toJSONString(value));
        }
        return value;
    }

    private static long parseTime(String text) {
        if (text.matches("\\d+")) {
            return Long.parseLong(text) * 1000;
        }
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("time " + text);
        }
    }

    private static synchronized JSONObject data() {
        if (data == null) {
            try (InputStream in = CameraState.class.getResourceAsStream(DATA_FILE)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    bytes.write(buffer, 0, n);
                }
                data = JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("camera data file " + DATA_FILE + " not on the class path", e);
            }
        }
        return data;
    }
}

package com.fenrotra.android.core.utils;

import org.json.JSONException;

/**
 * Builds the JSON-RPC requests of the camera: {"method": method, "param": {"channelid": 0}}.
 * Callers put their own "param" (and other fields) on the returned object before sending it
 * through IPCDevice.BaseActionControl or the camera's local HTTP config service; the camera
 * answers {"method", "result", "error": {"errorcode", "message"}}.
 */
public final class SettingUtils {

    private SettingUtils() {
    }

    /** The request for method as a fastjson object, with param {"channelid": 0}. */
    public static com.alibaba.fastjson.JSONObject getOctBaseData(String method) {
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put(JVOctConst.STR_CHANNEL_ID, 0);
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put(JVOctConst.STR_METHOD, method);
        data.put(JVOctConst.STR_PARAM, param);
        return data;
    }

    /** The same request as an org.json object, for the org.json callers. */
    public static org.json.JSONObject getOctBaseData2(String method) throws JSONException {
        org.json.JSONObject param = new org.json.JSONObject();
        param.put(JVOctConst.STR_CHANNEL_ID, 0);
        org.json.JSONObject data = new org.json.JSONObject();
        data.put(JVOctConst.STR_METHOD, method);
        data.put(JVOctConst.STR_PARAM, param);
        return data;
    }
}

/*
 * Stand-in for the IoT link SDK's AError: the code and message of a failed device call. Its text
 * form is a small JSON object with the message only.
 */
package com.aliyun.alink.linksdk.tools;

import com.alibaba.fastjson.JSONObject;

public class AError {

    private final int code;
    private final String msg;

    public AError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        JSONObject text = new JSONObject();
        text.put("msg", msg);
        return text.toJSONString();
    }
}

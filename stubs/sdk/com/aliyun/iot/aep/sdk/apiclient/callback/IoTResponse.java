/*
 * Stand-in for the cloud IoT SDK's IoTResponse: code (200 ok, 401 session invalid, other codes a
 * refusal), the data (a JSON object, array or plain value whose toString() is what callers parse)
 * and the message.
 */
package com.aliyun.iot.aep.sdk.apiclient.callback;

public class IoTResponse {

    private final int code;
    private final Object data;
    private final String message;

    public IoTResponse(int code, Object data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getLocalizedMsg() {
        return message;
    }

    @Override
    public String toString() {
        return "IoTResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}

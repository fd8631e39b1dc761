/*
 * Stand-in for the cloud IoT SDK's IoTRequest: API path, version and parameters.
 */
package com.aliyun.iot.aep.sdk.apiclient.request;

import java.util.Collections;
import java.util.Map;

public class IoTRequest {

    private final String path;
    private final String apiVersion;
    private final Map<String, Object> params;

    IoTRequest(String path, String apiVersion, Map<String, Object> params) {
        this.path = path;
        this.apiVersion = apiVersion;
        this.params = params == null ? Collections.<String, Object>emptyMap() : params;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "IoTRequest{" + path + " v" + apiVersion + " " + params + "}";
    }
}

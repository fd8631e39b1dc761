/*
 * Stand-in for the cloud IoT SDK's IoTRequestBuilder: collects the parts of an IoTRequest.
 */
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.HashMap;
import java.util.Map;

public class IoTRequestBuilder {

    private String path;
    private String apiVersion;
    private Map<String, Object> params;

    /** The in-process cloud has one scheme and one way of signing in: both are taken as given. */
    public IoTRequestBuilder setScheme(Scheme scheme) {
        return this;
    }

    public IoTRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public IoTRequestBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IoTRequestBuilder setAuthType(String authType) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public IoTRequestBuilder setParams(Map params) {
        this.params = params == null ? null : new HashMap<String, Object>(params);
        return this;
    }

    public IoTRequest build() {
        return new IoTRequest(path, apiVersion, params);
    }
}

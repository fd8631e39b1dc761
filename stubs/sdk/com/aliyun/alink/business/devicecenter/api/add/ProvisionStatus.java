/*
 * Stand-in for the device center's ProvisionStatus: a step of provisioning, by code and message.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import java.util.Map;

public class ProvisionStatus {

    private final int code;
    private final String message;
    private final Map<String, Object> extraParams;

    public ProvisionStatus(int code, String message, Map<String, Object> extraParams) {
        this.code = code;
        this.message = message;
        this.extraParams = extraParams;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }
}

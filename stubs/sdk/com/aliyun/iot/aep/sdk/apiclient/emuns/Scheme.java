/*
 * Stand-in for the cloud IoT SDK's Scheme: the transport a request names (the in-memory cloud
 * answers both the same way).
 */
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTP,
    HTTPS
}

/*
 * Stand-in for the cloud IoT SDK's IoTAPIClientFactory: hands out the one API client.
 */
package com.aliyun.iot.aep.sdk.apiclient;

public class IoTAPIClientFactory {

    private static final IoTAPIClient CLIENT = new IoTAPIClient();

    public static IoTAPIClient getClient() {
        return CLIENT;
    }
}

/*
 * Stand-in for the cloud IoT SDK's IoTCallback: the answer to one IoTRequest, delivered on the main
 * thread.
 */
package com.aliyun.iot.aep.sdk.apiclient.callback;

import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public interface IoTCallback {

    void onFailure(IoTRequest request, Exception e);

    void onResponse(IoTRequest request, IoTResponse response);
}

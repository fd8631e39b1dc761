/*
 * Stand-in for the media SDK's LinkVisualAPI: per device, the days (of the last few) that have
 * alarm events, answered by the in-memory cloud as a JSON array
 * [{"iotId", "deviceEventStatistics":[{"dayTime":"yyyy-MM-dd"}]}].
 */
package com.aliyun.iotx.linkvisual.linkvisualapi;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkVisualAPI {

    private static final LinkVisualAPI INSTANCE = new LinkVisualAPI();

    public static LinkVisualAPI getInstance() {
        return INSTANCE;
    }

    public void queryDevEventStatistics(List<String> iotIds, int days, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotIdList", iotIds);
        params.put("days", days);
        IoTAPIClientFactory.getClient().send(new IoTRequestBuilder().setPath("/vision/customer/event/statistics")
                .setApiVersion("1.0.0").setAuthType("iotAuth").setParams(params).build(), callback);
    }
}

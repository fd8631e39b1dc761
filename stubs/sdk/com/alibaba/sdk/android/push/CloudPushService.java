/*
 * Stand-in for the push SDK's CloudPushService: the id this installation has with the push service.
 */
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    String getDeviceId();
}

/*
 * Stand-in for the media SDK's LVLiveIntercomError: why a talk session could not run.
 */
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public class LVLiveIntercomError extends Exception {

    public LVLiveIntercomError(String message) {
        super(message);
    }
}

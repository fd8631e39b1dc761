/*
 * Stand-in for the media SDK's LVLiveIntercomMode: how a talk session runs beside the live video.
 */
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public enum LVLiveIntercomMode {
    /** Both sides talk while the live video plays. */
    DoubleTalkWithLive
}

/*
 * Stand-in for the media SDK's LVStreamType.
 */
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVStreamType {
    LV_STREAM_TYPE_MAJOR
}

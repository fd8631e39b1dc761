/*
 * Stand-in for the media SDK's LVVideoRotationMode.
 */
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVVideoRotationMode {
    LV_VIDEO_ROTATE_0_CLOCKWISE
}

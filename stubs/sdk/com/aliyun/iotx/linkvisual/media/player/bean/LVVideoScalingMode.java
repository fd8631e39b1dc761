/*
 * Stand-in for the media SDK's LVVideoScalingMode.
 */
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVVideoScalingMode {
    LV_VIDEO_SCALING_MODE_FIT
}

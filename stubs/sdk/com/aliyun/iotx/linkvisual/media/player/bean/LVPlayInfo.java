/*
 * Stand-in for the media SDK's LVPlayInfo: what the live player plays now.
 */
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayInfo {

    public final int videoWidth;
    public final int videoHeight;
    public final int fps;

    public LVPlayInfo(int videoWidth, int videoHeight, int fps) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps;
    }
}

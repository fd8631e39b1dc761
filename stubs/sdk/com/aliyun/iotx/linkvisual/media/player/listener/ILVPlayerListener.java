/*
 * Stand-in for the media SDK's player listener, called on the main thread.
 */
package com.aliyun.iotx.linkvisual.media.player.listener;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;

public interface ILVPlayerListener {

    void onPlayerStateChange(LVPlayerState state);

    void onError(LVPlayerError error);

    void onRenderedFirstFrame(int elapsedMs);

    void onVideoSizeChanged(int width, int height);

    /**
     * The SDK's players call this for SEI data in the stream; this stub's players never do.
     */
    void onSeiInfoUpdate(byte[] info, int length, long timestamp);

    void onStandardSeiInfoUpdate(byte[] info, int length, long timestamp);

    void onVideoJitterBufferEmpty();
}

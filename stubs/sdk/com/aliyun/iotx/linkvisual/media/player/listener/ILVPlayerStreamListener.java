/*
 * Stand-in for the media SDK's raw stream listener. The stand-in player decodes and relays no
 * stream, so it never calls it.
 */
package com.aliyun.iotx.linkvisual.media.player.listener;

import java.nio.ByteBuffer;

public interface ILVPlayerStreamListener {

    void onVideoStream(long streamId, int codecType, boolean isKeyFrame, ByteBuffer data, int length,
                       long timestamp);

    void onAudioStream(long streamId, int codecType, int sampleRate, int bitsPerSample, int channels,
                       ByteBuffer data, int length, long timestamp);
}

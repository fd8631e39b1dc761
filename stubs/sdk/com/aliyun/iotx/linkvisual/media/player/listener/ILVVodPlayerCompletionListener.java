/*
 * Stand-in for the media SDK's listener for the end of a recording, called on the main thread.
 */
package com.aliyun.iotx.linkvisual.media.player.listener;

public interface ILVVodPlayerCompletionListener {

    void onCompletion();
}

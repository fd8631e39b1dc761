/*
 * Stand-in for the media SDK's talk-session listener, called on the main thread.
 */
package com.aliyun.iotx.linkvisual.media.liveintercom.listener;

import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;

public interface ILVLiveIntercomListener {

    void onTalkReady();

    void onRecorderStart();

    void onRecorderVolume(int volume);

    void onRecorderEnd();

    void onError(LVLiveIntercomError error);
}

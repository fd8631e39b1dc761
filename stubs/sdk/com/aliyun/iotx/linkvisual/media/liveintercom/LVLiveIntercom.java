/*
 * Stand-in for the media SDK's LVLiveIntercom (the talk channel to a camera is not rebuilt): a
 * session starts when the signed-in identity reaches the camera (ready, then recording) and ends on
 * stop; no sound is captured or sent. Listener calls run on the main thread.
 */
package com.aliyun.iotx.linkvisual.media.liveintercom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;

public class LVLiveIntercom {

    /** The session listener; callers clear it before release. */
    public ILVLiveIntercomListener lvfor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AudioParams audioParams;
    private LVLiveIntercomMode mode = LVLiveIntercomMode.DoubleTalkWithLive;
    private int gainLevel;
    private boolean talking;

    public LVLiveIntercom(Context context, AudioParams audioParams) {
        this.audioParams = audioParams;
    }

    public void setGainLevel(int gainLevel) {
        this.gainLevel = gainLevel;
    }

    public void setLiveIntercomMode(LVLiveIntercomMode mode) {
        this.mode = mode;
    }

    public void setLiveIntercomListener(ILVLiveIntercomListener listener) {
        lvfor = listener;
    }

    public void start(String iotId) {
        if (talking) {
            return;
        }
        IoTResponse refused = IoTCloud.accessTo(iotId);
        if (refused != null) {
            LVLiveIntercomError error = new LVLiveIntercomError(refused.getCode() + ": " + refused.getMessage());
            main.post(() -> {
                if (lvfor != null) {
                    lvfor.onError(error);
                }
            });
            return;
        }
        talking = true;
        main.post(() -> {
            if (lvfor != null) {
                lvfor.onTalkReady();
                lvfor.onRecorderStart();
            }
        });
    }

    public void stop() {
        if (!talking) {
            return;
        }
        talking = false;
        main.post(() -> {
            if (lvfor != null) {
                lvfor.onRecorderEnd();
            }
        });
    }

    public void release() {
        stop();
        lvfor = null;
    }
}

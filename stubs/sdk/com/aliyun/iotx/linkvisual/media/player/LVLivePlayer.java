/*
 * Stand-in for the media SDK's LVLivePlayer (live video is not decoded): start() buffers, then is
 * ready with a plain frame when the signed-in identity reaches the online camera, or reports the
 * error (code 6 "device offline", 7 no access); stop() goes idle. Snapshots are the plain frame.
 */
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.CloudMedia;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerStreamListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;

import java.io.File;

public class LVLivePlayer extends LVBasePlayer {

    private static final int FPS = 15;
    private String iotId;
    /**
     * The stream type is only stored in this stub; the SDK's live player opens the chosen stream
     * of the camera with it.
     */
    private LVStreamType streamType;
    /**
     * The rotation mode is only stored in this stub; the SDK's live player turns the picture by
     * it.
     */
    private LVVideoRotationMode rotationMode;
    private ILVPlayerStreamListener streamListener;

    public LVLivePlayer(Context context) {
        super(context);
    }

    @Override
    String source() {
        return "live " + iotId;
    }

    public void setTextureView(ZoomableTextureView view, LVVideoRotationMode rotationMode) {
        this.textureView = view;
        this.rotationMode = rotationMode;
    }

    @SuppressWarnings("deprecation")
    public void audioFocus() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /** No stream is decoded, so the listener is kept but never called. */
    public void setPlayerStreamListener(boolean enable, ILVPlayerStreamListener listener) {
        streamListener = enable ? listener : null;
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType) {
        this.iotId = iotId;
        this.streamType = streamType;
    }

    public void start() {
        long startedAt = SystemClock.uptimeMillis();
        setState(LVPlayerState.STATE_BUFFERING);
        IoTResponse refused = IoTCloud.accessTo(iotId);
        if (refused == null) {
            ready(startedAt);
        } else if (refused.getCode() == 503) {
            fail(CODE_OFFLINE, SUB_OFFLINE, "device offline");
        } else {
            fail(CODE_NO_ACCESS, SUB_NO_ACCESS, refused.getMessage());
        }
    }

    public LVPlayInfo getCurrentPlayInfo() {
        // This stub gives a fixed 1280x720 at 15 fps while ready, whereas the SDK reports the size
        // and rate of the stream it plays.
        return getPlayerState() == LVPlayerState.STATE_READY ? new LVPlayInfo(WIDTH, HEIGHT, FPS)
                : new LVPlayInfo(0, 0, 0);
    }

    public LVPlayerCode snapShotToFile(String path) {
        if (path == null || path.isEmpty()) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
        if (getPlayerState() != LVPlayerState.STATE_READY) {
            return LVPlayerCode.LV_PLAYER_ERROR_FAILED;
        }
        return CloudMedia.writePng(frame(), new File(path)) ? LVPlayerCode.LV_PLAYER_SUCCESS
                : LVPlayerCode.LV_PLAYER_ERROR_FAILED;
    }
}

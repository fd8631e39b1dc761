/*
 * Stand-in for what the media SDK's live and recording players share (video is not decoded): the
 * player state and its listener (called on the main thread), mute, a plain frame drawn into the
 * TextureView and handed out as snapshot, and recording, which writes a small placeholder file
 * where the app asks.
 */
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import com.aliyun.iot.aep.sdk.apiclient.CloudMedia;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

import java.io.File;
import java.io.IOException;

abstract class LVBasePlayer {

    static final int WIDTH = 1280;
    static final int HEIGHT = 720;
    /** LVPlayerError codes and sub codes (the sub codes say a retry does not help). */
    static final int CODE_OFFLINE = 6;
    static final int CODE_NO_ACCESS = 7;
    static final int CODE_NO_SOURCE = 8;
    static final int SUB_OFFLINE = 1005;
    static final int SUB_NO_ACCESS = 1000;
    static final int SUB_NO_SOURCE = 1100;

    /** The player listener; callers clear it before release. */
    public ILVPlayerListener lvif_3;
    final Handler main = new Handler(Looper.getMainLooper());
    final Context context;
    TextureView textureView;
    private LVPlayerState state = LVPlayerState.STATE_IDLE;
    private boolean muted;
    private String recordingPath;
    private long recordingSince;

    LVBasePlayer(Context context) {
        this.context = context;
    }

    /** What the frames show; a plain image whose colour follows it. */
    abstract String source();

    public void setPlayerListener(ILVPlayerListener listener) {
        lvif_3 = listener;
    }

    public LVPlayerState getPlayerState() {
        return state;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMute() {
        return muted;
    }

    /** The frame on screen, or null when nothing plays. */
    public Bitmap snapShot() {
        return state == LVPlayerState.STATE_READY ? frame() : null;
    }

    public LVPlayerCode startRecordingContent(String path) {
        if (path == null || path.isEmpty()) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
        if (state != LVPlayerState.STATE_READY || recordingPath != null) {
            return LVPlayerCode.LV_PLAYER_ERROR_FAILED;
        }
        recordingPath = path;
        recordingSince = SystemClock.uptimeMillis();
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    public LVPlayerCode stopRecordingContent() {
        if (recordingPath == null) {
            return LVPlayerCode.LV_PLAYER_ERROR_FAILED;
        }
        File file = new File(recordingPath);
        long duration = getCurrentRecordingContentDurationInMs();
        recordingPath = null;
        try {
            CloudMedia.writeClip(file, "recording of " + source() + ", " + duration + " ms");
            return LVPlayerCode.LV_PLAYER_SUCCESS;
        } catch (IOException e) {
            return LVPlayerCode.LV_PLAYER_ERROR_FAILED;
        }
    }

    public long getCurrentRecordingContentDurationInMs() {
        return recordingPath == null ? 0 : SystemClock.uptimeMillis() - recordingSince;
    }

    public void release() {
        stop();
        lvif_3 = null;
    }

    public void stop() {
        if (recordingPath != null) {
            stopRecordingContent();
        }
        if (state != LVPlayerState.STATE_IDLE) {
            setState(LVPlayerState.STATE_IDLE);
        }
    }

    void setState(LVPlayerState newState) {
        state = newState;
        main.post(() -> {
            if (lvif_3 != null) {
                lvif_3.onPlayerStateChange(newState);
            }
        });
    }

    void fail(int code, int subCode, String message) {
        state = LVPlayerState.STATE_IDLE;
        LVPlayerError error = new LVPlayerError(code, subCode, message);
        main.post(() -> {
            if (lvif_3 != null) {
                lvif_3.onError(error);
                lvif_3.onPlayerStateChange(LVPlayerState.STATE_IDLE);
            }
        });
    }

    /** Ready: the first (plain) frame is drawn and reported. */
    void ready(long startedAt) {
        setState(LVPlayerState.STATE_READY);
        main.post(() -> {
            TextureView view = textureView;
            if (view != null && view.isAvailable() && view.getWidth() > 0 && view.getHeight() > 0) {
                Canvas canvas = view.lockCanvas();
                if (canvas != null) {
                    canvas.drawBitmap(Bitmap.createScaledBitmap(frame(), view.getWidth(), view.getHeight(), false),
                            0, 0, null);
                    view.unlockCanvasAndPost(canvas);
                }
            }
            if (lvif_3 != null) {
                lvif_3.onVideoSizeChanged(WIDTH, HEIGHT);
                lvif_3.onRenderedFirstFrame((int) (SystemClock.uptimeMillis() - startedAt));
            }
        });
    }

    Bitmap frame() {
        return CloudMedia.plainImage(source(), WIDTH, HEIGHT);
    }
}

/*
 * Stand-in for the media SDK's LVVodPlayer (recordings are not decoded): plays a cloud clip or an
 * SD-card recording that the in-memory cloud holds, for its real length: the position runs with
 * the clock (times the speed) from the start or seek point, pause and resume hold and go on, and at
 * the end the player reports ENDED and completion. An unknown recording, an offline camera (SD card
 * only) or a device the identity does not see give the error instead.
 */
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.os.SystemClock;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;

public class LVVodPlayer extends LVBasePlayer {

    /** The completion listener; callers clear it before release. */
    public ILVVodPlayerCompletionListener lvfor_2;
    /**
     * The scaling mode is only stored in this stub; the SDK's player fits the picture to the view
     * by it.
     */
    private LVVideoScalingMode scalingMode;
    private String iotId;
    private String fileName;
    private boolean onCard;
    private long durationMs;
    private long positionMs;
    private long startPositionMs;
    private long resumedAt;
    private boolean playing;
    private float speed = 1f;
    private final Runnable end = this::reachEnd;

    public LVVodPlayer(Context context) {
        super(context);
    }

    @Override
    String source() {
        return "recording " + fileName;
    }

    public void setTextureView(ZoomableTextureView view) {
        this.textureView = view;
    }

    public void setVideoScalingMode(LVVideoScalingMode scalingMode) {
        this.scalingMode = scalingMode;
    }

    public void setVodCompletionListener(ILVVodPlayerCompletionListener listener) {
        lvfor_2 = listener;
    }

    public void setDataSourceByCloudRecordFileName(String iotId, String fileName) {
        setDataSourceByCloudRecordFileName(iotId, fileName, 0);
    }

    public void setDataSourceByCloudRecordFileName(String iotId, String fileName, long seekMs) {
        load(iotId, fileName, false, IoTCloud.recordingDurationMs(iotId, fileName), seekMs);
    }

    public void setDataSourceByLocalRecordFileName(String iotId, String fileName, long seekMs) {
        load(iotId, fileName, true, IoTCloud.recordingDurationMs(iotId, fileName), seekMs);
    }

    /** The SD-card recording from beginTime to endTime (epoch s). */
    public void setDataSourceByLocalRecordTime(String iotId, int beginTime, int endTime, long seekMs, int type) {
        long durationMs = -1;
        for (long[] span : IoTCloud.cardRecordSpans(iotId)) {
            if (span[0] < endTime && span[1] > beginTime) {
                durationMs = (endTime - beginTime) * 1000L;
            }
        }
        load(iotId, "SD card " + beginTime + "-" + endTime, true, durationMs, seekMs);
    }

    /** durationMs -1: there is no such recording. */
    private void load(String iotId, String fileName, boolean onCard, long durationMs, long seekMs) {
        stop();
        this.iotId = iotId;
        this.fileName = fileName;
        this.onCard = onCard;
        this.durationMs = durationMs;
        this.startPositionMs = seekMs;
    }

    public void start() {
        long startedAt = SystemClock.uptimeMillis();
        setState(LVPlayerState.STATE_BUFFERING);
        IoTResponse refused = IoTCloud.accessTo(iotId);
        if (refused != null && (onCard || refused.getCode() != 503)) {
            if (refused.getCode() == 503) {
                fail(CODE_OFFLINE, SUB_OFFLINE, "device offline");
            } else {
                fail(CODE_NO_ACCESS, SUB_NO_ACCESS, refused.getMessage());
            }
            return;
        }
        if (durationMs < 0) {
            fail(CODE_NO_SOURCE, SUB_NO_SOURCE, "no recording " + fileName);
            return;
        }
        positionMs = Math.min(startPositionMs, durationMs);
        startPositionMs = 0;
        ready(startedAt);
        resume();
    }

    public void pause() {
        positionMs = getCurrentPositionMs();
        playing = false;
        main.removeCallbacks(end);
    }

    public void resume() {
        if (getPlayerState() != LVPlayerState.STATE_READY || playing) {
            return;
        }
        resumedAt = SystemClock.uptimeMillis();
        playing = true;
        main.removeCallbacks(end);
        // Completion comes from this timer in this stub, set to the remaining time divided by the
        // speed (20000 ms left at speed 2 fires after 10000 ms); the SDK's player ends when
        // playback of the stream ends.
        main.postDelayed(end, (long) ((durationMs - positionMs) / speed));
    }

    @Override
    public void stop() {
        playing = false;
        positionMs = 0;
        main.removeCallbacks(end);
        super.stop();
    }

    public void seekTo(long positionMs) {
        boolean wasPlaying = playing;
        pause();
        this.positionMs = Math.max(0, Math.min(positionMs, durationMs));
        if (wasPlaying) {
            resume();
        }
    }

    public void setPlaybackSpeed(float speed) {
        boolean wasPlaying = playing;
        pause();
        this.speed = speed;
        if (wasPlaying) {
            resume();
        }
    }

    public long getDurationMs() {
        return Math.max(durationMs, 0);
    }

    public long getCurrentPositionMs() {
        if (!playing) {
            return positionMs;
        }
        // Here the position is the clock time since resume times the speed, added to the saved
        // position (3 s at speed 2 adds 6000 ms) and capped at the length; the SDK's player takes
        // it from its playback of the stream.
        return Math.min(durationMs, positionMs + (long) ((SystemClock.uptimeMillis() - resumedAt) * speed));
    }

    private void reachEnd() {
        positionMs = durationMs;
        playing = false;
        setState(LVPlayerState.STATE_ENDED);
        main.post(() -> {
            if (lvfor_2 != null) {
                lvfor_2.onCompletion();
            }
        });
    }
}

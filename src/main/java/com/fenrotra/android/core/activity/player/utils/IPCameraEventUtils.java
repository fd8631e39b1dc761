/*
 * Drives an LVVodPlayer that plays cloud-recorded event video and reports its errors, state
 * changes and completion to an IPCameraNewView. initEventPlayer must run first: it creates the
 * player and stores the iotId that the other methods rely on. The listener writes each new state
 * into playerState, which updateExoTimeLine reads to decide whether to move the view's clock.
 * startOrStopRecordingEventMp4 flips isRecordingEventMp4, and pause and stop check it so that
 * recording ends before playback halts.
 */
package com.fenrotra.android.core.activity.player.utils;

import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.base.mvp.view.IPCameraNewView;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;

import java.io.File;
import java.util.Arrays;

public class IPCameraEventUtils {

    private static final String TAG = "IPCameraEventUtils";
    private String iotId;
    protected LVVodPlayer player;
    /**
     * Last state reported by the player listener; it stays STATE_IDLE until the first callback.
     */
    LVPlayerState playerState = LVPlayerState.STATE_IDLE;
    public boolean isRecordingEventMp4 = false;

    public LVVodPlayer initEventPlayer(String iotId, ZoomableTextureView zoomableEventTextureView, IPCameraNewView ipcv) {
        this.iotId = iotId;
        player = new LVVodPlayer(AApplication.getInstance().getApplicationContext());
        ipcv.initExoPlayerSuccess(zoomableEventTextureView);
        player.setTextureView(zoomableEventTextureView);
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                int errorCode = lvPlayerError.getCode();
                LogUtils.error(TAG, "lvPlayerError  error    " + errorCode);
                // Code 6 shows the offline cover, and 7 and 8 show the not-connected cover. Any
                // other code leaves the cover unchanged.
                switch (errorCode) {
                    case 6://离线
                        ipcv.showEXOCoverOffline();
                        break;
                    case 7:
                    case 8:
                        ipcv.showCoverNotConnect();
                        break;
                    default:
                        break;
                }
                LogUtils.error(TAG, "lvPlayerError.getSubCode()    " + lvPlayerError.getSubCode());
                // Sub-codes 1000, 1005 and 1100 turn automatic retry off, 1006 to 1009 turn it on,
                // and any other sub-code calls neither.
                switch (lvPlayerError.getSubCode()) {
                    case 1100:
                    case 1000://不可重试
                    case 1005://不可重试
                        ipcv.autoRetry(false);
                        break;
                    case 1007:
                    case 1009:
                    case 1006://可重试
                    case 1008:
                        ipcv.autoRetry(true);
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int length, long pos) {
            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {
            }

            @Override
            public void onRenderedFirstFrame(int i) {
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                LogUtils.info(TAG, "  lvPlayerState    " + lvPlayerState);
                // Unlisted states trigger no view calls but are still stored below.
                switch (lvPlayerState) {
                    case STATE_BUFFERING://进入缓存状态

                        ipcv.hideCoverExoStateView();
                        ipcv.keepScreenLight();
                        ipcv.dismissExoPlayButton();
                        ipcv.showExoBuffering();
                        break;
                    case STATE_ENDED://播放结束
                        ipcv.dismissExoPlayInfo();
                        ipcv.showPlayExoButton();
                        ipcv.recordExoClearAnimation();
                        break;
                    case STATE_READY://准备就绪 可以开始播放
                        ipcv.dismissExoBuffering();
                        ipcv.showExoPlayInfo();
                        updateExoTimeline(true, ipcv);
                        break;
                    case STATE_IDLE://空闲 未加载
                        ipcv.StateExoIdea();
                        break;
                }
                // Assigned after the switch, so anything reached from the view calls above still
                // sees the previous state here.
                playerState = lvPlayerState;
            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int length, long pos) {
                LogUtils.info(TAG, "onSeiInfoUpdate..." + Arrays.toString(bytes));
            }
        });
        player.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                // When one file finishes, the view is asked to start the next event.
                ipcv.playEventNext();
            }
        });
        return player;
    }

    public void pauseEventVideo(IPCameraNewView ipcv) {
        // An active recording is stopped first. The view is told playback stopped even when no
        // player exists.
        if (isRecordingEventMp4) {
            startOrStopRecordingEventMp4(true, ipcv);
        }
        if (player != null) {
            player.pause();
        }
        ipcv.eventVideoStopSuccess();
    }

    public void setEventIDVideo(String iotId, String playbackItem, String timeStamp) {
        // Needs initEventPlayer to have run; the clip plays from its start with no seek.
        player.setDataSourceByCloudRecordFileName(iotId, playbackItem);
        player.start();
    }

    public void setEventVideo(String iotId, VideoInfo info, int scaleTime) {
        long fileStopTime = Long.parseLong(info.endTime);
        long fileStartTime = Long.parseLong(info.beginTime);
        // Simplifies to scaleTime plus dayTime minus beginTime. Example: beginTime 1000, endTime
        // 1600, dayTime 0 and scaleTime 1150 give 600*150/600 = 150. Equal begin and end times
        // divide by zero and throw ArithmeticException, and non-numeric strings throw
        // NumberFormatException.
        long seekTime = (fileStopTime - fileStartTime)
                * (scaleTime - Long.parseLong(info.beginTime) + info.dayTime)
                / (Long.parseLong(info.endTime) - Long.parseLong(info.beginTime));

        // A negative offset plays the file from its start. Otherwise the offset is multiplied by
        // 1000 (150 becomes 150000) and passed as the start position.
        if (seekTime < 0) {
            LogUtils.info(TAG, "setEventVideo seekTime < 0 ");
            player.setDataSourceByCloudRecordFileName(iotId, info.fileName);
        } else {
            seekTime *= 1000;
            LogUtils.info(TAG, "setEventVideo seekTime " + seekTime);
            player.setDataSourceByCloudRecordFileName(iotId, info.fileName, seekTime);
        }
        // Fit scaling is set only on this path, not in setEventIDVideo.
        player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        player.start();
    }

    /**
     * 开始或停止录像
     */
    public void startOrStopRecordingEventMp4(boolean isEvent, IPCameraNewView ipcv) {
        // Toggles recording. The start branch sets the flag only on LV_PLAYER_SUCCESS, so another
        // result or an exception leaves it false, and the next call tries to start again.
        if (!isRecordingEventMp4) {
            // Uses the iotId saved by initEventPlayer, not one passed to the play methods.
            File alubmFile = new File(AppUtils.getAlbumPath(iotId));
            if (!alubmFile.exists()) {
                alubmFile.mkdirs();
            }
            // The file name is the current time in milliseconds, so each recording gets its own
            // file unless two start in the same millisecond.
            File file = new File(alubmFile.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            Log.i("YBLLLDATARECORD", "   file   " + file.getAbsolutePath());
            try {
                LVPlayerCode lvPlayeCode = player.startRecordingContent(file.getAbsolutePath());
                switch (lvPlayeCode) {
                    case LV_PLAYER_SUCCESS:
                        ipcv.startTFRecordAnimation();
                        isRecordingEventMp4 = true;
                        break;
                }
            } catch (Exception e) {
                LogUtils.error(TAG, "startOrStopRecordingEventMp4 Exception.");
            }
        } else {
            // The stop branch clears the animation and the flag whatever code stopRecordingContent
            // returns.
            LVPlayerCode lvPlayeCode = player.stopRecordingContent();
            switch (lvPlayeCode) {

                case LV_PLAYER_SUCCESS:

                    break;
            }
            ipcv.clearTFRecordAnimation();
            isRecordingEventMp4 = false;
        }
    }

    public void stopEventVideo(IPCameraNewView ipcv) {
        // Same order as pauseEventVideo, but the player is stopped instead of paused.
        if (isRecordingEventMp4) {
            startOrStopRecordingEventMp4(true, ipcv);
        }
        if (player != null) {
            player.stop();
        }
        ipcv.eventVideoStopSuccess();
    }

    public void updateExoTimeLine(int allTime, int startTime, IPCameraNewView ipcv) {
        // A duration of zero or less stops the view's clock and skips both the position update and
        // the end check.
        if (player.getDurationMs() <= 0) {
            ipcv.stopExoTimeBeat();
        } else {
            long currentTime = player.getCurrentPositionMs() / 1000;
            if (playerState == LVPlayerState.STATE_READY || playerState == LVPlayerState.STATE_ENDED) {
                // Maps player progress onto the allTime span, clamped to allTime. Example: allTime
                // 60 with position 15000 ms of 60000 ms gives 15, so the view gets startTime + 15.
                int playTime = (int) (allTime * (player.getCurrentPositionMs() * 1.0 / player.getDurationMs()));
                ipcv.setExoCurrentTime(startTime + ((playTime > allTime) ? allTime : playTime));
            }

            if (playerState != LVPlayerState.STATE_READY && playerState != LVPlayerState.STATE_ENDED) {
            }

            // Reaching the duration stops playback, which also ends any recording. The view then
            // offers replay and stops the clock.
            if (player.getCurrentPositionMs() >= player.getDurationMs()) {
                stopEventVideo(ipcv);
                ipcv.showExoReplay();
                ipcv.stopExoTimeBeat();
            }
        }
    }

    /**
     * Called from the STATE_READY branch; it only asks the view to refresh its timeline. Its name
     * differs from updateExoTimeLine above only in the case of one letter.
     */
    public void updateExoTimeline(boolean showAnimation, IPCameraNewView ipcv) {
        ipcv.updateExoTimeLine();
    }
}

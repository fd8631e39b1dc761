/*
 * Drives playback of recordings stored on a camera's TF card through an LVVodPlayer and reports
 * its progress to an IPCameraNewView. initTFPlayer must run first: it builds the player, keeps it
 * in tfPlayer and maps player states, errors and completion onto view calls. setFilenameToPlayer
 * then picks a file, works out a start offset and starts playback, remembering the VideoInfo.
 * updateTFTimeLine is meant to be polled and reads that player and VideoInfo to move the on-screen
 * time and detect the end.
 */
package com.fenrotra.android.core.activity.player.utils;

import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.view.IPCameraNewView;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.utils.LogUtils;

public class IPCameraTFUtils {
    private static final String TAG = "IPCameraTFUtils";
    /**
     * Null until initTFPlayer runs; setFilenameToPlayer and updateTFTimeLine dereference it
     * without a check.
     */
    protected LVVodPlayer tfPlayer;
    /**
     * Holds the item last given to setFilenameToPlayer; updateTFTimeLine uses its begin and end
     * times and returns early while it is null.
     */
    private VideoInfo videoInfo;

    public LVVodPlayer initTFPlayer(ZoomableTextureView mTextureView, IPCameraNewView view, boolean isUpgrade) {
        // Lets the user zoom the texture view up to four times its size.
        mTextureView.setMaxScale(4);
        tfPlayer = new LVVodPlayer(App.getAppContext());
        tfPlayer.setTextureView(mTextureView);
        tfPlayer.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {
                LogUtils.info(TAG, "onSeiInfoUpdate...");
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {
                LogUtils.info(TAG, "onVideoJitterBufferEmpty...");
            }

            @Override
            public void onRenderedFirstFrame(int i) {

            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                // There is no default branch, so any other state reaches the view only through the
                // log-free fall-through, that is, not at all.
                switch (lvPlayerState) {
                    case STATE_READY:
                        view.dismissTFBuffering();
                        view.showTFPlayInfo();
                        // When isUpgrade is true the timeline refresh is skipped on READY;
                        // otherwise the view is asked to refresh with a duration of 0.
                        if (!isUpgrade) {
                            updateTFTimeline(view, true, 0);
                        }

                        LogUtils.info(TAG, "STATE_READY");
                        break;

                    case STATE_BUFFERING:
                        view.keepScreenLight();
                        LogUtils.info(TAG, "STATE_BUFFERING");
                        view.dismissTFPlayButton();
                        view.showTFBuffering();
                        break;

                    case STATE_IDLE:
                        LogUtils.info(TAG, "STATE_IDLE");
                        view.StateTFIdea();
                        break;

                    case STATE_ENDED:
                        LogUtils.info(TAG, "STATE_ENDED");
                        view.dismissTFPlayInfo();
                        view.showPlayTFButton();
                        view.recordTFClearAnimation();
                        break;

                }
            }

            @Override
            public void onError(LVPlayerError lvPlayerError) {
                LogUtils.error(TAG, "initTFPlayer play TF card error. code = " + lvPlayerError.getCode() + ", subCode = " + lvPlayerError.getSubCode()
                        + ", msg = " + lvPlayerError.getLocalizedMessage());

                // This switch and the sub-code switch below are independent, so one error can both
                // change the cover and decide on a retry; codes and sub-codes not listed only get
                // logged.
                switch (lvPlayerError.getCode()) {
                    case 6:
                        // Code 6 shows the offline cover only when the message equals this exact
                        // text, and in every code-6 case still falls through to the not-connected
                        // cover.
                        if ("设备不在线".equals(lvPlayerError.getMessage())) {
                            view.showCoverTFOffline();
                        }
                        view.showCoverFFNotConnect();
                        break;
                    case 7:
                    case 8:
                        view.showCoverFFNotConnect();
                        break;
                }

                // Sub-codes 1006 to 1009 ask the view to retry automatically; 1000, 1005 and 1100
                // pass false instead.
                switch (lvPlayerError.getSubCode()) {
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                        //自动重试
                        view.autoRetry(true);
                        break;
                    case 1000:
                    case 1005:
                    case 1100:
                        view.autoRetry(false);
                        break;
                }
            }
        });
        tfPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                // Reaching the end of a file hands control to the view so it can start the next
                // one.
                view.playTFNext();
            }
        });
        return tfPlayer;
    }

    public void setFilenameToPlayer(String deviceId, VideoInfo info, int currentItemPosition) {
        this.videoInfo = info;
        //根据文件名设置给播放器
        long jumpTime = (Long.parseLong(info.endTime) - Long.parseLong(info.beginTime)) * (currentItemPosition - Long.parseLong(info.beginTime) + info.dayTime) / 
                (Long.parseLong(info.endTime) - Long.parseLong(info.beginTime));

        // The offset is in seconds and is scaled to milliseconds here; beginTime and endTime are
        // parsed as longs and must differ, or the division throws ArithmeticException. For
        // example, begin 100, end 400, dayTime 0 and position 250 give 300 * 150 / 300 = 150 s, so
        // playback starts at 150000 ms.
        tfPlayer.setDataSourceByLocalRecordFileName(deviceId, info.fileName,
                jumpTime * 1000);
        LogUtils.info(TAG, "  start  play TF card.");
        tfPlayer.start();
    }


    public void updateTFTimeLine(String deviceId, IPCameraNewView ipCameraView, LVPlayerState lvPlayerState, int currentIndex, int dayTime) {
        // A negative duration from the player stops the timeline beat and skips every other step.
        if (tfPlayer.getDurationMs() < 0) {
            ipCameraView.stopTFTimeBeat();
        } else {
            if (videoInfo == null) {
                LogUtils.error(TAG, "updateTFTimeLine videoInfo is null.");
                return;
            }
            // When the player still reports a duration of 0, the file's own span is used, e.g.
            // begin 100 and end 400 give 300000 ms.
            long duration = tfPlayer.getDurationMs() == 0 ? (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * 1000 :
                            tfPlayer.getDurationMs();
            // The playback position is truncated to whole seconds, so 42500 ms becomes 42.
            int timebaseUnit = (int) (tfPlayer.getCurrentPositionMs() / 1000);
            if (lvPlayerState == LVPlayerState.STATE_READY || lvPlayerState == LVPlayerState.STATE_ENDED) {
                // The shown time is dayTime plus the smaller of the position in seconds and
                // currentIndex, so position 42 with currentIndex 30 shows dayTime + 30.
                ipCameraView.setTFCurrentTime(dayTime + (timebaseUnit <= currentIndex ? timebaseUnit : currentIndex));
            }

            // Once the position reaches the duration, the replay control appears and the beat
            // stops, whatever the state.
            if (tfPlayer.getCurrentPositionMs() >= duration) {
                ipCameraView.showTFReplay();
                ipCameraView.stopTFTimeBeat();
            }
        }
    }

    /**
     * isBeat is not read; only duration is forwarded, and a null view makes this a no-op.
     */
    public void updateTFTimeline(IPCameraNewView ipCameraView, boolean isBeat, long duration) {
        if (ipCameraView != null) {
            ipCameraView.updateTFTimeLine(duration);
        }
    }




}

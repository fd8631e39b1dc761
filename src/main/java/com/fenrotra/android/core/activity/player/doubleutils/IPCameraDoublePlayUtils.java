/*
 * Creates and drives two LinkVisual live players that run side by side, and reports each player's
 * taps, state changes and errors to one IPCameraDoubleView through callbacks suffixed One or Two.
 * A caller first gets a player from initPlayerOne or initPlayerTwo, which binds it to a texture
 * view and attaches listeners but does not start it. The caller then passes that player and a
 * device id to playLiveOne or playLiveTwo, which set the source and start playback. Both players
 * share one singleton and one retryCount counter, so a READY state from either player resets the
 * counter for both.
 */
package com.fenrotra.android.core.activity.player.doubleutils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.view.player.IPCameraDoubleView;
import com.fenrotra.android.core.ipcview.manager.SharePreferenceManager;

/**
 * Holds the only instance for the process, along with the application context taken from the first
 * caller.
 */
public class IPCameraDoublePlayUtils {

    private static final String TAG = "IPCameraDoublePlayUtils";

    private Context context;
    /**
     * Created lazily on the first getInstance call and never replaced afterwards.
     */
    private static IPCameraDoublePlayUtils instance;

    private IPCameraDoublePlayUtils(Context context) {
        // Keeps the application context rather than the passed one, so the singleton does not hold
        // on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the existing instance when there is one, so mContext is used only on the first call
     * and ignored after that.
     */
    public static IPCameraDoublePlayUtils getInstance(Context mContext) {
        if (instance == null) {
            instance = new IPCameraDoublePlayUtils(mContext);
        }

        return instance;
    }

    /**
     * Shared by both players: each playLive call that passes canPlay adds one, a call with canPlay
     * false overwrites it with the caller's value, and a READY state from either player sets it to
     * 0. For example, three started plays with no READY leave it at 3, and the next READY sets it
     * back to 0.
     */
    int retryCount = 0;

    /**
     * Builds the first player at zero rotation and gives it with its view to liveView before any
     * listener exists. It then requests audio focus and wires the tap and state listeners. No data
     * source is set here, so playLiveOne must run before anything plays.
     */
    public LVLivePlayer initPlayerOne(ZoomableTextureView videoView, Handler handler, final IPCameraDoubleView liveView) {
        final LVLivePlayer livePlayer = new LVLivePlayer(App.getAppContext());

        /**
         * 设置要展示视频的view
         */
        livePlayer.setTextureView(videoView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

        // Runs before the listeners are attached, so liveView can keep the player reference before
        // any state callback arrives.
        liveView.liveInitPlaySuccessOne(livePlayer, videoView);
        livePlayer.audioFocus();

        videoView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onDoubleTap(ZoomableTextureView textureView, MotionEvent e) {
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView textureView, MotionEvent e) {

            }

            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView textureView, MotionEvent e) {

                // The pause button appears only while the stream is READY; taps in other states do
                // nothing but are still reported as handled.
                if (livePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                    liveView.liveShowPauseButtonOne();
                    // Hides the button 5000 ms after this tap through the supplied handler; hides
                    // queued by earlier taps are not removed.
                    handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                liveView.liveDismissPauseButtonOne();
                                            }
                                        }
                            , 5_000);
                }
                return true;
            }

            @Override
            public void onScaleChanged(ZoomableTextureView textureView, float scale) {

            }
        });


        livePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                // States other than these four cause no view update.
                switch (state) {
                    case STATE_IDLE:
                        liveView.liveStateIdeaOne();
                        Log.i(TAG, "STATE_IDLE");
                        break;
                    case STATE_READY:
                        // Zeroes the shared counter, so retries counted for either player start
                        // over once this stream plays.
                        resetRetryCount();
                        liveView.liveDismissBufferingOne();
                        liveView.liveShowPlayInfoOne();
                        Log.i(TAG, "STATE_READY");
                        break;
                    case STATE_BUFFERING:
                        liveView.liveDismissPlayButtonOne();
                        liveView.liveShowBufferingOne();
                        // Reads the player's current state again after showing the spinner, and
                        // hides it straight away if the player already reports READY.
                        if (livePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                            liveView.liveDismissBufferingOne();
                        }
                        Log.i(TAG, "STATE_BUFFERING");
                        break;
                    case STATE_ENDED:
                        Log.i(TAG, "STATE_ENDED");
                        liveView.liveDismissPlayInfoOne();
                        liveView.liveShowPlayButtonOne();
                        liveView.liveRecordClearAnimationOne();
                        break;
                }
            }

            @Override
            public void onSeiInfoUpdate(byte[] seiInfo, int type, long timestampUs) {
            }

            @Override
            public void onError(LVPlayerError error) {
                int code = error.getCode();
                // Code 6 always shows the error message, and first also shows the offline view
                // when the message equals a fixed text. Codes 7 and 8 show only the error. Any
                // other code shows no message.
                if (code == 6) {
                    if (error.getMessage().equals("设备不在线")) {
                        liveView.liveShowPlayerOfflineOne(error.getMessage());
                    }
                    liveView.liveShowPlayerErrorOne(error.getMessage());
                } else if (code == 7 || code == 8) {
                    liveView.liveShowPlayerErrorOne(error.getMessage());
                }
                int subCode = error.getSubCode();
                // Runs whatever the code branch did, so one error can both show a message and ask
                // for a retry. Subcodes 1100, 1000 and 1005 pass false, 1006 through 1009 pass
                // true, and any other subcode makes no retry call.
                switch (subCode) {
                    case 1100:
                    case 1000:
                    case 1005:
                        liveView.liveAutoRetryOne(false);
                        break;
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                        liveView.liveAutoRetryOne(true);
                        break;
                }
            }

            @Override
            public void onRenderedFirstFrame(int firstFrameShowTime) {
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] info, int type, long timestampUs) {
            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }
        });
        return livePlayer;
    }

    /**
     * Mirrors initPlayerOne for the second view and sends its callbacks to the Two methods. The
     * exceptions are READY and ENDED, which call the view's unsuffixed play info, play button and
     * record animation methods.
     */
    public LVLivePlayer initPlayerTwo(ZoomableTextureView videoView, Handler handler, final IPCameraDoubleView liveView) {
        final LVLivePlayer livePlayer = new LVLivePlayer(App.getAppContext());

        /**
         * 设置要展示视频的view
         */
        livePlayer.setTextureView(videoView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

        liveView.liveInitPlaySuccessTwo(livePlayer, videoView);
        livePlayer.audioFocus();

        videoView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onDoubleTap(ZoomableTextureView textureView, MotionEvent e) {
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView textureView, MotionEvent e) {

            }

            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView textureView, MotionEvent e) {

                if (livePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                    liveView.liveShowPauseButtonTwo();
                    handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                liveView.liveDismissPauseButtonTwo();
                                            }
                                        }
                            , 5_000);
                }
                return true;
            }

            @Override
            public void onScaleChanged(ZoomableTextureView textureView, float scale) {

            }
        });


        livePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                switch (state) {
                    case STATE_IDLE:
                        liveView.liveStateIdeaTwo();
                        Log.i(TAG, "STATE_IDLE");
                        break;
                    case STATE_READY:
                        resetRetryCount();
                        liveView.liveDismissBufferingTwo();
                        // Calls the unsuffixed play info method on the view, not a Two variant.
                        liveView.liveShowPlayInfo();
                        Log.i(TAG, "STATE_READY");
                        break;
                    case STATE_BUFFERING:
                        liveView.liveDismissPlayButtonTwo();
                        liveView.liveShowBufferingTwo();
                        if (livePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                            liveView.liveDismissBufferingTwo();
                        }
                        Log.i(TAG, "STATE_BUFFERING");
                        break;
                    case STATE_ENDED:
                        Log.i(TAG, "STATE_ENDED");
                        // These three calls also use the unsuffixed view methods.
                        liveView.liveDismissPlayInfo();
                        liveView.liveShowPlayButton();
                        liveView.liveRecordClearAnimation();
                        break;
                }
            }

            @Override
            public void onSeiInfoUpdate(byte[] seiInfo, int type, long timestampUs) {
            }

            @Override
            public void onError(LVPlayerError error) {
                int code = error.getCode();
                if (code == 6) {
                    if (error.getMessage().equals("设备不在线")) {
                        liveView.liveShowPlayerOfflineTwo(error.getMessage());
                    }
                    liveView.liveShowPlayerErrorTwo(error.getMessage());
                } else if (code == 7 || code == 8) {
                    liveView.liveShowPlayerErrorTwo(error.getMessage());
                }
                int subCode = error.getSubCode();
                switch (subCode) {
                    case 1100:
                    case 1000:
                    case 1005:
                        liveView.liveAutoRetryTwo(false);
                        break;
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                        liveView.liveAutoRetryTwo(true);
                        break;
                }
            }

            @Override
            public void onRenderedFirstFrame(int firstFrameShowTime) {
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] info, int type, long timestampUs) {
            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }
        });
        return livePlayer;
    }


    // 开始播放
    public void playLiveOne(String devId, final boolean keepScreenOn, boolean canPlay, final IPCameraDoubleView liveView, int retryCount, LVLivePlayer livePlayer) {
        Log.i(TAG, "playLive");
        if (!canPlay) {
            this.retryCount = retryCount;
            return;
        }
        this.retryCount++;
        Log.i(TAG, "forceIFram   " + SharePreferenceManager.getInstance().getForceIFrameSwitch());
        Log.i("YBLLLDATACAMERAAAA", "iotId      " + devId);
        /**
         * 设置视频资源
         */
        livePlayer.setLiveDataSource(devId, LVStreamType.LV_STREAM_TYPE_MAJOR);

        // keepScreenOn controls all three calls together: keeping the screen lit, the buffering
        // indicator and the mobile data tip.
        if (keepScreenOn) {
            liveView.liveKeepScreenLightOne();
            liveView.liveShowBufferingOne();
            liveView.liveShowMobileDataTipsOne();
        }

        // Hides the buffering indicator before start whether or not it was just shown. It
        // reappears only when the listener later receives a BUFFERING state.
        liveView.liveDismissBufferingOne();
        livePlayer.start();
    }

    // 开始播放
    public void playLiveTwo(String devId, final boolean keepScreenOn, boolean canPlay, final IPCameraDoubleView liveView, int retryCount, LVLivePlayer livePlayer) {
        Log.i(TAG, "playLive");
        if (!canPlay) {
            this.retryCount = retryCount;
            return;
        }
        this.retryCount++;
        Log.i(TAG, "forceIFram   " + SharePreferenceManager.getInstance().getForceIFrameSwitch());
        Log.i("YBLLLDATACAMERAAAA", "iotId      " + devId);
        /**
         * 设置视频资源
         */
        livePlayer.setLiveDataSource(devId, LVStreamType.LV_STREAM_TYPE_MAJOR);

        if (keepScreenOn) {
            liveView.liveKeepScreenLightTwo();
            liveView.liveShowBufferingTwo();
            liveView.liveShowMobileDataTipsTwo();
        }

        liveView.liveDismissBufferingTwo();
        livePlayer.start();
    }


    /**
     * Returns the value of the assignment, which is always 0.
     */
    public int resetRetryCount() {
        return retryCount = 0;
    }
}

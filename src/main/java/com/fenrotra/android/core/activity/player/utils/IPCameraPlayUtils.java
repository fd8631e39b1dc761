/*
 * Wraps the LinkVisual live player and live intercom for one camera screen, forwarding their
 * callbacks to an IPCameraNewView. One shared instance is reached through getInstance.
 * initLiveIntercom stores the device id and the intercom that startOrStopLiveIntercom and
 * startOrStopRecordingMp4 later use, so it has to run before either of them. Each initPlayer
 * overload builds a new muted player bound to a texture view, sets up tap handling, maps player
 * errors and state changes onto view calls, and returns the player to the caller. The
 * four-argument overload also receives the raw video stream and hands each frame to an
 * H264Renderer that draws on a separate SurfaceView.
 */
package com.fenrotra.android.core.activity.player.utils;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerStreamListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.view.IPCameraNewView;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public class IPCameraPlayUtils {

    private static final String TAG = "IPCameraPlayUtils";
    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static IPCameraPlayUtils instance;
    /**
     * True from a successful startRecordingContent until the next stop; startOrStopRecordingMp4
     * reads it to decide whether to start or stop.
     */
    public boolean isRecordingMp4 = false;
    /**
     * Replaced on each call of the four-argument initPlayer; queued decode tasks read this field
     * when they run, so they use whichever renderer was set last.
     */
    H264Renderer h264Renderer;
    /**
     * In the code shown, this is only ever set to zero, by resetRetryCount on STATE_READY.
     */
    int retryCount = 0;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an activity alive.
     */
    private Context context;
    /**
     * Set by initLiveIntercom and read by startOrStopRecordingMp4 to choose the album folder.
     */
    private String iotId;
    /**
     * The intercom from the latest initLiveIntercom call; it is null until that call.
     */
    private LVLiveIntercom liveIntercom;

    private IPCameraPlayUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static IPCameraPlayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new IPCameraPlayUtils(context);
        }
        return instance;
    }

    /**
     * Builds a new intercom on every call, replacing both the stored intercom and the stored
     * device id. It then passes the intercom to the view through initLiveIntercomSuccess and
     * returns it.
     */
    public LVLiveIntercom initLiveIntercom(String iotId, Context context, IPCameraNewView cameraView) {
        this.iotId = iotId;
        // The intercom is built with the caller's context, not the stored application context.
        final LVLiveIntercom intercom = new LVLiveIntercom(context, AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom = intercom;
        liveIntercom.setGainLevel(-1);
        liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.DoubleTalkWithLive);
        // Each listener callback goes straight to the view; recorder volume updates are ignored.
        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {
            @Override
            public void onRecorderStart() {
                LogUtils.info(TAG, "onRecordStart");
                cameraView.onRecordStart();
            }

            @Override
            public void onTalkReady() {
                cameraView.onTalkReady();
            }


            @Override
            public void onRecorderVolume(int Volume) {

            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {
                // The error is printed and the view handles it; the intercom itself is not stopped
                // here.
                lvLiveIntercomError.printStackTrace();
                cameraView.handleLiveIntercomError();

            }

            @Override
            public void onRecorderEnd() {
                LogUtils.info(TAG, "onRecordEnd");
                // Stops the intercom captured when the listener was made, not the field, so a
                // later initLiveIntercom call cannot redirect this stop to a newer instance.
                intercom.stop();
                cameraView.onRecordEnd();
            }
        });
        cameraView.initLiveIntercomSuccess(liveIntercom);
        return liveIntercom;
    }


    /**
     * Three-argument overload: video is shown only through the texture view, with no raw stream
     * listener. The player is returned muted and is not started here.
     */
    public LVLivePlayer initPlayer(final ZoomableTextureView textureView, final Handler handler, final IPCameraNewView cameraView) {
        final LVLivePlayer player = new LVLivePlayer(App.getAppContext());
        player.setTextureView(textureView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

        // The view is given the player as soon as it is bound to the texture, before any listener
        // is attached.
        cameraView.initPlaySuccess(player, textureView);
        player.audioFocus();
        // Playback begins muted; nothing in this class unmutes it.
        player.mute(true);
        textureView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView zoomableTextureView, MotionEvent motionEvent) {
                // A maximum scale of exactly 1.0 means the view cannot zoom in, so a tap asks the
                // view to switch players instead of showing the pause button.
                if (zoomableTextureView.getMaxScale() == 1.0f) {
                    cameraView.showSwitchPlayer();
                    return true;
                } else {
                    // The pause button appears only while the player is ready, and the handler
                    // hides it 5000 ms later. Repeated taps queue extra hide tasks, and each one
                    // fires on its own.
                    if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                        cameraView.showPauseButton();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cameraView.dismissPauseButton();
                            }
                        }, 5000);
                    }
                }
                // Both branches consume the tap.
                return true;
            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView zoomableTextureView, MotionEvent motionEvent) {
                // Double taps are not consumed here.
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView zoomableTextureView, MotionEvent motionEvent) {

            }

            @Override
            public void onScaleChanged(ZoomableTextureView zoomableTextureView, float v) {

            }
        });

        player.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onRenderedFirstFrame(int i) {

            }

            // First routes the main code to error views, then routes the sub code to the retry
            // choice. The two switches are independent, so one error can trigger both. For
            // example, code 6 with message "device offline" calls showPlayerOffline and then
            // showPlayerError; code 6 with any other message calls showListResult and then
            // showPlayerError.
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                LogUtils.error(TAG, "LVPlayerError msg = " + lvPlayerError.getLocalizedMessage() + ",  errorCode = " + lvPlayerError.getCode());
                int code = lvPlayerError.getCode();
                // Codes other than 6, 7 and 8 are only logged.
                switch (code) {
                    case 7:
                    case 8:
                        cameraView.showPlayerError(lvPlayerError.getMessage());
                        break;
                    case 6:
                        // Objects.equals does not throw on a null message; a null message takes
                        // the else branch.
                        if (Objects.equals(lvPlayerError.getMessage(), "device offline")) {
                            LogUtils.info(TAG, "  lvPlayerError  device offline.");
                            cameraView.showPlayerOffline(lvPlayerError.getMessage());
                        } else {
                            cameraView.showListResult();
                        }
                        cameraView.showPlayerError(lvPlayerError.getMessage());
                        break;
                    default:
                        break;
                }

                LogUtils.info(TAG, "  lvPlayerError.getCode()    " + lvPlayerError.getSubCode());

                // Sub codes 1006-1009 retry automatically, 1000, 1005 and 1100 do not
                int subCode = lvPlayerError.getSubCode();
                // Sub codes outside both groups leave the retry choice untouched.
                switch (subCode) {
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                        cameraView.autoRetry(true);
                        break;
                    case 1000:
                    case 1005:
                    case 1100:
                        cameraView.autoRetry(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                // Each listed state drives a fixed set of view changes; any other state is
                // ignored.
                switch (lvPlayerState) {
                    case STATE_BUFFERING:

                        cameraView.dismissPlayButton();
                        cameraView.showBuffering();
                        // Checks the player's current state rather than the reported one. If the
                        // player has already reached READY by the time this callback runs, the
                        // spinner just shown is hidden again.
                        if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                            cameraView.dismissBuffering();
                        }
                        LogUtils.info(TAG, "STATE_BUFFERING");
                        break;
                    case STATE_READY:
                        // Reaching READY zeroes retryCount before the view is updated.
                        resetRetryCount();
                        cameraView.dismissBuffering();
                        cameraView.showPlayInfo();
                        LogUtils.info(TAG, "STATE_READY");
                        break;
                    case STATE_IDLE:
                        cameraView.StateIdea();
                        LogUtils.info(TAG, "STATE_IDLE");
                        break;
                    case STATE_ENDED:
                        LogUtils.info(TAG, "STATE_ENDED");
                        // When playback ends, the play info is hidden, the play button comes back
                        // and any recording animation is cleared.
                        cameraView.dismissPlayInfo();
                        cameraView.showPlayButton();
                        cameraView.recordClearAnimation();
                        break;
                }
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });
        return player;
    }

    /**
     * Sets retryCount to zero and returns it, so the result is always 0.
     */
    public int resetRetryCount() {
        retryCount = 0;
        return retryCount;
    }

    /**
     * If isRecordAudio is true, the intercom is already talking and this call stops it; if false,
     * it starts the intercom for the given device id. initLiveIntercom must run first, because
     * liveIntercom is null before that. A null Boolean throws NullPointerException when it is
     * unboxed.
     */
    public void startOrStopLiveIntercom(Boolean isRecordAudio, String iotId, IPCameraNewView cameraView) {
        if (!isRecordAudio) {
            // In both branches the view animation changes before the intercom call.
            cameraView.startClearAnimation();
            liveIntercom.start(iotId);
        } else {
            cameraView.speakClearAnimation();
            liveIntercom.stop();
        }
    }

    /**
     * Toggles MP4 recording of the player's stream, using isRecordingMp4 as the state. The album
     * folder comes from the iotId stored by initLiveIntercom.
     */
    public void startOrStopRecordingMp4(IPCameraNewView cameraView, LVLivePlayer player) {
        if (!isRecordingMp4) {
            File albumMediaDir = new File(AppUtils.getAlbumPath(iotId));
            // Creates the album folder and any missing parent folders before the file path is
            // built.
            if (!albumMediaDir.exists()) {
                albumMediaDir.mkdirs();
            }
            // Names the file with System.currentTimeMillis plus ".mp4", so recordings in the
            // folder sort by start time.
            File file = new File(albumMediaDir.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            LogUtils.info(TAG, "   file   " + file.getAbsolutePath());
            try {
                LVPlayerCode code = player.startRecordingContent(file.getAbsolutePath());
                // Only LV_PLAYER_SUCCESS starts the animation and sets the flag. Any other code,
                // or an exception, leaves isRecordingMp4 false, so the next call tries to start
                // again.
                switch (code) {
                    case LV_PLAYER_SUCCESS:
                        cameraView.startTFRecordAnimation();
                        isRecordingMp4 = true;
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The stop result does not change the outcome: the animation is cleared and the flag
            // is reset whatever code comes back.
            LVPlayerCode code = player.stopRecordingContent();
            switch (code) {
                case LV_PLAYER_SUCCESS:
                    break;
            }
            cameraView.clearTFRecordAnimation();
            isRecordingMp4 = false;
        }
    }


    /**
     * Four-argument overload: the same player setup, tap handling and listeners as the other
     * initPlayer, plus a raw stream listener. That listener decodes each video frame onto the
     * surface of voiceSurfaceview. Each call creates a new H264Renderer and replaces the field.
     */
    public LVLivePlayer initPlayer(SurfaceView voiceSurfaceview, final ZoomableTextureView textureView, final Handler handler, final IPCameraNewView cameraView) {
        final LVLivePlayer player = new LVLivePlayer(App.getAppContext());
        player.setTextureView(textureView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

        cameraView.initPlaySuccess(player, textureView);
        player.audioFocus();
        player.mute(true);


        h264Renderer = new H264Renderer();
        // The renderer is set up with 250, 250 and whatever surface the SurfaceView holder has at
        // this moment.
        h264Renderer.init(250, 250, voiceSurfaceview.getHolder().getSurface());
        player.setPlayerStreamListener(true, new ILVPlayerStreamListener() {
            @Override
            public void onVideoStream(long streamId, int codecType, boolean isKeyFrame, final ByteBuffer byteBuffer, int dataLength, long timestamp) {

                // Decoding runs on the disk IO executor, off the stream callback thread. It passes
                // a copy of the first dataLength bytes, taken before the callback returns.
                final byte[] frame = Arrays.copyOf(byteBuffer.array(), dataLength);
                // The task reads the h264Renderer field when it runs, not when it is queued. If
                // initPlayer is called again, frames still waiting in the queue go to the newer
                // renderer.
                AppExecutors.diskIOThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        h264Renderer.decodeFrame(frame, 0, dataLength, timestamp);
                    }
                });
                // Logs the whole backing array for every frame, not just the first dataLength
                // bytes. The next line logs the stream id, codec type, key-frame flag, length and
                // timestamp.
                LogUtils.error(TAG, "onVideoStream  byteBuffer " + Arrays.toString(byteBuffer.array()));
                LogUtils.error(TAG, "onVideoStream 流id = " + streamId + ", 视频帧编码类型 = " + codecType +
                        ", 是否是关键帧 = " + isKeyFrame + ", 视频数据长度 = " + dataLength + ", 时间戳，单位毫秒 = " + timestamp);
            }

            // Audio stream callbacks arrive but are ignored.
            @Override
            public void onAudioStream(long l, int i, int i1, int i2, int i3, ByteBuffer byteBuffer, int i4, long l1) {

            }
        });
        // Tap handling matches the other overload: a view that cannot zoom switches players;
        // otherwise a ready player shows the pause button for 5000 ms.
        textureView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView zoomableTextureView, MotionEvent motionEvent) {
                if (zoomableTextureView.getMaxScale() == 1.0f) {
                    cameraView.showSwitchPlayer();
                    return true;
                } else {
                    if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                        cameraView.showPauseButton();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cameraView.dismissPauseButton();
                            }
                        }, 5000);
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView zoomableTextureView, MotionEvent motionEvent) {
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView zoomableTextureView, MotionEvent motionEvent) {

            }

            @Override
            public void onScaleChanged(ZoomableTextureView zoomableTextureView, float v) {

            }
        });

        // Error and state handling mirror the other overload: codes 6, 7 and 8 reach
        // showPlayerError, sub codes choose autoRetry, and READY resets retryCount.
        player.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onRenderedFirstFrame(int i) {

            }

            @Override
            public void onError(LVPlayerError lvPlayerError) {
                LogUtils.error(TAG, "LVPlayerError msg = " + lvPlayerError.getLocalizedMessage() + ",  errorCode = " + lvPlayerError.getCode());
                int code = lvPlayerError.getCode();
                switch (code) {
                    case 7:
                    case 8:
                        cameraView.showPlayerError(lvPlayerError.getMessage());
                        break;
                    case 6:
                        if (Objects.equals(lvPlayerError.getMessage(), "device offline")) {
                            LogUtils.info(TAG, "  lvPlayerError  device offline.");
                            cameraView.showPlayerOffline(lvPlayerError.getMessage());
                        } else {
                            cameraView.showListResult();
                        }
                        cameraView.showPlayerError(lvPlayerError.getMessage());
                        break;
                    default:
                        break;
                }

                LogUtils.info(TAG, "  lvPlayerError.getCode()    " + lvPlayerError.getSubCode());

                // Sub codes 1006-1009 retry automatically, 1000, 1005 and 1100 do not
                int subCode = lvPlayerError.getSubCode();
                switch (subCode) {
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                        cameraView.autoRetry(true);
                        break;
                    case 1000:
                    case 1005:
                    case 1100:
                        cameraView.autoRetry(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                switch (lvPlayerState) {
                    case STATE_BUFFERING:

                        cameraView.dismissPlayButton();
                        cameraView.showBuffering();
                        // As in the other overload, buffering is dismissed right away if the
                        // player already reports READY when this callback runs.
                        if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                            cameraView.dismissBuffering();
                        }
                        LogUtils.info(TAG, "STATE_BUFFERING");
                        break;
                    case STATE_READY:
                        resetRetryCount();
                        cameraView.dismissBuffering();
                        cameraView.showPlayInfo();
                        LogUtils.info(TAG, "STATE_READY");
                        break;
                    case STATE_IDLE:
                        cameraView.StateIdea();
                        LogUtils.info(TAG, "STATE_IDLE");
                        break;
                    case STATE_ENDED:
                        LogUtils.info(TAG, "STATE_ENDED");
                        cameraView.dismissPlayInfo();
                        cameraView.showPlayButton();
                        cameraView.recordClearAnimation();
                        break;
                }
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });
        return player;
    }
}

/*
 * Presenter for a two-camera live view that hands all player work to the IPCameraDoublePlayUtils
 * singleton, which it obtains with the application context. The init methods bind a texture view
 * and handler to player one or two and reset the utility's retry counter. The play methods forward
 * the current playing and loading state, the view and the limit of 10 retries. Both init methods
 * write the same iotId field, so it holds whichever camera was initialised last.
 */
package com.fenrotra.android.core.base.mvp.presenter.player;

import android.os.Handler;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.activity.player.doubleutils.IPCameraDoublePlayUtils;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.IPCameraDoubleModel;
import com.fenrotra.android.core.base.mvp.view.player.IPCameraDoubleView;

public class IPCameraDoublePresenter extends BaseMvpPresenter<IPCameraDoubleView> {

    private final String TAG = IPCameraDoublePresenter.class.getSimpleName();
    private String iotId;
    /**
     * Passed to the utility on every play call as the cap on reconnection attempts.
     */
    private int maxRetryCount = 10;//最大重试次数
    private int retryCount;//当前重试次数


    public IPCameraDoublePresenter(BaseMvpMvpActivity mvpActivity) {
        super();
        new IPCameraDoubleModel(mvpActivity);
    }


    public void initOnePlayer(String iotId, ZoomableTextureView textureViewMain, Handler handler) {
        this.iotId = iotId;
        IPCameraDoubleView view = getMvpView();
        IPCameraDoublePlayUtils.getInstance(App.getAppContext())
                .initPlayerOne(textureViewMain, handler, view);
        // Each init resets the retry counter shared inside the utility and keeps the returned
        // value, so initialising one player also resets the count for the other.
        retryCount = IPCameraDoublePlayUtils.getInstance(App.getAppContext())
                .resetRetryCount();
    }

    public void initTwoPlayer(String iotIdTwo, ZoomableTextureView textureViewSub, Handler handler) {
        this.iotId = iotIdTwo;
        IPCameraDoubleView view = getMvpView();
        IPCameraDoublePlayUtils.getInstance(App.getAppContext())
                .initPlayerTwo(textureViewSub, handler, view);
        retryCount = IPCameraDoublePlayUtils.getInstance(App.getAppContext())
                .resetRetryCount();
    }

    /**
     * playing and loading describe the player's current state; the utility uses them with the
     * player instance to decide how to start the live stream for this iotId.
     */
    public void playLiveOne(String iotId, boolean playing, boolean loading, LVLivePlayer livePlayer) {
        IPCameraDoubleView view = getMvpView();
        IPCameraDoublePlayUtils.getInstance(App.getAppContext())
                .playLiveOne(iotId, playing, loading, view, maxRetryCount, livePlayer);
    }

    public void playLiveTwo(String iotIdTwo, boolean playing, boolean loading, LVLivePlayer livePlayerTwo) {
        IPCameraDoubleView view = getMvpView();
        IPCameraDoublePlayUtils.getInstance(App.getAppContext())
                .playLiveTwo(iotIdTwo, playing, loading, view, maxRetryCount, livePlayerTwo);
    }

}

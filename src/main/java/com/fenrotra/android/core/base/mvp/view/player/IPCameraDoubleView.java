/*
 * Callbacks that drive a view holding two live streams at once. Most methods come in a One and a
 * Two variant, one per stream, and cover buffering, play and pause buttons, error and offline
 * messages, auto-retry and mobile-data tips.
 */
package com.fenrotra.android.core.base.mvp.view.player;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface IPCameraDoubleView extends BaseMvpView {

    /**
     * Hands the view the LinkVisual player together with the ZoomableTextureView that renders it
     * for the first stream; liveInitPlaySuccessTwo does the same for the second.
     */
    void liveInitPlaySuccessOne(LVLivePlayer livePlayer, ZoomableTextureView liveTextureView);

    void liveInitPlaySuccessTwo(LVLivePlayer livePlayer, ZoomableTextureView liveTextureView);

    void liveStateIdeaOne();

    void liveStateIdeaTwo();

    /**
     * This method and four others carry no One or Two suffix, so their names tie them to neither
     * stream.
     */
    void liveShowPlayButton();

    void liveShowPlayInfo();

    void liveDismissPlayInfo();

    void liveKeepScreenLightTwo();

    void liveShowPlayInfoOne();

    void liveDismissPlayInfoOne();

    void liveKeepScreenLightOne();

    void liveDismissPlayButtonOne();

    void liveDismissBufferingOne();

    void liveDismissPauseButtonOne();

    void liveShowPlayButtonOne();

    void liveShowPauseButtonOne();

    void liveAutoRetryOne(boolean isStable);

    void liveShowPlayerErrorOne(String errMessage);

    void liveShowMobileDataTipsOne();

    void liveRecordClearAnimationOne();

    void liveShowBufferingOne();

    void liveDismissBufferingTwo();

    void liveDismissPauseButtonTwo();

    void liveShowPauseButtonTwo();

    void liveAutoRetryTwo(boolean isStable);

    void liveDismissPlayButtonTwo();

    void liveDismissBuffering();

    void liveShowBufferingTwo();

    void liveShowPlayerOfflineOne(String errMessage);


    void liveShowPlayerErrorTwo(String errMessage);

    void liveShowPlayerOfflineTwo(String errMessage);


    void liveShowMobileDataTipsTwo();

    void liveRecordClearAnimation();

}

/*
 * Screen that plays two live streams of the same device side by side in two texture views. The
 * launch bundle supplies the event and the device. initView asks the presenter to create both
 * players for dataBean.devNo. Each player starts playback only when the presenter calls back
 * liveInitPlaySuccessOne or liveInitPlaySuccessTwo, which store the player and start its live
 * stream. Most other view callbacks are empty, the retry callbacks only log, and the keep-screen
 * callbacks keep the screen on.
 */
package com.fenrotra.android.core.activity.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.player.IPCameraDoublePresenter;
import com.fenrotra.android.core.base.mvp.view.player.IPCameraDoubleView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.QueryEventEntity;

public class IPCameraDoubleActivity extends BaseMvpMvpActivity<IPCameraDoublePresenter, IPCameraDoubleView> implements IPCameraDoubleView {

    /**
     * Filled by IPCameraDoubleActivity_ViewBinding, which throws if any of these ids is missing
     * from the layout.
     */
    @BindView(R.id.rl_play_double_main)
    RelativeLayout rl_play_double_main;

    @BindView(R.id.zt_play_double_textureview)
    ZoomableTextureView zt_play_double_textureview;


    @BindView(R.id.rl_play_double_main_two)
    RelativeLayout rl_play_double_main_two;

    @BindView(R.id.zt_play_double_textureview_two)
    ZoomableTextureView zt_play_double_textureview_two;


    @BindView(R.id.play_double_record)
    FrameLayout play_double_record;

    @BindView(R.id.play_double_eventcard)
    FrameLayout play_double_eventcard;

    /**
     * Only eventListBean, eventTime, dataBean, eventId and devGroup are filled from the launch
     * bundle; the player fields are filled by the init callbacks.
     */
    private QueryEventEntity queryEventEntity;
    private QueryEventBean.EventListBean eventListBean;
    private Long eventTime = 0l;
    private String imageViewPath;
    private Handler uiHandler;
    private String eventId;
    private DeviceGroupListEntity.DataBean.DevGroupListBean devGroup;
    /**
     * Set only in the matching init-success callback, so it is null until the presenter reports
     * that player ready.
     */
    private LVLivePlayer lvLivePlayerOne;
    private LVLivePlayer lvLivePlayerTwo;
    private DeviceInfoNewBean.DataBean dataBean;


    /**
     * Returns the stored presenter if there is one; otherwise returns a new presenter bound to
     * this view, which this method does not store itself.
     */
    @Override
    public IPCameraDoublePresenter getPresenter() {
        if (presenter != null) {
            return  presenter;
        }
        return new IPCameraDoublePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ipcamera_double_new;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Each extra is cast straight to its type, so a value of another type throws
        // ClassCastException, and a missing key yields null.
        eventListBean = (QueryEventBean.EventListBean) bundle.getSerializable("queryEvent");
        // getLong returns 0 when the key is absent, which matches the field's default.
        eventTime = bundle.getLong("eventTime");
        // deviceItem is required, because initView and both success callbacks read dataBean.devNo.
        dataBean = (DeviceInfoNewBean.DataBean) bundle.get("deviceItem");
        eventId = (String) bundle.get("eventId");
        devGroup = (DeviceGroupListEntity.DataBean.DevGroupListBean) bundle.get("group");
    }

    @Override
    public void initBusiness(Context mContext) {

    }

    /**
     * Both players use the same device number but separate texture views; their readiness arrives
     * later through liveInitPlaySuccessOne and liveInitPlaySuccessTwo.
     */
    @Override
    public void initView(final View view) {
        presenter.initOnePlayer(dataBean.devNo, zt_play_double_textureview,uiHandler);

        presenter.initTwoPlayer(dataBean.devNo, zt_play_double_textureview_two,uiHandler);
    }

    @Override
    public void doResume() {

    }

    /**
     * Left empty, like most view callbacks here, so these state changes have no visible effect on
     * this screen.
     */
    @Override
    public void liveShowPlayButton() {

    }

    @Override
    public void liveDismissPlayButtonOne() {

    }

    @Override
    public void liveDismissPlayButtonTwo() {

    }

    @Override
    public void liveDismissBuffering() {

    }

    @Override
    public void liveDismissBufferingOne() {

    }

    @Override
    public void liveDismissBufferingTwo() {

    }

    @Override
    public void liveShowPlayInfo() {

    }

    @Override
    public void liveShowPlayInfoOne() {

    }

    @Override
    public void liveDismissPlayInfo() {

    }

    @Override
    public void liveDismissPlayInfoOne() {

    }

    @Override
    public void liveShowBufferingOne() {

    }

    @Override
    public void liveShowBufferingTwo() {

    }

    /**
     * Only logs the flag; this class starts no retry.
     */
    @Override
    public void liveAutoRetryOne(boolean dualStreamEnabled) {
        Log.i("YBLLLDATADOUBLE","   liveAutoRetryOne     " + dualStreamEnabled);
    }

    @Override
    public void liveAutoRetryTwo(boolean dualStreamEnabled) {
        Log.i("YBLLLDATADOUBLE","   liveAutoRetryTwo     " + dualStreamEnabled);
    }

    @Override
    public void liveStateIdeaOne() {

    }

    @Override
    public void liveStateIdeaTwo() {

    }

    @Override
    public void liveRecordClearAnimationOne() {

    }

    @Override
    public void liveRecordClearAnimation() {

    }

    @Override
    public void liveShowPlayerOfflineOne(String iotId) {

    }

    @Override
    public void liveShowPlayerOfflineTwo(String iotId) {

    }

    @Override
    public void liveShowPlayerErrorOne(String errorInfo) {

    }

    @Override
    public void liveShowPlayerErrorTwo(String errorInfo) {

    }

    /**
     * Keeps the player, then starts live playback on it right away for the same device number.
     */
    @Override
    public void liveInitPlaySuccessOne(LVLivePlayer livePlayer, ZoomableTextureView textureView) {
        lvLivePlayerOne = livePlayer;
        Log.i("YBLLLDATADOUBLE","    dataBean.devNo 111  " + dataBean.devNo);
        presenter.playLiveOne(dataBean.devNo, false, true, livePlayer);

    }

    /**
     * Same steps as the first-player callback, for the second view.
     */
    @Override
    public void liveInitPlaySuccessTwo(LVLivePlayer livePlayer, ZoomableTextureView textureView) {
        lvLivePlayerTwo = livePlayer;
        Log.i("YBLLLDATADOUBLE","    dataBean.devNo 2222  " + dataBean.devNo);
        presenter.playLiveTwo(dataBean.devNo,false,true,livePlayer);
    }

    /**
     * Only delegates to the base class; doResume is also empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void liveShowPlayButtonOne() {

    }

    /**
     * Adds the window flag that keeps the screen from sleeping. The callback for either player
     * sets the same flag, and nothing in this class clears it.
     */
    @Override
    public void liveKeepScreenLightOne() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void liveShowMobileDataTipsOne() {

    }

    @Override
    public void liveShowMobileDataTipsTwo() {

    }

    @Override
    public void liveShowPauseButtonOne() {

    }

    @Override
    public void liveShowPauseButtonTwo() {

    }

    @Override
    public void liveDismissPauseButtonOne() {

    }

    @Override
    public void liveDismissPauseButtonTwo() {

    }

    @Override
    public void liveKeepScreenLightTwo() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}

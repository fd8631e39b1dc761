/*
 * Runs one device's video page around a single presenter, which owns the live players (the main
 * stream and an optional second channel), the talk-back, the cloud clip player and the card clip
 * player, and reports back through the IPCameraNewView callbacks. playMode records which player
 * the video area shows. switchMode is the one path between modes: it stops the old player, any
 * recording and any download before showMode swaps the buttons. Many callbacks may come from
 * player threads, so view work goes through runOnUiThread, and the timers (record clock, download
 * poll, delayed hides and retries) run on uiHandler, which onDestroy empties. Sticky events of the
 * exchanged types are removed when the page starts and when it is destroyed.
 */
package com.fenrotra.android.core.activity.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MovableZoomableTextureView;
import com.fenrotra.android.core.activity.player.fragment.HhVideoPlaybackFragment;
import com.fenrotra.android.core.activity.player.fragment.PTZMainFragment;
import com.fenrotra.android.core.activity.player.fragment.PlayBackListFragment;
import com.fenrotra.android.core.activity.player.fragment.PlayMenuFragment;
import com.fenrotra.android.core.activity.setting.SettingActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.presenter.player.IPCameraNewPresenter;
import com.fenrotra.android.core.base.mvp.view.IPCameraNewView;
import com.fenrotra.android.core.common.play.PlayDisplayHelper;
import com.fenrotra.android.core.common.progress.CircleProgress;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.common.view.round.RoundMenuView;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.entity.CardVideoEntity;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.event.ExoEvent;
import com.fenrotra.android.core.event.LiveCardEvent;
import com.fenrotra.android.core.event.PlayBackListEvent;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.event.PlayMenuEvent;
import com.fenrotra.android.core.event.PlaybackOperateEvent;
import com.fenrotra.android.core.event.RePlayCardEvent;
import com.fenrotra.android.core.event.TFCardEvent;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.DownloadUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The device's player: live view with sound, talk-back, snapshot, recording, quality and PTZ, and
 * playback of cloud and memory-card recordings, in portrait (video on top, sections below) and in
 * full-screen landscape.
 * <p>
 * Extras: "deviceItem" (the device), "group" (its group, passed on to the settings), and when
 * opened from an alarm "queryEvent" (the event), "position" (its place in the event list), and for
 * a push message "eventId" and "eventTime" (UTC ms). An alarm opens the event list and plays the
 * event.
 * <p>
 * Below the video a tab bar switches three sections: the live controls (PlayMenuFragment), the
 * timeline playback of cloud and card recordings (HhVideoPlaybackFragment) and the device's recent
 * events (PlayBackListFragment). The sections talk to this page through sticky EventBus events:
 * PlayEvent asks it to play, seek and stop; it answers through ExoEvent (cloud timeline),
 * TFCardEvent (card timeline), LiveCardEvent (video quality, offline) and PlayMenuEvent (sound,
 * talk-back).
 */
public class HhCameraPlayerActivity extends BaseMvpMvpActivity<IPCameraNewPresenter, IPCameraNewView> implements IPCameraNewView {
    private static final String TAG = "HhCameraPlayerActivity";

    /**
     * What the video area shows: the live stream, a cloud recording or a card recording.
     */
    private static final int MODE_LIVE = 0;
    private static final int MODE_CLOUD = 1;
    private static final int MODE_TF = 2;

    /**
     * Tab positions: initTabs adds the tabs at these indexes, and showSection and selectTab take
     * the same numbers.
     */
    private static final int TAB_LIVE = 0;
    private static final int TAB_PLAYBACK = 1;
    private static final int TAB_EVENT = 2;

    /**
     * Playback speeds the speed button steps through.
     */
    private static final float[] PLAY_SPEEDS = {1f, 2f, 4f};
    /**
     * Gap between two asks for a cloud file's download address; downloadPollTask reposts itself
     * with it.
     */
    private static final long DOWNLOAD_POLL_MS = TimeUnit.SECONDS.toMillis(2);

    // ---------------------------------------------------------------- views (ButterKnife binding)
    View videoPlayBtn;
    /**
     * Pause button of the live stream; the presenter shows and hides it through showPauseButton
     * and dismissPauseButton, and a tap stops the stream.
     */
    View video_pause_ibtn;
    ImageButton settingsBtn;
    TextView playInfoTv;
    TextView streamLoadingTime;
    TextView playerMobileNetworkTips;
    ImageButton zoomBtn;
    ProgressBar videoBufferingProgressBar;
    /**
     * Main live surface, passed with iotId to initPlayer; initPlaySuccess keeps the player only
     * for this view.
     */
    MovableZoomableTextureView playerTextureView;
    /**
     * Second-channel surface, shown only when secondIotId is set; ivClosePlayerFirst hides it.
     */
    MovableZoomableTextureView playerPreviewSecond;
    /**
     * Surface of the cloud clip player (initEventPlayer), inside event_play, which is visible only
     * in MODE_CLOUD.
     */
    ZoomableTextureView hlsEventVideoPlayer;
    /**
     * Surface of the card clip player (initTFPlayer), inside tf_play, which is visible only in
     * MODE_TF.
     */
    ZoomableTextureView tfplayerTextureView;
    RelativeLayout containerRl;
    FrameLayout recordLl;
    TextView tvPlayName;
    TextView tvDevName;
    RelativeLayout rl_hor;
    RelativeLayout rl_var;
    RelativeLayout var_titleLayout;
    LinearLayout llVarBar;
    LinearLayout llHorBarPlaceholder;
    RelativeLayout rl_titleLayout;
    RelativeLayout rl_fuctionLayout;
    FrameLayout fl_record;
    FrameLayout fl_event;
    FrameLayout frEventPlaybackList;
    FrameLayout flPlayback;
    FrameLayout frPlayMenu;
    ImageButton video_event_pause_ibtn;
    ProgressBar video_event_buffering_bar;
    ImageButton tf_play_ibtn;
    ImageButton tf_pause_ibtn;
    ProgressBar video_tf_buffering_bar;
    FrameLayout fl_ptz;
    FrameLayout fl_double;
    ImageButton btn_var_audio;
    LinearLayout recordingLayout;
    ImageView recordingPointImg;
    TextView recordingTimeTV;
    AppCompatImageView notfull_hor_himg;
    AppCompatImageView sound_hor_himg;
    AppCompatImageView capture_hor_himg;
    AppCompatImageView record_hor_himg;
    AppCompatImageView call_hor_himg;
    AppCompatImageView remote_hor_himg;
    AppCompatImageView ptz_hor_himg;
    TextView tvHorDevName;
    ImageView ivHorRecord;
    ImageView ivHorSound;
    ImageView ivHorSnapshot;
    ImageView ivHorTalkBack;
    ImageView ivHorPtzState;
    /**
     * Landscape PTZ pad, wired in initHorPtzMenu; its bar opens from the PTZ button only after
     * queryPtzSupport has confirmed support.
     */
    RoundMenuView horPtzMenu;
    LinearLayout llHorLeftBar;
    RelativeLayout rlHorRightBar;
    /**
     * Banner shown while the live menu asks for the microphone, hidden again on the answer.
     */
    TopPermissionTips topPermissionTips;
    AppCompatImageView download_hor_himg_record;
    /**
     * Progress ring of a cloud download; it takes the download icon's place while isDownloading is
     * true.
     */
    CircleProgress circle_hor_record_download;
    AppCompatImageView play_hor_himg_record;
    AppCompatImageView record_hor_himg_record;
    AppCompatImageView sound_hor_himg_record;
    RelativeLayout rl_download_hor_himg_record;
    RelativeLayout video_panel;
    RelativeLayout rlPlayView;
    RelativeLayout rlVarPlayTitle;
    RelativeLayout rlHhHorBar;
    RelativeLayout rlPlayTitle;
    RelativeLayout event_play;
    RelativeLayout tf_play;
    RelativeLayout rlCloudStorage;
    LinearLayout ll_hor_record;
    LinearLayout ll_hor_live;
    TextView tvCloudStorageState;
    /**
     * Switches the three sections below the video; hidden in landscape.
     */
    TabLayout tabLayout;
    ImageView ivVarRecordPlay;
    ImageView ivVarSnapshot;
    ImageView ivVarRecord;
    ImageView ivVarPlaySpeed;
    ImageView icVarPlayLandscape;
    LinearLayout llVarBarPlaceholder;
    LinearLayout llVarSnapshotPlaceholder;
    LinearLayout llVarRecordPlaceholder;
    ImageView ivEventEdit;
    ImageView ivVarBack;
    ConstraintLayout clPlayer;
    ImageView ivClosePlayerFirst;

    // ---------------------------------------------------------------- state
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Passed unchanged to SettingActivity as "group".
     */
    private DeviceGroupListEntity.DataBean.DevGroupListBean devGroup;
    /**
     * Alarm event the page was opened for, null when opened from the device list.
     */
    private QueryEventBean.EventListBean eventListBean;
    /**
     * Alarm from a push message, by id and time; used when eventListBean is null.
     */
    private String pushEventId;
    /**
     * UTC ms; 0 when the extra is absent.
     */
    private long pushEventTime;
    /**
     * Place of the alarm in the event list, passed on in requestEventList.
     */
    private int eventPosition;
    /**
     * Device id of the main live stream: the device, or its first channel for a multi-channel
     * device. secondIotId is the second channel, shown in the small movable view.
     */
    private String iotId;
    private String secondIotId;

    /**
     * Main-thread handler for the recording clock, the download poll and the delayed hides and
     * retries; created in initView and emptied in onDestroy.
     */
    private Handler uiHandler;
    /**
     * Maps the cloud plan status to its text and a playback speed to its icon.
     */
    private final PlayDisplayHelper playDisplayHelper = new PlayDisplayHelper();
    /**
     * Set by initPlaySuccess for the main surface only and null until then; the live menu's sound
     * commands are ignored while it is null.
     */
    private LVLivePlayer livePlayer;
    /**
     * Set by initLiveIntercomSuccess.
     */
    private LVLiveIntercom liveIntercom;
    private PlayMenuFragment playMenuFragment;
    private HhVideoPlaybackFragment videoPlaybackFragment;
    private PlayBackListFragment playBackListFragment;
    /**
     * Created on the first PTZ request and reused afterwards.
     */
    private PTZMainFragment ptzMainFragment;

    /**
     * Starts live; only switchMode changes it, so every mode change runs the teardown there.
     */
    private int playMode = MODE_LIVE;
    /**
     * True while a recording plays from the playback timeline, false for an alarm event played by
     * its id; only timeline playback follows the ruler and moves on to the next clip.
     */
    private boolean fromTimeline;
    /**
     * Own pause flag: togglePlaybackPause uses it to choose between pause and resume while the
     * player is neither ended nor idle.
     */
    private boolean playbackPaused;
    /**
     * Kept by startClearAnimation and speakClearAnimation; toggleTalkBack reads it to choose open
     * or close.
     */
    private boolean isTalking;
    /**
     * Set and cleared only in startTFRecordAnimation and clearTFRecordAnimation, whichever mode is
     * recording.
     */
    private boolean isRecording;
    /**
     * Wall-clock ms when the recording UI started; recordTimeTask measures from it.
     */
    private long recordStartTime;
    /**
     * Wall-clock ms of the last startLive; showPlayInfo turns it into the load time and resets it
     * to 0, so the time shows once per start.
     */
    private long liveStartTime;
    /**
     * Index into PLAY_SPEEDS; switchMode resets it to 0, matching the 1x icon that showMode sets.
     */
    private int speedIndex;
    /**
     * Speed of the landscape PTZ pad, from PlayEvent 401 of the PTZ menu.
     */
    private int ptzSpeed = 200;
    /**
     * Set on the main thread from the ptz_ability_get reply; false until then, so the landscape
     * PTZ button stays hidden and a tap on it does nothing.
     */
    private boolean ptzSupported;
    /**
     * Length and start (in seconds from the day's start) of the recording being played; the
     * time-line ticks map the player's position through them.
     */
    private int curExoTimeSpanSpan;
    private int curExoTimeSpanTodayStart;
    private int curTFTimeSpanSpan;
    private int curTFTimeSpanTodayStart;
    /**
     * Cloud file being played, for the download button.
     */
    private String currentEventFileName;
    /**
     * True from startDownload until stopDownload; downloadPollTask and the download-address reply
     * both check it.
     */
    private boolean isDownloading;
    /**
     * Makes onResume ask for the video quality only once per page, however often the page resumes.
     */
    private boolean qualityRequested;

    /**
     * Recording clock: startTFRecordAnimation starts it one second after the start, and
     * clearTFRecordAnimation removes it.
     */
    private final Runnable recordTimeTask = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since the start: after 125 s the text reads "02:05" (125 / 60 = 2, 125
            // % 60 = 5).
            long seconds = (System.currentTimeMillis() - recordStartTime) / 1000;
            recordingTimeTV.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // The dot blinks once a second while the recording runs.
            recordingPointImg.setVisibility(recordingPointImg.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            // Reposts itself every second until removed; %02d is only a minimum width, so minutes
            // past 99 print in full.
            uiHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Asks for a cloud file's download address while a download is pending.
     */
    private final Runnable downloadPollTask = new Runnable() {
        @Override
        public void run() {
            // Ends the loop once the download was stopped or no clip is known, because the task
            // then does not repost.
            if (!isDownloading || StringUtil.isNullOrEmpty(currentEventFileName)) {
                return;
            }
            // Answers come through queryEventDownLoadUrlLoading (progress) or
            // queryEventDownLoadUrlSuccess, which removes this task.
            presenter.downloadEventVideo(iotId, currentEventFileName);
            uiHandler.postDelayed(this, DOWNLOAD_POLL_MS);
        }
    };

    @Override
    public IPCameraNewPresenter getPresenter() {
        // Returns the base class's presenter once it exists, else a new one bound to this view.
        return presenter != null ? presenter : new IPCameraNewPresenter(this);
    }

    /**
     * The player's fragments and sheets are built in initView with this screen's device and
     * players, so none is restored from saved state when the system creates the screen again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hh_camera_player;
    }

    @Override
    public void initParams(Bundle bundle) {
        // A null bundle becomes an empty one, so each missing extra reads as null or as its
        // default.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The device is required: every later step reads dataBean.
        dataBean = (DeviceInfoNewBean.DataBean) bundle.getSerializable("deviceItem");
        devGroup = (DeviceGroupListEntity.DataBean.DevGroupListBean) bundle.getSerializable("group");
        eventListBean = (QueryEventBean.EventListBean) bundle.getSerializable("queryEvent");
        Object eventId = bundle.getSerializable("eventId");
        // The push id may arrive as any Serializable; its text form is used.
        pushEventId = eventId == null ? null : eventId.toString();
        pushEventTime = bundle.getLong("eventTime", 0L);
        eventPosition = bundle.getInt("position", 0);
        // A multi-channel device must list at least two channels: the first plays in the main
        // view, the second in the small one.
        if (dataBean.isMultiChannel()) {
            iotId = dataBean.chns.get(0).chnNo;
            secondIotId = dataBean.chns.get(1).chnNo;
        } else {
            iotId = dataBean.devNo;
        }
        LogUtils.info(TAG, "initParams " + dataBean + ", event = " + eventListBean + ", position = " + eventPosition);
    }

    @Override
    public void initView(View rootView) {
        setSteepStatusBar(false);
        setBlackSystemBar();
        // Created first, because initPlayers hands uiHandler to the presenter.
        uiHandler = new Handler(Looper.getMainLooper());
        // Sticky events of an earlier player would reach the sections as soon as they subscribe.
        clearPlayerStickyEvents();
        // Registered before the sections exist, so this page already listens when they start
        // sending.
        registerEventBus();

        tvDevName.setText(dataBean.nickName);
        tvPlayName.setText(dataBean.nickName);
        tvHorDevName.setText(dataBean.nickName);
        // Overlays start hidden; the matching events or clicks show them.
        fl_record.setVisibility(View.GONE);
        fl_event.setVisibility(View.GONE);
        fl_double.setVisibility(View.GONE);
        fl_ptz.setVisibility(View.GONE);
        topPermissionTips.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.GONE);
        playerMobileNetworkTips.setVisibility(View.GONE);
        streamLoadingTime.setVisibility(View.GONE);
        playInfoTv.setVisibility(View.GONE);
        rl_download_hor_himg_record.setVisibility(View.GONE);
        circle_hor_record_download.setVisibility(View.GONE);
        rlHorRightBar.setVisibility(View.GONE);
        ivEventEdit.setVisibility(View.GONE);
        ptz_hor_himg.setVisibility(View.GONE);
        initCloudStorageBar();
        // Players are requested before the sections are built; PlayMenuFragment takes livePlayer
        // and liveIntercom as they stand when initSections runs.
        initPlayers();
        initHorPtzMenu();
        initTabs();
        initSections();
        // Called directly: playMode already equals MODE_LIVE, so switchMode would return without
        // laying out the buttons.
        showMode(MODE_LIVE);
        // The page can start in landscape, so the layout follows the current orientation and does
        // not wait for a change.
        applyOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // The answer arrives asynchronously; until then the landscape PTZ button stays hidden.
        queryPtzSupport();
    }

    /**
     * Only a device with a PTZ gets the landscape pad. The live menu's answer to the same question
     * goes to its PTZ panel (a fragment result has one listener per key), so the page asks itself.
     */
    private void queryPtzSupport() {
        // Asks about channel 0 through the device-message request, on the main device id.
        JSONObject request = SettingUtils.getOctBaseData("ptz_ability_get");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        request.put("param", param);
        new SettingsModel(this).getDeviceMessage(iotId, request.toString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG, "ptz_ability_get failed. " + e);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                // Any code other than 200 leaves ptzSupported false.
                if (response.getCode() != 200) {
                    return;
                }
                // Parsed on the callback thread; only the views and the flag are set on the main
                // thread.
                AbilityScanEntity entity = new Gson().fromJson(response.getData().toString(), AbilityScanEntity.class);
                runOnUiThread(() -> {
                    // Every part must hold: an error block with code 0, a result block and its
                    // support flag; a missing block means no pad.
                    ptzSupported = entity.error != null && entity.error.errorcode == 0 && entity.result != null
                            && entity.result.bPtzSupport;
                    ptz_hor_himg.setVisibility(ptzSupported ? View.VISIBLE : View.GONE);
                });
            }
        });
    }

    @Override
    public void initBusiness(Context context) {
        presenter.StreamVideoQuality();
        if (eventListBean != null || !StringUtil.isNullOrEmpty(pushEventId)) {
            // Opened for an alarm: the event list shows the event and the video area plays it.
            selectTab(TAB_EVENT);
            String eventId = eventListBean != null ? eventListBean.eventId : pushEventId;
            // A push time is formatted with the phone's default time zone into the same
            // "yyyy-MM-dd HH:mm:ss" shape that a queryEvent carries.
            String eventTime = eventListBean != null ? eventListBean.eventTime
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(pushEventTime));
            // No live stream starts for an alarm; the clip plays instead.
            playAlarmEvent(eventId, eventTime);
        } else {
            startLive();
        }
        // The event list subscribes once its view is up, after onCreate; its event is no sticky
        // subscriber, so the request waits for it.
        uiHandler.post(this::requestEventList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked once the sections are running: the live menu shows the device's answer, and it
        // must have built its quality popup first.
        if (!qualityRequested && dataBean.isOnline()) {
            // Set only when the request is sent.
            qualityRequested = true;
            try {
                // The reply arrives in queryDefitionSuccess, which posts it sticky to the live
                // menu.
                presenter.getVideoQuality(iotId);
            } catch (JSONException e) {
                LogUtils.error(TAG, "getVideoQuality JSONException.");
            }
        }
    }

    @Override
    public void doResume() {
    }

    /**
     * Creates the live players (the second channel first, so the presenter's device is the main
     * one), the talk-back, and the cloud and card players.
     */
    private void initPlayers() {
        // For a two-channel device the second view is set up first and gets the close button.
        if (secondIotId != null) {
            playerPreviewSecond.setVisibility(View.VISIBLE);
            ivClosePlayerFirst.setVisibility(View.VISIBLE);
            playerPreviewSecond.setIvClosePlayer(ivClosePlayerFirst);
            presenter.initPlayer(secondIotId, playerPreviewSecond, uiHandler);
        } else {
            playerPreviewSecond.setVisibility(View.GONE);
            ivClosePlayerFirst.setVisibility(View.GONE);
        }
        // Dragging is turned off for the main view, which fills the video area.
        playerTextureView.setNeedDrag(false);
        presenter.initPlayer(iotId, playerTextureView, uiHandler);
        // Talk-back and the cloud player use the main channel's id.
        presenter.initLiveIntercom(iotId);
        presenter.initEventPlayer(iotId, hlsEventVideoPlayer);
        presenter.initTFPlayer(tfplayerTextureView);
    }

    private void initCloudStorageBar() {
        // Only the admin of a device with cloud support sees its plan state.
        if (dataBean.isAdmin() && dataBean.isSupportCloudStorage()) {
            // Text from playDisplayHelper for the device's cloud status; a tap on the bar opens
            // the recharge page.
            rlCloudStorage.setVisibility(View.VISIBLE);
            tvCloudStorageState.setText(playDisplayHelper.getCloudStatus(dataBean.cloudstatus));
        } else {
            rlCloudStorage.setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        // Live is added selected; the listener is attached afterwards, so this first selection
        // does not call showSection.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.str_play_tab_live), TAB_LIVE, true);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.str_play_tab_playback), TAB_PLAYBACK, false);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.str_play_tab_event), TAB_EVENT, false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSection(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The three sections are created together; they subscribe when their views come up, after
     * onCreate.
     */
    private void initSections() {
        // Each section gets the device; the live menu also gets the players as they stand now.
        playMenuFragment = new PlayMenuFragment(dataBean, livePlayer, liveIntercom);
        videoPlaybackFragment = new HhVideoPlaybackFragment(this, dataBean);
        playBackListFragment = new PlayBackListFragment(this, dataBean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fr_play_menu, playMenuFragment);
        transaction.replace(R.id.fr_playback, videoPlaybackFragment);
        transaction.replace(R.id.play_back_list, playBackListFragment);
        // The commit runs later on the main thread, so the sections are not yet running when
        // initView ends.
        transaction.commit();
        // Hides the playback and event sections; backToLive returns at once, as the page is
        // already live.
        showSection(TAB_LIVE);
    }

    private void selectTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // Selecting a tab that is already selected would only fire onTabReselected, which does
        // nothing, so its section is shown directly.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        } else {
            showSection(position);
        }
    }

    private void showSection(int position) {
        // One section is visible for positions 0 to 2; any other value hides all three.
        frPlayMenu.setVisibility(position == TAB_LIVE ? View.VISIBLE : View.GONE);
        flPlayback.setVisibility(position == TAB_PLAYBACK ? View.VISIBLE : View.GONE);
        frEventPlaybackList.setVisibility(position == TAB_EVENT ? View.VISIBLE : View.GONE);
        // The title's edit button opens the cloud multi-select of the playback section.
        boolean canEdit = position == TAB_PLAYBACK && dataBean.isAdmin() && dataBean.isSupportCloudStorage();
        ivEventEdit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        if (position == TAB_LIVE) {
            // Leaving playback or the event list for the live tab stops the clip and restarts the
            // stream.
            backToLive();
        }
    }

    /**
     * Asks the event list to load the page holding the alarm event (or the first page).
     */
    private void requestEventList() {
        // The tag asks the list to go to the item at eventPosition.
        PlayBackListEvent event = new PlayBackListEvent();
        event.setMsgTag(PlayBackListEvent.MSG_EVENT_PLAY_LIST_TOITEM);
        event.setEventPosition(eventPosition);
        QueryEventBean.EventListBean bean = eventListBean;
        if (bean == null) {
            // The list looks for this event in each page; an empty id selects none.
            bean = new QueryEventBean.EventListBean();
            // A push launch carries only an id, so a stub bean holding it is sent.
            bean.eventId = StringUtil.isNullOrEmpty(pushEventId) ? "" : pushEventId;
        }
        event.setEventListBean(bean);
        // Sticky, so it stays on the bus until clearPlayerStickyEvents removes it.
        EventBus.getDefault().postSticky(event);
    }

    private void initHorPtzMenu() {
        // Pad indices as in PTZMenuFragment: -1 scan, 0 up, 1 right, 2 down, 3 left, -3 stop.
        horPtzMenu.setOnMenuClickListener(buttonIndex -> {
            try {
                switch (buttonIndex) {
                    case RoundMenuView.CENTER:
                        // The pad's centre starts the scan.
                        presenter.setptzScanStart();
                        break;
                    case 0:
                        ivHorPtzState.setImageResource(R.drawable.ic_ptz_up);
                        // Up sends a positive second value and down a negative one; right sends a
                        // negative first value and left a positive one. With ptzSpeed 200, right
                        // is (-200, 0, 0).
                        presenter.PTZActionControl(0, ptzSpeed, 0);
                        break;
                    case 1:
                        ivHorPtzState.setImageResource(R.drawable.ic_ptz_right);
                        presenter.PTZActionControl(-ptzSpeed, 0, 0);
                        break;
                    case 2:
                        ivHorPtzState.setImageResource(R.drawable.ic_ptz_down);
                        presenter.PTZActionControl(0, -ptzSpeed, 0);
                        break;
                    case 3:
                        ivHorPtzState.setImageResource(R.drawable.ic_ptz_left);
                        presenter.PTZActionControl(ptzSpeed, 0, 0);
                        break;
                    case RoundMenuView.RELEASE:
                        ivHorPtzState.setImageResource(R.drawable.ic_ptz_default);
                        // Releasing any direction stops the movement and resets the direction
                        // image.
                        presenter.ptzMoveStop();
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                // A command that fails to build is logged and dropped; the pad stays usable.
                LogUtils.error(TAG, "PTZActionControl JSONException.");
            }
        });
    }

    // ---------------------------------------------------------------- modes

    private void startLive() {
        // The online state comes from the extras; it is not queried again.
        if (!dataBean.isOnline()) {
            // Shows the offline text and tells the live menu through a sticky LiveCardEvent.
            showPlayerOffline(getString(R.string.str_dev_offline));
            return;
        }
        // Start of the load-time measure that showPlayInfo reports.
        liveStartTime = System.currentTimeMillis();
        playInfoTv.setVisibility(View.GONE);
        // Hidden during the attempt; the error and retry callbacks show it again.
        videoPlayBtn.setVisibility(View.GONE);
        presenter.playLive(iotId, true, true);
    }

    /**
     * Leaves the current mode for another: live stops (and saves the scene picture for the device
     * list), a cloud or card recording stops, with its recording and time-line beat.
     */
    private void switchMode(int newMode) {
        // Same mode: nothing stops, so the running clip or stream goes on.
        if (playMode == newMode) {
            return;
        }
        // The recording stops first, while its player still runs.
        if (isRecording) {
            stopRecording();
        }
        if (playMode == MODE_LIVE) {
            // The scene picture is taken before the stream is stopped.
            presenter.snapDeviceSceneShot();
            presenter.stopAll();
            presenter.stopLive();
        } else if (playMode == MODE_CLOUD) {
            presenter.stopEventVideo();
            // Tells the cloud time line to stop following; a plain post, not sticky.
            postExoEvent(ExoEvent.MSG_EVENT_HIDE_TIME, 0, false);
        } else if (playMode == MODE_TF) {
            presenter.stopTFVideo();
            postTFCardEvent(TFCardEvent.MSG_EVENT_TF_HIDE_TIME, 0, false);
        }
        // A download belongs to the cloud clip being left.
        if (isDownloading) {
            stopDownload();
        }
        playMode = newMode;
        // A new mode starts unpaused at 1x.
        playbackPaused = false;
        speedIndex = 0;
        showMode(newMode);
    }

    /**
     * Shows the video area and the buttons of a mode.
     */
    private void showMode(int mode) {
        boolean live = mode == MODE_LIVE;
        // Each mode's surface group is visible only in its own mode; the cloud and card buttons
        // start hidden until their callbacks show them.
        video_panel.setVisibility(live ? View.VISIBLE : View.GONE);
        event_play.setVisibility(mode == MODE_CLOUD ? View.VISIBLE : View.GONE);
        tf_play.setVisibility(mode == MODE_TF ? View.VISIBLE : View.GONE);
        video_event_pause_ibtn.setVisibility(View.GONE);
        video_event_buffering_bar.setVisibility(View.GONE);
        tf_play_ibtn.setVisibility(View.GONE);
        tf_pause_ibtn.setVisibility(View.GONE);
        video_tf_buffering_bar.setVisibility(View.GONE);
        // Playback has play/pause and speed; live has the placeholder in their place.
        ivVarRecordPlay.setVisibility(live ? View.GONE : View.VISIBLE);
        ivVarPlaySpeed.setVisibility(live ? View.GONE : View.VISIBLE);
        llVarBarPlaceholder.setVisibility(live ? View.VISIBLE : View.GONE);
        // The speed icon is reset to PLAY_SPEEDS[0] (1x), matching speedIndex 0.
        ivVarPlaySpeed.setImageResource(playDisplayHelper.getPlaySpeedImgRes(PLAY_SPEEDS[0]));
        ll_hor_live.setVisibility(live ? View.VISIBLE : View.GONE);
        ll_hor_record.setVisibility(live ? View.GONE : View.VISIBLE);
        llHorBarPlaceholder.setVisibility(live ? View.GONE : View.VISIBLE);
        // Only cloud recordings can be downloaded.
        rl_download_hor_himg_record.setVisibility(mode == MODE_CLOUD ? View.VISIBLE : View.GONE);
        download_hor_himg_record.setVisibility(View.VISIBLE);
        circle_hor_record_download.setVisibility(View.GONE);
        // Snapshot and recording need a stream: an offline device shows the placeholders.
        boolean canCapture = !live || dataBean.isOnline();
        ivVarSnapshot.setVisibility(canCapture ? View.VISIBLE : View.GONE);
        llVarSnapshotPlaceholder.setVisibility(canCapture ? View.GONE : View.VISIBLE);
        ivVarRecord.setVisibility(canCapture ? View.VISIBLE : View.GONE);
        llVarRecordPlaceholder.setVisibility(canCapture ? View.GONE : View.VISIBLE);
        // Play buttons start in the playing state.
        ivVarRecordPlay.setSelected(false);
        play_hor_himg_record.setSelected(false);
    }

    private void backToLive() {
        // Already live: no restart.
        if (playMode == MODE_LIVE) {
            return;
        }
        // switchMode stops the clip, then startLive plays again or shows the offline state.
        switchMode(MODE_LIVE);
        startLive();
    }

    /**
     * Plays a cloud recording chosen on the playback time line (PlayEvent 8).
     */
    private void playCloudVideo(PlayEvent event) {
        VideoInfo videoInfo = event.getVideoInfo();
        // A time-line event without video info is ignored, and the current mode stays.
        if (videoInfo == null) {
            return;
        }
        // The mode switch comes first, because it stops the previous player and resets the pause
        // and speed state.
        switchMode(MODE_CLOUD);
        fromTimeline = true;
        playbackPaused = false;
        // Kept for the time-line ticks of MSG_EVENT_EXO_UPDATE_TIMELINE.
        curExoTimeSpanSpan = event.getCurExoTimeSpanSpan();
        curExoTimeSpanTodayStart = event.getCurExoTimeSpanTodayStart();
        // The download button works on this name.
        currentEventFileName = videoInfo.fileName;
        // The start is a second of the day, never before the file's own start.
        int start = Math.max(event.getEventStartTime(), curExoTimeSpanTodayStart);
        // Example: a chosen second of 36000 in a file that starts at 36120 plays from 36120.
        presenter.setEventVideo(videoInfo, start);
    }

    /**
     * Plays a card recording chosen on the playback time line (PlayEvent 108).
     */
    private void playTFVideo(PlayEvent event) {
        VideoInfo videoInfo = event.getVideoInfo();
        if (videoInfo == null) {
            return;
        }
        switchMode(MODE_TF);
        fromTimeline = true;
        playbackPaused = false;
        curTFTimeSpanSpan = event.getCurTFTimeSpanSpan();
        curTFTimeSpanTodayStart = event.getCurTFTimeSpanTodayStart();
        // Same rule as for the cloud: a chosen second of 36000 and a file start of 36120 give
        // 36120.
        int start = Math.max(event.getTfStartTime(), curTFTimeSpanTodayStart);
        presenter.setTFVideo(videoInfo, start);
    }

    /**
     * Plays an alarm event: its cloud clip when the device has an open cloud plan, else the card
     * recording around the event time.
     */
    private void playAlarmEvent(String eventId, String eventTime) {
        LogUtils.info(TAG, "playAlarmEvent " + eventId + ", " + eventTime);
        // The playback time lines stop following the player.
        postExoEvent(ExoEvent.MSG_EVENT_HIDE_TIME, 0, false);
        postTFCardEvent(TFCardEvent.MSG_EVENT_TF_HIDE_TIME, 0, false);
        // An open cloud plan decides the source, whichever section asked.
        if (dataBean.isOpenCloudStorage()) {
            if (StringUtil.isNullOrEmpty(eventId)) {
                // Without an id nothing changes, not even the mode.
                return;
            }
            switchMode(MODE_CLOUD);
            // An alarm clip ignores time-line seeks and ticks and does not move on to the next
            // clip.
            fromTimeline = false;
            playbackPaused = false;
            // The buffering bar shows until queryEventFile or a failure callback hides it.
            video_event_buffering_bar.setVisibility(View.VISIBLE);
            // The result comes in queryEventFile or queryEventFailed.
            presenter.queryEventIdPlayUrl(eventId);
        } else {
            if (StringUtil.isNullOrEmpty(eventTime)) {
                return;
            }
            switchMode(MODE_TF);
            fromTimeline = false;
            playbackPaused = false;
            video_tf_buffering_bar.setVisibility(View.VISIBLE);
            // The result comes in queryTFFile or queryTFFileFailed.
            presenter.queryTFPlayUrl(eventTime);
        }
    }

    private void togglePlaybackPause() {
        if (playMode == MODE_CLOUD) {
            LVPlayerState state = presenter.getEventPlayState();
            // An ended or stopped clip starts again; a playing one pauses, a paused one resumes.
            if (state == LVPlayerState.STATE_ENDED || state == LVPlayerState.STATE_IDLE) {
                presenter.startEventVideo();
                playbackPaused = false;
            } else if (playbackPaused) {
                presenter.resumeEventVideo();
                playbackPaused = false;
            } else {
                presenter.pauseEventVideo();
                playbackPaused = true;
            }
        } else if (playMode == MODE_TF) {
            LVPlayerState state = presenter.getTFPlayState();
            if (state == LVPlayerState.STATE_ENDED || state == LVPlayerState.STATE_IDLE) {
                presenter.startTFVideo();
                playbackPaused = false;
            } else if (playbackPaused) {
                presenter.resumeTFVideo();
                playbackPaused = false;
            } else {
                presenter.pauseTFVideo();
                playbackPaused = true;
            }
        }
        // Selected means paused; in live mode neither branch runs and the flag stays false.
        ivVarRecordPlay.setSelected(playbackPaused);
        play_hor_himg_record.setSelected(playbackPaused);
    }

    private void changePlaySpeed() {
        // Steps 1x, 2x, 4x and back: from index 2, (2 + 1) % 3 = 0.
        speedIndex = (speedIndex + 1) % PLAY_SPEEDS.length;
        float rate = PLAY_SPEEDS[speedIndex];
        if (playMode == MODE_CLOUD) {
            // The icon changes only when setSpeedForEventSuccess or setSpeedForTFSuccess reports
            // the new rate.
            presenter.playSpeedForCloud(rate);
        } else if (playMode == MODE_TF) {
            presenter.playSpeedTFCloud(rate);
        }
    }

    private void snapshot() {
        if (playMode == MODE_CLOUD) {
            presenter.snapEventShot(this);
        } else if (playMode == MODE_TF) {
            presenter.snapTFShot(this);
        } else if (dataBean.isOnline()) {
            presenter.snapShot(this);
        }
    }

    /**
     * The recording flag and clock are not touched here; they follow startTFRecordAnimation and
     * clearTFRecordAnimation.
     */
    private void toggleRecording() {
        if (playMode == MODE_CLOUD) {
            presenter.startOrStopRecordingEventMp4(true);
        } else if (playMode == MODE_TF) {
            presenter.startOrStopRecordingTFMp4(true);
        } else if (dataBean.isOnline()) {
            presenter.startOrStopRecordingMp4();
        }
    }

    private void stopRecording() {
        // Each branch stops only a recording that the presenter reports as running.
        if (playMode == MODE_CLOUD && presenter.hasEventVideoRecording()) {
            presenter.startOrStopRecordingEventMp4(true);
        } else if (playMode == MODE_TF && presenter.hasTFVideoRecording()) {
            presenter.startOrStopRecordingTFMp4(false);
        } else if (playMode == MODE_LIVE && presenter.hasLiveVideoRecording()) {
            presenter.startOrStopRecordingMp4();
        }
        // The UI is reset even when the presenter had nothing to stop, so isRecording is false
        // afterwards.
        clearTFRecordAnimation();
    }

    /**
     * Live sound goes through PlayMenuEvent, so the menu's button follows; playback sound is set
     * on its player directly.
     */
    private void toggleSound() {
        if (playMode == MODE_LIVE) {
            PlayMenuEvent event = new PlayMenuEvent();
            event.setMsgTag(presenter.getAudio() ? PlayMenuEvent.MSG_EVENT_OPEN_SOUND : PlayMenuEvent.MSG_EVENT_CLOSE_SOUND);
            event.setUserSelected(true);
            EventBus.getDefault().postSticky(event);
        } else if (playMode == MODE_CLOUD) {
            presenter.setEventAudio(presenter.getEventAudio() ? 1 : 0);
        } else if (playMode == MODE_TF) {
            presenter.setTFAudio(presenter.getTFAudio() ? 1 : 0);
        }
    }

    /**
     * Talk-back is run by the menu, which owns the microphone request; either tag toggles it.
     */
    private void toggleTalkBack() {
        // Talk-back is live-only and needs the device online.
        if (playMode != MODE_LIVE || !dataBean.isOnline()) {
            return;
        }
        PlayMenuEvent event = new PlayMenuEvent();
        // isTalking is the last state reported through startClearAnimation or speakClearAnimation.
        event.setMsgTag(isTalking ? PlayMenuEvent.MSG_EVENT_CLOSE_AUDIO : PlayMenuEvent.MSG_EVENT_OPEN_AUDIO);
        event.setUserSelected(true);
        EventBus.getDefault().postSticky(event);
    }

    private void startDownload() {
        // Only in cloud mode with a known file, and only one download at a time.
        if (playMode != MODE_CLOUD || StringUtil.isNullOrEmpty(currentEventFileName) || isDownloading) {
            return;
        }
        isDownloading = true;
        download_hor_himg_record.setVisibility(View.GONE);
        circle_hor_record_download.setVisibility(View.VISIBLE);
        circle_hor_record_download.SetTextSize(20);
        circle_hor_record_download.SetarcWidth(5);
        // The ring starts at 0; queryEventDownLoadUrlLoading and the download listener move it.
        circle_hor_record_download.SetCurrent(0);
        // The cloud prepares the file; it is asked again every 2 s until the address is ready.
        uiHandler.post(downloadPollTask);
    }

    private void stopDownload() {
        // When no download is running, this only restores the icon.
        isDownloading = false;
        uiHandler.removeCallbacks(downloadPollTask);
        download_hor_himg_record.setVisibility(View.VISIBLE);
        circle_hor_record_download.setVisibility(View.GONE);
    }

    private void showPtzPanel() {
        // Built on the first request and reused.
        if (ptzMainFragment == null) {
            ptzMainFragment = new PTZMainFragment(iotId, livePlayer);
            // Now, so the panel has its presenter when it is asked for the device's PTZ pages.
            getSupportFragmentManager().beginTransaction().replace(R.id.play_ptz, ptzMainFragment).commitNow();
        }
        // The panel is refreshed each time it opens.
        ptzMainFragment.updateptz();
        fl_ptz.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------------------- orientation and bars

    private void setFullScreen(boolean landscape) {
        // Sensor landscape follows either landscape side; applyOrientation lays out the result.
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * Landscape shows the video full screen with its overlay bars; portrait shows the title, the
     * video in 16:9 and the sections below.
     */
    private void applyOrientation(boolean landscape) {
        // The portrait and landscape groups are swapped as a whole.
        rl_var.setVisibility(landscape ? View.GONE : View.VISIBLE);
        rl_hor.setVisibility(landscape ? View.VISIBLE : View.GONE);
        var_titleLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        rlVarPlayTitle.setVisibility(landscape ? View.GONE : View.VISIBLE);
        rlPlayTitle.setVisibility(landscape ? View.GONE : View.VISIBLE);
        rlHhHorBar.setVisibility(landscape ? View.VISIBLE : View.GONE);
        tabLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        recordLl.setVisibility(landscape ? View.GONE : View.VISIBLE);
        if (!landscape) {
            // The PTZ pad exists only in landscape.
            rlHorRightBar.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = rlPlayView.getLayoutParams();
        if (params != null) {
            // The portrait height is width × 9 / 16: a 1080 px wide screen gives 607 px, as
            // integer division drops the half.
            params.height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT
                    : getResources().getDisplayMetrics().widthPixels * 9 / 16;
            rlPlayView.setLayoutParams(params);
        }
        if (landscape) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Full screen also hides the navigation bar.
            hideBottomUIMenu();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Portrait brings the system bars back.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A tap on the video shows or hides its bars.
     */
    private void toggleBars() {
        if (isLandscape()) {
            // The title's state decides for all three bars, so they stay in step.
            int visibility = rl_titleLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            rl_titleLayout.setVisibility(visibility);
            rl_fuctionLayout.setVisibility(visibility);
            llHorLeftBar.setVisibility(visibility);
        } else {
            llVarBar.setVisibility(llVarBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back first leaves landscape, then closes the PTZ panel, and only then leaves the page.
        if (isLandscape()) {
            setFullScreen(false);
            return;
        }
        if (fl_ptz.getVisibility() == View.VISIBLE) {
            fl_ptz.setVisibility(View.GONE);
            return;
        }
        super.onBackPressedSupport();
    }

    // ---------------------------------------------------------------- clicks

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_play_ibtn:
                startLive();
                break;
            case R.id.video_pause_ibtn:
                // Stops the stream without switching mode, so the page stays live with the play
                // button offered.
                presenter.stopLive();
                video_pause_ibtn.setVisibility(View.GONE);
                videoPlayBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.video_event_play_ibtn:
            case R.id.video_tf_play_ibtn:
            case R.id.iv_var_record_play:
            case R.id.rl_play_hor_himg_record:
                togglePlaybackPause();
                break;
            case R.id.settings_btn_:
            case R.id.settings_btn_text:
                Intent intent = new Intent(this, SettingActivity.class);
                // Settings get the device and the group as extras.
                intent.putExtra("device", dataBean);
                intent.putExtra("group", devGroup);
                startActivity(intent);
                break;
            case R.id.var_notfull_himg:
            case R.id.rl_notfull_hor_himg:
            case R.id.ll_play_back:
                // Toggles between portrait and landscape.
                setFullScreen(!isLandscape());
                break;
            case R.id.ic_var_play_landscape:
                setFullScreen(true);
                break;
            case R.id.ll_var_back:
                onBackPressedSupport();
                break;
            case R.id.btn_audio:
            case R.id.iv_play_hor_sound:
            case R.id.rl_sound_hor_himg:
            case R.id.rl_sound_hor_himg_record:
                toggleSound();
                break;
            case R.id.iv_play_hor_snapshot:
            case R.id.rl_capture_hor_himg:
            case R.id.rl_capture_hor_himg_record:
            case R.id.iv_var_snapshot:
                snapshot();
                break;
            case R.id.iv_play_hor_record:
            case R.id.rl_record_hor_himg:
            case R.id.rl_record_hor_himg_record:
            case R.id.iv_var_record:
                toggleRecording();
                break;
            case R.id.iv_hor_talk_back:
            case R.id.rl_call_hor_himg:
                toggleTalkBack();
                break;
            case R.id.rl_ptz_hor_himg:
                // Without PTZ support the button does nothing.
                if (!ptzSupported) {
                    break;
                }
                rlHorRightBar.setVisibility(rlHorRightBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.right_hor_himg:
                // Closes the landscape PTZ pad.
                rlHorRightBar.setVisibility(View.GONE);
                break;
            case R.id.rl_remote_hor_himg:
                // Playback is chosen in the portrait sections.
                setFullScreen(false);
                selectTab(TAB_PLAYBACK);
                break;
            case R.id.rl_fast_hor_himg_record:
            case R.id.iv_var_play_speed:
                changePlaySpeed();
                break;
            case R.id.rl_download_hor_himg_record:
                startDownload();
                break;
            case R.id.rl_cloud_storage:
                // Opens the cloud plan page for this device.
                ActivityUtils.startRechargeH5Activity(this, dataBean);
                break;
            case R.id.iv_right:
                // Tells the playback section to switch its cloud multi-select.
                PlaybackOperateEvent operateEvent = new PlaybackOperateEvent();
                operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_SELECT_STATE);
                EventBus.getDefault().postSticky(operateEvent);
                break;
            case R.id.cl_player:
                toggleBars();
                break;
            case R.id.iv_close_player_first:
                // Hides the second-channel view and its close button.
                playerPreviewSecond.setVisibility(View.GONE);
                ivClosePlayerFirst.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- events from the sections

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayEvent event) {
        switch (event.getMsgTag()) {
            case PlayEvent.MSG_EVENT_GLASS_SNAP:
                // The menu took the snapshot itself and passes on the saved file.
                if (!StringUtil.isNullOrEmpty(event.getImageViewPath())) {
                    showSnapView(event.getBitmap(), new File(event.getImageViewPath()));
                }
                break;
            // Recordings started from the menu drive the same recording UI.
            case PlayEvent.MSG_EVENT_START_RECORD:
                startTFRecordAnimation();
                break;
            case PlayEvent.MSG_EVENT_STOP_RECORD:
                clearTFRecordAnimation();
                break;
            case PlayEvent.MSG_EVENT_PTZ:
                showPtzPanel();
                break;
            case PlayEvent.MSG_EVENT_CLOUSE_PTZ:
                // Hides the panel; the fragment stays for the next open.
                fl_ptz.setVisibility(View.GONE);
                break;
            case PlayEvent.MSG_EVENT_EVENT_VIDEO:
                playCloudVideo(event);
                break;
            case PlayEvent.MSG_EVENT_EVENT_VIDEO_STOP:
                // Only the time line's own clip is stopped; an alarm clip stays.
                if (playMode == MODE_CLOUD && fromTimeline) {
                    presenter.stopEventVideo();
                }
                break;
            case PlayEvent.MSG_EVENT_EVENT_BACK_LIVE:
            case PlayEvent.MSG_EVENT_EVENT_BACK_LIVE_BYALARM:
                // Selecting the live tab runs backToLive through showSection.
                selectTab(TAB_LIVE);
                break;
            case PlayEvent.MSG_EVENT_EXO_UPDATE_TIMELINE:
                // Ticks move the ruler only for a time-line clip.
                if (playMode == MODE_CLOUD && fromTimeline) {
                    presenter.updateExoTimeLine(curExoTimeSpanSpan, curExoTimeSpanTodayStart);
                }
                break;
            case PlayEvent.MSG_EVENT_EVENT_VIDEO_SEEK:
                // A seek needs the clip's info and applies only to a time-line clip that is
                // playing now.
                if (playMode == MODE_CLOUD && fromTimeline && event.getVideoInfo() != null) {
                    presenter.seekEventVideo(event.getSecondsFromToday(), event.getVideoInfo());
                }
                break;
            case PlayEvent.MSG_EVENT_TF_VIDEO:
                playTFVideo(event);
                break;
            case PlayEvent.MSG_EVENT_TF_VIDEO_STOP:
                if (playMode == MODE_TF && fromTimeline) {
                    presenter.stopTFVideo();
                }
                break;
            case PlayEvent.MSG_EVENT_TF_VIDEO_SEEK:
                if (playMode == MODE_TF && fromTimeline && event.getVideoInfo() != null) {
                    presenter.seekTFVideo(event.getSecondsFromToday(), event.getVideoInfo());
                }
                break;
            case PlayEvent.MSG_EVENT_TF_UPDATE_TIMELINE:
                if (playMode == MODE_TF && fromTimeline) {
                    presenter.updateTFTimeLine(curTFTimeSpanSpan, curTFTimeSpanTodayStart);
                }
                break;
            case PlayEvent.MSG_EVENT_ALL_EVENT_LIST_PLAY:
                // A tap in the event list plays that event as an alarm, from the cloud or the
                // card.
                playAlarmEvent(event.getEventId(), event.getEventTime());
                break;
            case PlayEvent.MSG_PTZ_EVENT:
                // Speed used by the landscape pad's next commands.
                ptzSpeed = event.getMovespeed();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayMenuEvent event) {
        // A switch on a null tag would throw NullPointerException, so such events are dropped.
        if (event.getMsgTag() == null) {
            return;
        }
        switch (event.getMsgTag()) {
            case PlayMenuEvent.MSG_EVENT_OPEN_EVENT:
                selectTab(TAB_EVENT);
                break;
            case PlayMenuEvent.MSG_EVENT_OPEN_PLAYBACK:
                selectTab(TAB_PLAYBACK);
                break;
            case PlayMenuEvent.MSG_EVENT_OPEN_SOUND:
                // Ignored until initPlaySuccess has stored the main live player.
                if (livePlayer != null) {
                    presenter.setAudio(false);
                }
                break;
            case PlayMenuEvent.MSG_EVENT_CLOSE_SOUND:
                if (livePlayer != null) {
                    presenter.setAudio(true);
                }
                break;
            case PlayMenuEvent.MSG_EVENT_REQUEST_MIC_LOADING:
                // The banner says why the microphone is needed while the system prompt is up.
                topPermissionTips.setPermissionInfo(getString(R.string.str_talk_back),
                        getString(R.string.str_mic_permission_tip, getString(R.string.str_talk_back)));
                topPermissionTips.setVisibility(View.VISIBLE);
                break;
            case PlayMenuEvent.MSG_EVENT_REQUEST_MIC_SUCCESS:
            case PlayMenuEvent.MSG_EVENT_REQUEST_MIC_REJECT:
                topPermissionTips.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LiveCardEvent event) {
        // Other LiveCardEvent tags are ignored here.
        if (event.getMsgTag() == LiveCardEvent.MSG_EVENT_SETTING_VIDEO_QUALITY) {
            try {
                // Success leads to getChangeDefitionSuccess, which reads the setting back.
                presenter.changeNewDefinition(event.getVideoQuality());
            } catch (JSONException e) {
                LogUtils.error(TAG, "changeNewDefinition JSONException.");
            }
        }
    }

    /**
     * A plain post: only subscribers registered now receive it, and nothing is kept for later
     * ones.
     */
    private void postExoEvent(int tag, int currentPositionTime, boolean forceStart) {
        ExoEvent event = new ExoEvent();
        event.setMsgTag(tag);
        event.setCurrentPositionTime(currentPositionTime);
        event.setForceStart(forceStart);
        EventBus.getDefault().post(event);
    }

    private void postTFCardEvent(int tag, int currentPositionTime, boolean forceStart) {
        TFCardEvent event = new TFCardEvent();
        event.setMsgTag(tag);
        event.setCurrentPositionTime(currentPositionTime);
        event.setForceStart(forceStart);
        EventBus.getDefault().post(event);
    }

    /**
     * Drops the sticky events this page and its sections exchange, so none outlives the page.
     */
    private void clearPlayerStickyEvents() {
        // Runs before registration in initView and again in onDestroy.
        EventBus bus = EventBus.getDefault();
        bus.removeStickyEvent(PlayEvent.class);
        bus.removeStickyEvent(PlayMenuEvent.class);
        bus.removeStickyEvent(LiveCardEvent.class);
        bus.removeStickyEvent(PlaybackOperateEvent.class);
        bus.removeStickyEvent(PlayBackListEvent.class);
        bus.removeStickyEvent(RePlayCardEvent.class);
        bus.removeStickyEvent(ExoEvent.class);
        bus.removeStickyEvent(TFCardEvent.class);
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    protected void onRestart() {
        super.onRestart();
        // Live that onStop stopped starts again; a paused clip stays paused until the user resumes
        // it.
        if (playMode == MODE_LIVE && dataBean.isOnline()) {
            startLive();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any recording ends when the page is no longer visible.
        if (isRecording) {
            stopRecording();
        }
        // Live stops fully but playMode stays live, which onRestart relies on.
        if (playMode == MODE_LIVE) {
            presenter.snapDeviceSceneShot();
            presenter.stopAll();
            presenter.stopLive();
        } else if (playMode == MODE_CLOUD) {
            // Clips only pause, so they keep their position.
            presenter.pauseEventVideo();
            playbackPaused = true;
        } else if (playMode == MODE_TF) {
            presenter.pauseTFVideo();
            playbackPaused = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The download state goes first, then every task queued on the handler, then the players
        // and the bus events.
        stopDownload();
        releaseUiHandler(uiHandler);
        presenter.unRegister();
        presenter.playerDestory();
        presenter.playerExoDestory();
        presenter.playerTFDestory();
        clearPlayerStickyEvents();
        super.onDestroy();
    }

    /**
     * Drops everything still queued on the page's handler.
     */
    public void releaseUiHandler(Handler handler) {
        if (handler != null) {
            // A null token removes all tasks, the record clock and delayed retries included.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // ---------------------------------------------------------------- IPCameraNewView: live

    @Override
    public void initPlaySuccess(LVLivePlayer player, ZoomableTextureView zoomableTextureView) {
        // The second channel reports here too; only the main surface's player is kept.
        if (zoomableTextureView == playerTextureView) {
            livePlayer = player;
        }
    }

    @Override
    public void initLiveIntercomSuccess(LVLiveIntercom intercom) {
        liveIntercom = intercom;
    }

    @Override
    public void showOpenAudio() {
        // View work is posted to the main thread, as the presenter may call from a player thread.
        runOnUiThread(() -> {
            btn_var_audio.setSelected(true);
            ivHorSound.setImageResource(R.drawable.ic_play_sound);
            sound_hor_himg.setImageResource(R.drawable.ic_play_sound);
        });
    }

    @Override
    public void showClouseAudio() {
        runOnUiThread(() -> {
            btn_var_audio.setSelected(false);
            ivHorSound.setImageResource(R.drawable.ic_play_sound_close);
            sound_hor_himg.setImageResource(R.drawable.ic_play_sound_close);
        });
    }

    @Override
    public void showOpenEventAudio() {
        runOnUiThread(() -> {
            btn_var_audio.setSelected(true);
            sound_hor_himg_record.setImageResource(R.drawable.ic_play_sound);
        });
    }

    @Override
    public void showClouseEventAudio() {
        runOnUiThread(() -> {
            btn_var_audio.setSelected(false);
            sound_hor_himg_record.setImageResource(R.drawable.ic_play_sound_close);
        });
    }

    @Override
    public void showSwitchPlayer() {
        runOnUiThread(this::toggleBars);
    }

    @Override
    public void showPlayerOffline(String message) {
        runOnUiThread(() -> {
            playInfoTv.setText(getString(R.string.str_dev_offline));
            playInfoTv.setVisibility(View.VISIBLE);
            videoBufferingProgressBar.setVisibility(View.GONE);
            videoPlayBtn.setVisibility(View.GONE);
        });
        // Sticky, so a live menu that has not started yet still sees the offline state.
        LiveCardEvent event = new LiveCardEvent();
        event.setMsgTag(LiveCardEvent.MSG_EVENT_UPDATA_OFFLINE_CARD);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void showPlayerError(String message) {
        runOnUiThread(() -> {
            // For an offline device the offline text stays in place.
            if (!dataBean.isOnline()) {
                return;
            }
            // An empty message falls back to the general error text.
            playInfoTv.setText(StringUtil.isNullOrEmpty(message) ? getString(R.string.str_request_error_tip) : message);
            playInfoTv.setVisibility(View.VISIBLE);
            videoBufferingProgressBar.setVisibility(View.GONE);
            // The play button is offered for a manual retry.
            videoPlayBtn.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showPlayInfo() {
        runOnUiThread(() -> {
            playInfoTv.setVisibility(View.GONE);
            videoPlayBtn.setVisibility(View.GONE);
            // How long the stream took to come up, shown for a moment.
            if (liveStartTime > 0) {
                // Example: a stream that comes up 1530 ms after startLive shows "1.5s";
                // liveStartTime is then 0, so later calls show nothing.
                long elapsed = System.currentTimeMillis() - liveStartTime;
                streamLoadingTime.setText(String.format(Locale.US, "%.1fs", elapsed / 1000f));
                streamLoadingTime.setVisibility(View.VISIBLE);
                liveStartTime = 0;
                // Hidden after 3 s.
                uiHandler.postDelayed(() -> streamLoadingTime.setVisibility(View.GONE), 3000);
            }
        });
    }

    @Override
    public void dismissPlayInfo() {
        runOnUiThread(() -> streamLoadingTime.setVisibility(View.GONE));
    }

    @Override
    public void updatePlayInfo(LVPlayInfo info) {
        LogUtils.debug(TAG, "updatePlayInfo " + info);
    }

    @Override
    public void onTalkReady() {
        LogUtils.info(TAG, "onTalkReady");
    }

    @Override
    public void showPauseButton() {
        runOnUiThread(() -> video_pause_ibtn.setVisibility(View.VISIBLE));
    }

    @Override
    public void dismissPauseButton() {
        runOnUiThread(() -> video_pause_ibtn.setVisibility(View.GONE));
    }

    @Override
    public void onFailed(String message) {
        // Empty messages are not shown.
        if (!StringUtil.isNullOrEmpty(message)) {
            show(message);
        }
    }

    @Override
    public void showBuffering() {
        runOnUiThread(() -> videoBufferingProgressBar.setVisibility(View.VISIBLE));
    }

    @Override
    public void dismissBuffering() {
        runOnUiThread(() -> videoBufferingProgressBar.setVisibility(View.GONE));
    }

    @Override
    public void showMobileDataTips() {
        // The network check runs on the calling thread, before anything is posted.
        if (!isOnMobileData()) {
            return;
        }
        runOnUiThread(() -> {
            playerMobileNetworkTips.setVisibility(View.VISIBLE);
            // Hidden after 5 s.
            uiHandler.postDelayed(() -> playerMobileNetworkTips.setVisibility(View.GONE), 5000);
        });
    }

    private boolean isOnMobileData() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, network or capability set counts as not mobile.
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // Only cellular transport shows the tip; Wi-Fi and other transports do not.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    @Override
    public void autoRetry(boolean isPlay) {
        runOnUiThread(() -> {
            // Retries apply only to live; a playing clip ignores them.
            if (playMode != MODE_LIVE) {
                return;
            }
            // A retryable error plays again after a pause, until the presenter's retry budget is
            // used up; then the play button is left to the user.
            if (presenter.needAutoReconnect(isPlay)) {
                // The new attempt waits 3 s.
                uiHandler.postDelayed(() -> {
                    // The mode is checked again when the attempt runs, as the user may have left
                    // live during the 3 s.
                    if (playMode == MODE_LIVE) {
                        presenter.playLive(iotId, false, true);
                    }
                }, 3000);
            } else {
                // Retries used up: the play button is offered instead.
                videoBufferingProgressBar.setVisibility(View.GONE);
                videoPlayBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideCoverExoStateView() {
        runOnUiThread(() -> video_event_pause_ibtn.setVisibility(View.GONE));
    }

    @Override
    public void StateIdea() {
        runOnUiThread(() -> {
            // The play button shows only when the page is live, the device is online and no info
            // text is showing.
            if (playMode == MODE_LIVE && dataBean.isOnline() && playInfoTv.getVisibility() != View.VISIBLE) {
                videoPlayBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void dismissPlayButton() {
        runOnUiThread(() -> videoPlayBtn.setVisibility(View.GONE));
    }

    @Override
    public void showPlayButton() {
        runOnUiThread(() -> videoPlayBtn.setVisibility(View.VISIBLE));
    }

    @Override
    public void showListResult() {
        LogUtils.info(TAG, "showListResult");
    }

    @Override
    public void handleLiveIntercomError() {
        runOnUiThread(() -> {
            // Resets the talk icons and isTalking.
            speakClearAnimation();
            toastShow(R.string.str_request_error_tip);
        });
    }

    @Override
    public void ptzSuccess() {
        LogUtils.debug(TAG, "ptzSuccess");
    }

    @Override
    public void ptzFailed(String message) {
        LogUtils.error(TAG, "ptzFailed " + message);
    }

    @Override
    public void recordClearAnimation() {
        runOnUiThread(() -> {
            // Only a live recording is stopped through this callback.
            if (playMode == MODE_LIVE && isRecording) {
                stopRecording();
            }
        });
    }

    @Override
    public void showSnapView(Bitmap bitmap, File file) {
        runOnUiThread(() -> {
            // Success is judged only by whether the file exists.
            if (file == null || !file.exists()) {
                toastShow(R.string.ipc_main_snapshot_fail);
            } else {
                toastShow(R.string.ipc_main_snapshot_success);
            }
        });
    }

    @Override
    public void keepScreenLight() {
        // The screen stays on as long as the presenter asks for it.
        runOnUiThread(() -> getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Override
    public void stopScreenLight() {
        runOnUiThread(() -> getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Override
    public void startClearAnimation() {
        // Talk-back started.
        isTalking = true;
        // isTalking is already set on the calling thread; only the icons wait for the main thread.
        runOnUiThread(() -> {
            ivHorTalkBack.setImageResource(R.drawable.ic_play_talking);
            call_hor_himg.setImageResource(R.drawable.ic_play_talking);
        });
    }

    @Override
    public void speakClearAnimation() {
        // Talk-back stopped.
        isTalking = false;
        runOnUiThread(() -> {
            ivHorTalkBack.setImageResource(R.drawable.ic_play_talk_back);
            call_hor_himg.setImageResource(R.drawable.ic_play_talk_back);
        });
    }

    @Override
    public void onRecordBuffer(byte[] buffer) {
    }

    @Override
    public void onRecordStart() {
        LogUtils.info(TAG, "onRecordStart");
        // Talk-back started (from the menu or the landscape bar): the landscape icon follows.
        startClearAnimation();
    }

    @Override
    public void onRecordEnd() {
        LogUtils.info(TAG, "onRecordEnd");
        speakClearAnimation();
    }

    @Override
    public void doLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    public void getMainPicSuccess(MainPicEntity entity) {
        LogUtils.debug(TAG, "getMainPicSuccess");
    }

    @Override
    public void getMainPicFailed() {
        LogUtils.debug(TAG, "getMainPicFailed");
    }

    @Override
    public void changeDefinitionView(int definition) {
        LogUtils.debug(TAG, "changeDefinitionView " + definition);
    }

    @Override
    public void getChangeDefitionSuccess() {
        // The device's answer is read back, so the menu shows what the device really uses.
        try {
            presenter.getVideoQuality(iotId);
        } catch (JSONException e) {
            LogUtils.error(TAG, "getVideoQuality JSONException.");
        }
    }

    @Override
    public void queryDefitionError() {
        LogUtils.error(TAG, "queryDefitionError");
    }

    @Override
    public void queryDefitionSuccess(DevQuerySteamEntity entity) {
        // Replies without a result are dropped.
        if (entity == null || entity.result == null) {
            return;
        }
        runOnUiThread(() -> {
            LiveCardEvent event = new LiveCardEvent();
            event.setMsgTag(LiveCardEvent.MSG_EVENT_UPDATE_VIDEO_QUALITY);
            event.setDevQuerySteamEntity(entity);
            // Sticky, so the live menu reads it when it starts.
            EventBus.getDefault().postSticky(event);
        });
    }

    // ---------------------------------------------------------------- recording (all modes)

    @Override
    public void startTFRecordAnimation() {
        runOnUiThread(() -> {
            // A second start while recording is ignored, so the clock keeps its start time.
            if (isRecording) {
                return;
            }
            isRecording = true;
            recordStartTime = System.currentTimeMillis();
            recordingTimeTV.setText("00:00");
            recordingLayout.setVisibility(View.VISIBLE);
            ivVarRecord.setSelected(true);
            ivHorRecord.setSelected(true);
            record_hor_himg.setSelected(true);
            record_hor_himg_record.setSelected(true);
            // Removed before posting, so only one clock runs.
            uiHandler.removeCallbacks(recordTimeTask);
            // First tick after one second, then one every second.
            uiHandler.postDelayed(recordTimeTask, 1000);
        });
    }

    @Override
    public void clearTFRecordAnimation() {
        runOnUiThread(() -> {
            // Called on the main thread, runOnUiThread runs this block at once, so isRecording is
            // already false when stopRecording returns to switchMode or onStop.
            isRecording = false;
            uiHandler.removeCallbacks(recordTimeTask);
            recordingLayout.setVisibility(View.GONE);
            ivVarRecord.setSelected(false);
            ivHorRecord.setSelected(false);
            record_hor_himg.setSelected(false);
            record_hor_himg_record.setSelected(false);
        });
    }

    @Override
    public void recordTFClearAnimation() {
        // The card recording ended; a recording of it ends with it.
        runOnUiThread(() -> {
            // Only a recording of the card clip is stopped here.
            if (playMode == MODE_TF && presenter.hasTFVideoRecording()) {
                presenter.startOrStopRecordingTFMp4(false);
            }
        });
    }

    @Override
    public void recordExoClearAnimation() {
        runOnUiThread(() -> {
            // Only a recording of the cloud clip is stopped here.
            if (playMode == MODE_CLOUD && presenter.hasEventVideoRecording()) {
                presenter.startOrStopRecordingEventMp4(true);
            }
        });
    }

    // ---------------------------------------------------------------- IPCameraNewView: card (TF)

    @Override
    public void updateTFTimeLine(long time) {
        // The card recording is ready: the card time line starts following it.
        if (fromTimeline) {
            // Only for a time-line clip; an alarm clip leaves the card ruler alone.
            postTFCardEvent(TFCardEvent.MSG_EVENT_TF_TIME, 0, true);
        }
    }

    @Override
    public void setTFCurrentTime(int time) {
        // Ruler position of the card clip, sent as a plain post.
        postTFCardEvent(TFCardEvent.MSG_EVENT_TF_UPTIMERUL, time, false);
    }

    @Override
    public void dismissTFPlayButton() {
        runOnUiThread(() -> tf_play_ibtn.setVisibility(View.GONE));
    }

    @Override
    public void showTFPlayInfo() {
        runOnUiThread(() -> video_tf_buffering_bar.setVisibility(View.GONE));
    }

    @Override
    public void dismissTFPlayInfo() {
        LogUtils.debug(TAG, "dismissTFPlayInfo");
    }

    @Override
    public void showOpenTFAudio() {
        runOnUiThread(() -> {
            btn_var_audio.setSelected(true);
            sound_hor_himg_record.setImageResource(R.drawable.ic_play_sound);
        });
    }

    @Override
    public void showClouseTFAudio() {
        runOnUiThread(() -> {
            btn_var_audio.setSelected(false);
            sound_hor_himg_record.setImageResource(R.drawable.ic_play_sound_close);
        });
    }

    @Override
    public void dismissTFBuffering() {
        runOnUiThread(() -> video_tf_buffering_bar.setVisibility(View.GONE));
    }

    @Override
    public void showTFBuffering() {
        runOnUiThread(() -> video_tf_buffering_bar.setVisibility(View.VISIBLE));
    }

    @Override
    public void queryTFFile(long time, CardVideoEntity entity) {
        // The card recording around an alarm: the one that holds the event time, else the first.
        List<CardVideoEntity.DataBean.RecordListBean> records = entity.data.RecordList;
        // The list must hold at least one record; the first one is the fallback.
        CardVideoEntity.DataBean.RecordListBean record = records.get(0);
        for (CardVideoEntity.DataBean.RecordListBean item : records) {
            // Bounds are inclusive: with records 100–200 and 300–400, time 350 picks the second,
            // and time 250 matches none and keeps the first.
            if (item.BeginTime <= time && item.EndTime >= time) {
                record = item;
                break;
            }
        }
        CardVideoEntity.DataBean.RecordListBean chosen = record;
        runOnUiThread(() -> {
            // Checked when the post runs, as the page may have left card mode meanwhile.
            if (playMode != MODE_TF) {
                return;
            }
            // The length is EndTime − BeginTime: a record from 300 to 400 gives 100.
            presenter.setTFIDVideo(chosen.BeginTime, chosen.FileName, 0, (int) (chosen.EndTime - chosen.BeginTime), true);
        });
    }

    @Override
    public void queryTFFileFailed(long time) {
        runOnUiThread(() -> {
            video_tf_buffering_bar.setVisibility(View.GONE);
            toastShow(R.string.ipc_video_no_video);
        });
    }

    @Override
    public void showCoverNotConnect() {
        runOnUiThread(() -> {
            // The bar is hidden in any mode; the replay button and the toast appear only in cloud
            // mode.
            video_event_buffering_bar.setVisibility(View.GONE);
            if (playMode == MODE_CLOUD) {
                video_event_pause_ibtn.setVisibility(View.VISIBLE);
                toastShow(R.string.str_request_error_tip);
            }
        });
    }

    @Override
    public void showCoverFFNotConnect() {
        runOnUiThread(() -> {
            // The bar is hidden in any mode; the replay button and the toast appear only in card
            // mode.
            video_tf_buffering_bar.setVisibility(View.GONE);
            if (playMode == MODE_TF) {
                tf_play_ibtn.setVisibility(View.VISIBLE);
                toastShow(R.string.str_request_error_tip);
            }
        });
    }

    @Override
    public void showCoverTFOffline() {
        runOnUiThread(() -> {
            // The toast appears only while a card clip is the active mode.
            if (playMode == MODE_TF) {
                toastShow(R.string.str_dev_offline);
            }
        });
    }

    @Override
    public void StateTFIdea() {
        LogUtils.debug(TAG, "StateTFIdea");
    }

    @Override
    public void showTFReplay() {
        runOnUiThread(() -> tf_play_ibtn.setVisibility(View.VISIBLE));
    }

    @Override
    public void playTFNext() {
        // Card recordings do not move on by themselves; the time line stops following.
        postTFCardEvent(TFCardEvent.MSG_EVENT_PLAY_NEXT, 0, false);
        showTFReplay();
    }

    @Override
    public void showPlayTFButton() {
        runOnUiThread(() -> tf_play_ibtn.setVisibility(View.VISIBLE));
    }

    @Override
    public void setSpeedForTFSuccess(float scale) {
        runOnUiThread(() -> ivVarPlaySpeed.setImageResource(playDisplayHelper.getPlaySpeedImgRes(scale)));
    }

    @Override
    public void stopTFTimeBeat() {
        postTFCardEvent(TFCardEvent.MSG_EVENT_TF_HIDE_TIME, 0, false);
    }

    @Override
    public void tfVideoStopSuccess() {
        runOnUiThread(() -> {
            // The replay button shows only in card mode; the ruler stops in any case.
            if (playMode == MODE_TF) {
                tf_play_ibtn.setVisibility(View.VISIBLE);
            }
        });
        postTFCardEvent(TFCardEvent.MSG_EVENT_TF_HIDE_TIME, 0, false);
    }

    // ---------------------------------------------------------------- IPCameraNewView: cloud

    @Override
    public void eventVideoStopSuccess() {
        runOnUiThread(() -> {
            // The replay button shows only in cloud mode; the ruler stops in any case.
            if (playMode == MODE_CLOUD) {
                video_event_pause_ibtn.setVisibility(View.VISIBLE);
            }
        });
        postExoEvent(ExoEvent.MSG_EVENT_HIDE_TIME, 0, false);
    }

    @Override
    public void setSpeedForEventSuccess(float scale) {
        runOnUiThread(() -> ivVarPlaySpeed.setImageResource(playDisplayHelper.getPlaySpeedImgRes(scale)));
    }

    @Override
    public void updateExoTimeLine() {
        // The cloud recording is ready: the cloud time line starts following it.
        if (fromTimeline) {
            postExoEvent(ExoEvent.MSG_EVENT_EXP_TIME, 0, true);
        }
    }

    @Override
    public void setExoCurrentTime(int time) {
        // Ruler position of the cloud clip, sent as a plain post.
        postExoEvent(ExoEvent.MSG_EVENT_EXO_UPTIMERUL, time, false);
    }

    @Override
    public void showExoPlayInfo() {
        runOnUiThread(() -> video_event_buffering_bar.setVisibility(View.GONE));
    }

    @Override
    public void dismissExoPlayButton() {
        runOnUiThread(() -> video_event_pause_ibtn.setVisibility(View.GONE));
    }

    @Override
    public void dismissExoPlayInfo() {
        LogUtils.debug(TAG, "dismissExoPlayInfo");
    }

    @Override
    public void StateExoIdea() {
        LogUtils.debug(TAG, "StateExoIdea");
    }

    @Override
    public void dismissExoBuffering() {
        runOnUiThread(() -> video_event_buffering_bar.setVisibility(View.GONE));
    }

    @Override
    public void showExoBuffering() {
        runOnUiThread(() -> video_event_buffering_bar.setVisibility(View.VISIBLE));
    }

    @Override
    public void initExoPlayerSuccess(ZoomableTextureView zoomableTextureView) {
        LogUtils.debug(TAG, "initExoPlayerSuccess");
    }

    @Override
    public void queryEventFile(QueryEventEntity entity) {
        runOnUiThread(() -> {
            // The page may have left cloud mode before the reply came.
            if (playMode != MODE_CLOUD) {
                return;
            }
            // An empty list takes the same path as a failed query.
            if (entity == null || CollectionUtils.isNullOrEmpty(entity.vodList)) {
                queryEventFailed();
                return;
            }
            // Only the first clip of the reply plays.
            QueryEventEntity.VodListBean vod = entity.vodList.get(0);
            // Kept for the download button.
            currentEventFileName = vod.fileName;
            presenter.setEventIDVideo(vod.fileName, vod.beginTime);
        });
    }

    @Override
    public void queryEventFailed() {
        runOnUiThread(() -> {
            video_event_buffering_bar.setVisibility(View.GONE);
            toastShow(R.string.str_query_event_fail);
        });
    }

    @Override
    public void queryEventDownLoadUrlSuccess(EventDownloadEntity entity) {
        runOnUiThread(() -> {
            // A reply that comes after the download was stopped is ignored.
            if (!isDownloading) {
                return;
            }
            // The address is known, so polling ends.
            uiHandler.removeCallbacks(downloadPollTask);
            // Saved under AppUtils.getAlbumPath for this device id, named by the current time in
            // ms plus ".mp4".
            DownloadUtil.get().download(entity.url, AppUtils.getAlbumPath(iotId), System.currentTimeMillis() + ".mp4",
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            runOnUiThread(() -> {
                                // Success and failure both end the download state and restore the
                                // icon.
                                stopDownload();
                                toastShow(R.string.str_download_pic_success);
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {
                            // The listener may report from its worker thread, so the ring is
                            // updated on the main thread.
                            runOnUiThread(() -> circle_hor_record_download.SetCurrent(progress));
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            LogUtils.error(TAG, "download failed " + e);
                            runOnUiThread(() -> {
                                stopDownload();
                                toastShow(R.string.str_download_pic_fail);
                            });
                        }
                    });
        });
    }

    @Override
    public void queryEventDownLoadUrlLoading(EventDownloadEntity entity) {
        // Progress of the cloud preparing the file, shown on the same ring before the download
        // starts.
        runOnUiThread(() -> circle_hor_record_download.SetCurrent(entity.progress));
    }

    @Override
    public void showExoReplay() {
        runOnUiThread(() -> video_event_pause_ibtn.setVisibility(View.VISIBLE));
    }

    @Override
    public void showCoverExoNoneVideo() {
        runOnUiThread(() -> toastShow(R.string.ipc_video_no_video));
    }

    @Override
    public void showCoverEXOSwipToPlay() {
        LogUtils.debug(TAG, "showCoverEXOSwipToPlay");
    }

    @Override
    public void showCoverEXODataError() {
        runOnUiThread(() -> toastShow(R.string.str_request_error_tip));
    }

    @Override
    public void showEXOCoverOffline() {
        runOnUiThread(() -> {
            video_event_buffering_bar.setVisibility(View.GONE);
            toastShow(R.string.str_dev_offline);
        });
    }

    @Override
    public void playEventNext() {
        // A time-line clip hands over to the next one; an alarm clip offers to play again.
        if (fromTimeline) {
            postExoEvent(ExoEvent.MSG_EVENT_PLAY_NEXT, 0, false);
        } else {
            showExoReplay();
        }
    }

    @Override
    public void showPlayExoButton() {
        runOnUiThread(() -> video_event_pause_ibtn.setVisibility(View.VISIBLE));
    }

    @Override
    public void addSimpleEXOMonthInfo(String year, char[] highLightDay) {
        LogUtils.debug(TAG, "addSimpleEXOMonthInfo " + year);
    }

    @Override
    public void childUpdateExoTimeRulerView(List<VideoInfo> infos) {
        LogUtils.debug(TAG, "childUpdateExoTimeRulerView " + (infos == null ? 0 : infos.size()));
    }

    @Override
    public void stopExoTimeBeat() {
        postExoEvent(ExoEvent.MSG_EVENT_HIDE_TIME, 0, false);
    }
}

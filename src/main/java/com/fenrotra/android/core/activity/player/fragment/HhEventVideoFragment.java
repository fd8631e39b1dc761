/*
 * Shows one day of a device's cloud recordings and drives playback only through EventBus, never
 * holding a player itself. Loading starts in initBusiness at local midnight and runs through
 * loadEventVideos, which resets the page and asks the presenter for the first page of recordings.
 * The presenter answers through the EventVideoView callbacks, and childUpdateTimeRulerView turns
 * each non-empty answer into ruler time slots that PlayHandler draws on the main thread after a
 * short delay. Playback requests go out as sticky PlayEvents, while incoming ExoEvents move the
 * ruler, start or stop a single-thread scheduled beat, and advance to the next clip. Calendar,
 * filter, day-step and select-mode commands arrive as PlaybackOperateEvents.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.HorizontalScrollViewAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.EventVideoPresenter;
import com.fenrotra.android.core.base.mvp.view.EventVideoView;
import com.fenrotra.android.core.common.dialog.BottomCalendarDialog;
import com.fenrotra.android.core.common.dialog.BottomPlaybackTypeDialog;
import com.fenrotra.android.core.common.view.timeruler.playback.OnBarMoveListener;
import com.fenrotra.android.core.common.view.timeruler.playback.RulerView;
import com.fenrotra.android.core.common.view.timeruler.playback.RulerViewDateUtils;
import com.fenrotra.android.core.common.view.timeruler.playback.TimeSlot;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.event.ExoEvent;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.event.PlaybackOperateEvent;
import com.fenrotra.android.core.event.TFCardEvent;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.DownloadUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.lishide.recyclerview.scroll.CenterLayoutManager;
import com.lishide.recyclerview.scroll.ScrollRecyclerView;
import com.lishide.recyclerview.scroll.listener.OnItemClickListener;
import com.lishide.recyclerview.scroll.listener.OnItemKeyListener;
import com.lishide.recyclerview.scroll.listener.OnItemLongClickListener;
import com.lishide.recyclerview.scroll.listener.OnItemSelectedListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Cloud playback of one device: the day's cloud recordings on a time ruler and a strip of clips,
 * a calendar and a record-type filter, and (for the device's admin) a multi-select mode that
 * downloads or deletes clips. It is the cloud sibling of HhCardVideoFragment inside
 * HhVideoPlaybackFragment.
 * <p>
 * The player itself lives in HhCameraPlayerActivity. This page asks it to play a clip with sticky
 * PlayEvent 8 (and 91 to seek, 9 to stop), sends PlayEvent 81 every 500 ms while a clip plays, and
 * follows the player through ExoEvent: 0 playing (starts the beat), 1 position, 3 stop the beat,
 * 5 clip finished (plays the next clip), 6 cloud state.
 */
public class HhEventVideoFragment extends BaseMVPCardFragment<EventVideoPresenter, EventVideoView> implements EventVideoView {
    private static final String TAG = "HhEventVideoFragment";
    /**
     * Message codes handled by PlayHandler: 203 redraws the ruler and the clip strip from the
     * collected slots, and 204 posts one timeline-update PlayEvent to the player.
     */
    public static final int FLAG_UI_TIMERULER_UPDATE = 203;
    public static final int FLAG_SEEKBAR_UPDATE = 204;
    /**
     * Recordings asked for per page, from the first page (pages count from 0); the presenter asks
     * for the next page while a page comes back full.
     */
    private static final int EVENT_PAGE_SIZE = 100;
    private static final int EVENT_PAGE_START = 0;
    /**
     * Main stream; the record type 99 asks for every kind of recording.
     */
    private static final int EVENT_STREAM_TYPE = 0;
    private static final int RECORD_TYPE_ALL = 99;

    ScrollRecyclerView scroll_recycler_view;
    /**
     * frNoPlayback is the cover shown in place of llTimeControl; every path here that shows one of
     * the two hides the other.
     */
    FrameLayout frNoPlayback;
    ImageView ivVideoState;
    TextView tvVideoState;
    AppCompatButton btnOpenCloudStorage;
    LinearLayout llTimeControl;
    RulerView rulerView;
    TextView tvCurDate;
    /**
     * The select-mode bar, visible only between enterSelectMode and exitSelectMode; initView hides
     * it at start.
     */
    FrameLayout frPlaybackBottomDialog;
    LinearLayout llPlaybackSelectAll;
    LinearLayout llPlaybackDownload;
    LinearLayout llPlaybackDelete;
    LinearLayout llPlaybackFinish;
    TextView tvSelectAll;

    BaseMvpMvpActivity hostActivity;
    /**
     * Read on every load for devNo, cloud status and admin flag; ExoEvent 6 overwrites its cloud
     * status in place before reloading.
     */
    DeviceInfoNewBean.DataBean deviceInfo;

    /**
     * Built in initView on the main looper, so messages sent from the beat thread are handled on
     * the UI thread.
     */
    private Handler mHandler;
    private HorizontalScrollViewAdapter adapter;
    private BottomCalendarDialog bottomCalendarDialog;
    private BottomPlaybackTypeDialog bottomDialog;
    private SimpleDateFormat dateFormat;
    /**
     * Recordings of the shown day, in the presenter's order (by start time).
     */
    private List<VideoInfo> videoList = new ArrayList<>();
    /**
     * Ruler slots in ms, cleared and refilled on each list answer, so a new answer replaces the
     * earlier slots rather than adding to them.
     */
    private final List<TimeSlot> videoTimeSlot = new ArrayList<>();
    /**
     * Start of the shown day in ms.
     */
    private long beginTimeOfThisDayInMS;
    /**
     * Ruler time in ms last reported by a drag; only the three drag callbacks write it, and the
     * logging callbacks read it.
     */
    private long currentTimeMillis;
    private int recordType = RECORD_TYPE_ALL;
    /**
     * Index in videoList of the clip last asked for, set by playEventVideo and playEventEeekTo; at
     * -1 before any play, playNext would try index 0.
     */
    private int playPosition = -1;
    /**
     * True once the day's list is known, so a drag on the ruler plays the recording under it.
     */
    private boolean isLoadingMsg = false;
    /**
     * Mirrors the select-all toggle; enterSelectMode resets it to false so the label starts as
     * select all.
     */
    private boolean isAllSelected = false;
    /**
     * One thread runs timeBeatTask; timeBeatFuture is non-null only while a beat is scheduled,
     * which keeps startTimeBeat from scheduling a second one.
     */
    private ScheduledExecutorService scheduledExecutor;
    private Runnable timeBeatTask;
    private ScheduledFuture<?> timeBeatFuture;

    public HhEventVideoFragment() {
    }

    /**
     * initView and initBusiness need the device, so the fragment must be built with this
     * constructor.
     */
    public HhEventVideoFragment(BaseMvpMvpActivity activity, DeviceInfoNewBean.DataBean deviceInfo) {
        this.hostActivity = activity;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public int bindLayout() {
        return R.layout.hh_play_event_layout;
    }

    @Override
    public EventVideoPresenter getPresenter() {
        if (presenter == null) {
            return new EventVideoPresenter(mActivity);
        }
        return presenter;
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    public void initView(View view) {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mHandler = new PlayHandler(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A repeated initView cancels any running beat and shuts down the old executor first, so
        // no beat from an earlier view keeps running next to the new one.
        stopTimeBeat();
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
        }
        scheduledExecutor = Executors.newScheduledThreadPool(1);
        // The beat task only posts message 204, so the EventBus post itself happens on the main
        // thread inside PlayHandler.
        timeBeatTask = () -> mHandler.sendEmptyMessage(FLAG_SEEKBAR_UPDATE);
        initRuler();
        scroll_recycler_view.setItemAnimator(new DefaultItemAnimator());
        scroll_recycler_view.setLayoutManager(new CenterLayoutManager(1, 0));
        adapter = new HorizontalScrollViewAdapter(getContext());
        adapter.setOnItemSelectedListener(itemSelectedListener);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemLongClickListener(itemLongClickListener);
        adapter.setOnItemKeyListener(itemKeyListener);
        bottomDialog = new BottomPlaybackTypeDialog(mActivity);
        bottomDialog.setOnClickListener(videoType -> {
            LogUtils.info(TAG, "videoType: " + videoType);
            // The type is kept, so later day switches ask for the same kind of recordings.
            recordType = videoType;
            loadEventVideos();
        });
        bottomCalendarDialog = new BottomCalendarDialog(mActivity);
        bottomCalendarDialog.setOnMonthChangedListener((year, month) -> {
            // The presenter strips the separator, so "2024-05" asks for the month "202405".
            String yearMonth = String.format(Locale.US, "%d%s%02d", year, getString(R.string.str_year_month_line), month);
            presenter.queryMonthVideo(yearMonth);
        });
        // Picking a day in the calendar goes through dateSwitch, the same path as the previous-day
        // and next-day commands.
        bottomCalendarDialog.setOnClickListener(this::dateSwitch);
        frPlaybackBottomDialog.setVisibility(View.GONE);
    }

    @Override
    public void initBusiness(Context context) {
        // The shown day starts as today at local midnight: at 14:35:20.123 the four fields set to
        // zero leave 00:00:00.000 of the same date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        beginTimeOfThisDayInMS = calendar.getTimeInMillis();
        loadEventVideos();
    }

    @Override
    public void doResume() {
    }

    @Override
    public void onRefreshData() {
    }

    private void initRuler() {
        rulerView.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onBarMoveFinish(long timeMillis) {
                currentTimeMillis = timeMillis;
                tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs(currentTimeMillis));
                // A drag that ends before the list is known only moves the ruler.
                if (isLoadingMsg) {
                    stopTimeBeat();
                    // The drag point becomes whole seconds since midnight; 08:30:15.400 gives
                    // (30,615,400) / 1000 = 30615, the milliseconds dropped. The beat is stopped
                    // first so no timeline updates go out for the clip being left.
                    int secondsFromToday = (int) ((currentTimeMillis - beginTimeOfThisDayInMS) / 1000);
                    presenter.queryAndPlayVideo(beginTimeOfThisDayInMS, secondsFromToday);
                }
            }

            @Override
            public void onBarMoving(long timeMillis) {
                currentTimeMillis = timeMillis;
                tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs(currentTimeMillis));
            }

            @Override
            public void onDragBar(boolean isMin, long timeMillis) {
                // isMin is not used; only the time is taken.
                currentTimeMillis = timeMillis;
                tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs(currentTimeMillis));
            }

            @Override
            public void onMaxScale() {
                LogUtils.info(TAG, "onMaxScale: " + RulerViewDateUtils.getDateTime(currentTimeMillis));
            }

            @Override
            public void onMinScale() {
                LogUtils.info(TAG, "onMinScale: " + RulerViewDateUtils.getDateTime(currentTimeMillis));
            }

            @Override
            public void onMoveExceedEndTime() {
                LogUtils.info(TAG, "onMoveExceedEndTime: " + RulerViewDateUtils.getDateTime(currentTimeMillis));
            }

            @Override
            public void onMoveExceedStartTime() {
                LogUtils.info(TAG, "onMoveExceedStartTime: " + RulerViewDateUtils.getDateTime(currentTimeMillis));
            }
        });
        // The ruler starts at the current time until a list arrives and updateTimeRulerView moves
        // it to the earliest slot.
        rulerView.setCurrentTimeMillis(System.currentTimeMillis());
    }

    private final OnItemSelectedListener itemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(View view, int position) {
            // Selection only scrolls the strip; starting playback needs a click.
            scroll_recycler_view.smoothHorizontalScrollToNext(position);
        }
    };

    private final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // In select mode a tap only ticks the clip (the adapter handles its checkbox).
            if (adapter.isSelectStatus() || !CollectionUtils.isContainIndex(videoList, position)) {
                return;
            }
            VideoInfo info = videoList.get(position);
            // Times are in seconds: with dayTime D, beginTime D+3600 and endTime D+3900,
            // todayStart is 3600 and span 300, and passing todayStart twice starts the clip at its
            // own beginning.
            int todayStart = (int) (Long.parseLong(info.beginTime) - info.dayTime);
            int span = (int) (Long.parseLong(info.endTime) - Long.parseLong(info.beginTime));
            playEventVideo(info, span, todayStart, todayStart, position);
        }
    };

    private final OnItemLongClickListener itemLongClickListener = new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View view, int position) {
            LogUtils.info(TAG, "onItemLongClick position = " + position);
        }
    };

    /**
     * Key presses are only logged.
     */
    private final OnItemKeyListener itemKeyListener = (view, keyCode, event, currentPosition) ->
            LogUtils.info(TAG, "onItemKey " + keyCode);

    /**
     * Loads the recordings of the shown day, unless the device has no open cloud plan.
     */
    private void loadEventVideos() {
        // Order matters: the beat stops and select mode closes before the page resets, and
        // isLoadingMsg goes false so drags send no queries until showCoverSwipToPlay or
        // showCoverNoneVideo sets it again.
        stopTimeBeat();
        exitSelectMode();
        presenter.resetVideoView(true);
        // A new list, rather than clear(), leaves untouched the list object the presenter handed
        // over in childUpdateTimeRulerView.
        videoList = new ArrayList<>();
        adapter.setData(videoList);
        isLoadingMsg = false;
        if (!deviceInfo.isOpenCloudStorage()) {
            showCloudStateCover();
            return;
        }
        // The presenter gets the day start both in ms and in seconds; a start of 1,700,000,000,000
        // ms gives 1,700,000,000 s.
        long dayStartSecond = beginTimeOfThisDayInMS / 1000;
        presenter.getEventVideoList(deviceInfo.devNo, beginTimeOfThisDayInMS, dayStartSecond, recordType,
                EVENT_PAGE_START, EVENT_PAGE_SIZE, EVENT_STREAM_TYPE);
    }

    /**
     * Cover for a device without an open cloud plan: its state, and for the admin the button that
     * opens the purchase page.
     */
    private void showCloudStateCover() {
        int stateText;
        // Status codes 2 to 5 each pick their own text; any other code falls to the not-opened
        // text.
        switch (deviceInfo.cloudstatus) {
            case 2:
                stateText = R.string.str_cloud_storage_opening;
                break;
            case 3:
                stateText = R.string.str_cloud_storage_not_paid;
                break;
            case 4:
                stateText = R.string.str_cloud_storage_closed;
                break;
            case 5:
                stateText = R.string.str_cloud_state_expired;
                break;
            default:
                stateText = R.string.str_cloud_state_un_open;
                break;
        }
        // Only the admin gets the button that opens the purchase page.
        showCover(getString(stateText), deviceInfo.isAdmin());
    }

    private void showCover(String text, boolean showOpenButton) {
        // Presenter callbacks call showCover, so the view work is posted to the main thread, and
        // the null check skips it when the views are not bound.
        AppExecutors.mainThread().execute(() -> {
            if (frNoPlayback == null) {
                return;
            }
            tvVideoState.setText(text);
            btnOpenCloudStorage.setVisibility(showOpenButton ? View.VISIBLE : View.GONE);
            frNoPlayback.setVisibility(View.VISIBLE);
            llTimeControl.setVisibility(View.GONE);
        });
    }

    private void dateSwitch(long selectTime) {
        // The chosen day is posted sticky as yyyy-MM-dd for the page that hosts this one; only
        // then does the shown day change and reload.
        PlaybackOperateEvent event = new PlaybackOperateEvent();
        event.setDate(dateFormat.format(new Date(selectTime)));
        event.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_DATE);
        EventBus.getDefault().postSticky(event);
        beginTimeOfThisDayInMS = selectTime;
        loadEventVideos();
    }

    private void moveToPosition(int position) {
        // Scrolls the strip to the clip and marks it as the one playing.
        scroll_recycler_view.smoothScrollToPosition(position);
        adapter.setPlayingItem(position);
    }

    private void showPlayView(long timeMillis) {
        // The ruler is not moved under the user's finger.
        if (rulerView.isMoving()) {
            return;
        }
        rulerView.setCurrentTimeMillis(timeMillis);
        tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs(timeMillis));
    }

    public void stopTimeBeat() {
        if (timeBeatFuture != null) {
            // cancel(true) also interrupts a tick that is running.
            timeBeatFuture.cancel(true);
            // Clearing the future lets the next start schedule a fresh beat.
            timeBeatFuture = null;
        }
    }

    private void startTimeBeat() {
        if (timeBeatFuture == null && scheduledExecutor != null) {
            // The first tick comes 1000 ms after start, then one every 500 ms until stopTimeBeat.
            timeBeatFuture = scheduledExecutor.scheduleAtFixedRate(timeBeatTask, 1000, 500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Multi-select shows the bottom bar and the clips' checkboxes.
     */
    private void enterSelectMode() {
        // With no clips there is nothing to select, so a toast replaces select mode.
        if (CollectionUtils.isNullOrEmpty(videoList)) {
            ToastUtil.show(mActivity, getString(R.string.ipc_video_no_video));
            return;
        }
        isAllSelected = false;
        tvSelectAll.setText(getString(R.string.str_select_all));
        frPlaybackBottomDialog.setVisibility(View.VISIBLE);
        adapter.setSelectStatus(true);
    }

    private void exitSelectMode() {
        // Lets loadEventVideos and other callers run before initView has built the adapter.
        if (adapter == null) {
            return;
        }
        adapter.selectFinish();
        adapter.setSelectStatus(false);
        frPlaybackBottomDialog.setVisibility(View.GONE);
    }

    private List<String> selectedFileNames() {
        // Names come from the adapter's ticked clips in its order; a null answer gives an empty
        // list, which download and delete treat as nothing chosen.
        List<String> fileNames = new ArrayList<>();
        List<VideoInfo> selected = adapter.getSelectedVideoInfoList();
        if (selected != null) {
            for (VideoInfo info : selected) {
                fileNames.add(info.fileName);
            }
        }
        return fileNames;
    }

    public void onViewClicked(View view) {
        // Clicks are dispatched by view id; any id not listed is ignored.
        switch (view.getId()) {
            case R.id.btn_open_cloud_storage:
                ActivityUtils.startRechargeH5Activity(mActivity, deviceInfo);
                break;
            case R.id.ll_playback_select_all:
                // The flag flips first, and the label then offers the opposite action: after
                // select all it reads un-select all.
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    adapter.selectAll();
                } else {
                    adapter.cancelSelectAll();
                }
                tvSelectAll.setText(getString(isAllSelected ? R.string.str_un_select_all : R.string.str_select_all));
                break;
            case R.id.ll_playback_download:
                downloadSelected();
                break;
            case R.id.ll_playback_delete:
                deleteSelected();
                break;
            case R.id.ll_playback_finish:
                exitSelectMode();
                break;
            default:
                break;
        }
    }

    private void downloadSelected() {
        List<String> fileNames = selectedFileNames();
        if (fileNames.isEmpty()) {
            ToastUtil.show(mActivity, getString(R.string.str_select_file_tip));
            return;
        }
        // The latch counts the clips down; the last answer reports downloadVideoFinish.
        CountDownLatch latch = new CountDownLatch(fileNames.size());
        // The loading view goes up before the requests go out and stays until downloadVideoFinish
        // closes it; each chosen file name gives one presenter request sharing the same latch.
        showBigLoading(getString(R.string.str_download_tip));
        for (String fileName : fileNames) {
            presenter.downloadVideo(deviceInfo.devNo, fileName, latch);
        }
    }

    private void deleteSelected() {
        List<String> fileNames = selectedFileNames();
        if (fileNames.isEmpty()) {
            ToastUtil.show(mActivity, getString(R.string.str_select_file_tip));
            return;
        }
        // Without a BaseMvpMvpActivity host there is no confirm dialog, so the delete is sent at
        // once; otherwise it waits for the positive button.
        if (!(mActivity instanceof BaseMvpMvpActivity)) {
            presenter.deleteVideoByFileName(deviceInfo.devNo, fileNames);
            return;
        }
        BaseMvpMvpActivity activity = (BaseMvpMvpActivity) mActivity;
        activity.showTipDialogCancelAndPositive(getString(R.string.str_delete_tip), getString(R.string.str_cancel),
                v -> activity.dismissDialog(),
                v -> {
                    activity.dismissDialog();
                    presenter.deleteVideoByFileName(deviceInfo.devNo, fileNames);
                });
    }

    private void showBigLoading(String text) {
        // Both loading helpers do nothing when the host is not a BaseMvpMvpActivity.
        if (mActivity instanceof BaseMvpMvpActivity) {
            ((BaseMvpMvpActivity) mActivity).showLoading(text);
        }
    }

    private void closeBigLoading() {
        if (mActivity instanceof BaseMvpMvpActivity) {
            ((BaseMvpMvpActivity) mActivity).dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlaybackOperateEvent event) {
        switch (event.getMsgTag()) {
            case PlaybackOperateEvent.MSG_EVENT_SHOW_CALENDER_ON_CLOUD:
                // The calendar opens on the day now shown.
                bottomCalendarDialog.show(dateFormat.format(new Date(beginTimeOfThisDayInMS)));
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_SELECT_STATE:
                // The same command toggles select mode on and off.
                if (adapter.isSelectStatus()) {
                    exitSelectMode();
                } else {
                    enterSelectMode();
                }
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_FILTER_STATE:
                bottomDialog.show();
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_LAST_DAY:
                // Steps back exactly 24 hours from the shown day's start.
                dateSwitch(beginTimeOfThisDayInMS - TimeUnit.DAYS.toMillis(1));
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_NEXT_DAY:
                // Days after today have no recordings.
                long nextDayBegin = beginTimeOfThisDayInMS + TimeUnit.DAYS.toMillis(1);
                if (nextDayBegin > System.currentTimeMillis()) {
                    return;
                }
                dateSwitch(nextDayBegin);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ExoEvent event) {
        switch (event.getMsgTag()) {
            case ExoEvent.MSG_EVENT_EXP_TIME:
                // The clip is playing: the card page's beat stops and this page's starts.
                TFCardEvent cardEvent = new TFCardEvent();
                cardEvent.setMsgTag(TFCardEvent.MSG_EVENT_TF_HIDE_TIME);
                EventBus.getDefault().postSticky(cardEvent);
                // The presenter is told a clip is now playing before any beat starts.
                presenter.updateNowQueryName();
                // The beat starts only when the event asks for a forced start.
                if (event.isForceStart()) {
                    startTimeBeat();
                }
                break;
            case ExoEvent.MSG_EVENT_EXO_UPTIMERUL:
                // Position is seconds from the day's start: 30615 s gives beginTimeOfThisDayInMS +
                // 30,615,000 ms, 08:30:15.
                showPlayView(beginTimeOfThisDayInMS + event.getCurrentPositionTime() * 1000L);
                break;
            case ExoEvent.MSG_EVENT_HIDE_TIME:
                stopTimeBeat();
                break;
            case ExoEvent.MSG_EVENT_PLAY_NEXT:
                stopTimeBeat();
                playNext();
                break;
            case ExoEvent.MSG_EVENT_GET_CLOUD:
                // The new cloud state is stored and the day reloaded, so an opened plan loads the
                // list and any other state shows the cover.
                deviceInfo.setCloudstatus(event.getCloudstate());
                loadEventVideos();
                break;
            default:
                break;
        }
    }

    /**
     * Plays the clip after the one that just finished, if the day has one.
     */
    private void playNext() {
        // Continues from playPosition with the same second math as a tap; past the last clip
        // nothing is played.
        int next = playPosition + 1;
        if (!CollectionUtils.isContainIndex(videoList, next)) {
            LogUtils.info(TAG, "playNext no more video.");
            return;
        }
        VideoInfo info = videoList.get(next);
        int todayStart = (int) (Long.parseLong(info.beginTime) - info.dayTime);
        int span = (int) (Long.parseLong(info.endTime) - Long.parseLong(info.beginTime));
        playEventVideo(info, span, todayStart, todayStart, next);
    }

    @Override
    public void showCoverNotConnect() {
        LogUtils.info(TAG, "showCoverNotConnect");
        // A request error never offers the purchase button.
        showCover(getString(R.string.str_request_error_tip), false);
    }

    @Override
    public void showCoverDataError() {
        LogUtils.info(TAG, "showCoverDataError");
        // A data error does not hide a list that is already shown.
        if (!CollectionUtils.isNullOrEmpty(videoList)) {
            return;
        }
        showCover(getString(R.string.ipc_video_no_video), false);
    }

    @Override
    public void showCoverSwipToPlay() {
        AppExecutors.mainThread().execute(() -> {
            if (frNoPlayback == null) {
                return;
            }
            // Hides the cover, shows the ruler, and lets drags query the presenter from now on.
            frNoPlayback.setVisibility(View.GONE);
            llTimeControl.setVisibility(View.VISIBLE);
            isLoadingMsg = true;
        });
    }

    @Override
    public void showCoverNoneVideo() {
        // A second report while the list is known means the ruler points at an empty stretch.
        if (isLoadingMsg) {
            AppExecutors.mainThread().execute(() -> ToastUtil.show(mActivity, getString(R.string.ipc_video_no_video)));
            return;
        }
        // The first report marks the list as known and covers the page; from then on a drag that
        // finds nothing only toasts.
        isLoadingMsg = true;
        showCover(getString(R.string.ipc_video_no_video), false);
    }

    @Override
    public void stopVideo() {
        PlayEvent event = new PlayEvent();
        // Sticky, like every PlayEvent this page sends.
        event.setMsgTag(PlayEvent.MSG_EVENT_EVENT_VIDEO_STOP);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void downloadVideoFinish() {
        // Closes the loading view and leaves select mode once all downloads are answered.
        closeBigLoading();
        exitSelectMode();
    }

    @Override
    public void addSimpleMonthInfo(String yearMonth, char[] monthDay) {
        if (monthDay == null || monthDay.length == 0) {
            return;
        }
        List<String> highData = new ArrayList<>();
        // Character i stands for day i + 1; '1' marks a day with recordings.
        for (int i = 0; i < monthDay.length; i++) {
            // With monthDay "0110", indexes 1 and 2 hold '1', so days 02 and 03 are marked, each
            // as yearMonth + separator + two-digit day.
            if (monthDay[i] == '1') {
                highData.add(yearMonth + getString(R.string.str_year_month_line) + String.format(Locale.US, "%02d", i + 1));
            }
        }
        LogUtils.info(TAG, "highPointPainter " + highData);
        // The calendar is only repainted when at least one day has recordings.
        if (!highData.isEmpty()) {
            bottomCalendarDialog.highPointPainter(highData, true);
        }
    }

    @Override
    public void childUpdateTimeRulerView(List<VideoInfo> list) {
        // A null or empty answer leaves the current list and ruler as they are.
        if (list == null || list.isEmpty()) {
            return;
        }
        videoList = list;
        // Slots come from a sorted copy, so videoList keeps the presenter's own order.
        List<VideoInfo> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (v1, v2) -> Long.compare(Long.parseLong(v1.beginTime), Long.parseLong(v2.beginTime)));
        videoTimeSlot.clear();
        for (VideoInfo info : sorted) {
            // Seconds become ms: 3600 s gives 3,600,000 ms.
            long begin = StringUtil.parseToLong(info.beginTime) * 1000;
            long end = StringUtil.parseToLong(info.endTime) * 1000;
            // Each slot carries the day start RulerViewDateUtils derives from its begin time, then
            // begin and end in ms.
            videoTimeSlot.add(new TimeSlot(RulerViewDateUtils.getTodayStart(begin), begin, end));
        }
        // Quick repeated pages give one ruler refresh.
        mHandler.removeMessages(FLAG_UI_TIMERULER_UPDATE);
        // Three answers within 100 ms each remove the pending message, so only the last one's
        // slots are drawn.
        mHandler.sendEmptyMessageDelayed(FLAG_UI_TIMERULER_UPDATE, 100);
    }

    private void updateTimeRulerView() {
        // Skipped when the page is detached or its views are gone.
        if (mActivity == null || rulerView == null) {
            return;
        }
        rulerView.setVedioTimeSlot(videoTimeSlot);
        if (!videoTimeSlot.isEmpty()) {
            // Slots are sorted, so the ruler jumps to the day's earliest recording.
            rulerView.setCurrentTimeMillis(videoTimeSlot.get(0).getStartTime());
            tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs(videoTimeSlot.get(0).getStartTime()));
        }
        adapter.setData(videoList);
        // The adapter is set again on each redraw to rebind the strip.
        scroll_recycler_view.setAdapter(adapter);
        frNoPlayback.setVisibility(View.GONE);
        llTimeControl.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the player to play a clip from a second of the day.
     *
     * @param videoInfo        the clip
     * @param span             its length in seconds
     * @param todayStart       its start, in seconds from the day's start
     * @param secondsFromToday where to start, in seconds from the day's start
     * @param position         its index in the day's list
     */
    @Override
    public void playEventVideo(VideoInfo videoInfo, int span, int todayStart, double secondsFromToday, int position) {
        // Set before posting, so a later playNext continues from this clip.
        playPosition = position;
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_EVENT_VIDEO);
        event.setVideoInfo(videoInfo);
        event.setCurExoTimeSpanSpan(span);
        event.setCurExoTimeSpanTodayStart(todayStart);
        // The start second is truncated to int: 30615.8 gives 30615.
        event.setEventStartTime((int) secondsFromToday);
        event.setEventPosition(position);
        // A sticky post is kept by EventBus and delivered to subscribers that register afterwards.
        EventBus.getDefault().postSticky(event);
        AppExecutors.mainThread().execute(() -> {
            if (adapter == null) {
                return;
            }
            // A negative position skips the strip but still moves the ruler.
            if (position >= 0) {
                moveToPosition(position);
            }
            // The ruler shows the clip's own start, not the start second: a clip at 3600 s started
            // at 3700 s shows 3600 until the first position event.
            showPlayView(Long.parseLong(videoInfo.beginTime) * 1000);
        });
    }

    @Override
    public void playEventEeekTo(int seekTo, VideoInfo videoInfo, int position) {
        // A seek keeps the current clip and sends only the target second.
        playPosition = position;
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_EVENT_VIDEO_SEEK);
        event.setVideoInfo(videoInfo);
        event.setSecondsFromToday(seekTo);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void queryVideoDownLoadUrlSuccess(EventDownloadEntity entity, String devNo) {
        // The cloud prepared the clip; it is saved into the device's album.
        DownloadUtil.get().download(entity.url, AppUtils.getAlbumPath(devNo),
                System.currentTimeMillis() + "_" + entity.hashCode() + ".mp4", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        LogUtils.info(TAG, "download success " + file);
                        AppExecutors.mainThread().execute(() ->
                                ToastUtil.show(mActivity, getString(R.string.str_download_pic_success)));
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        LogUtils.error(TAG, "download failed " + e);
                        AppExecutors.mainThread().execute(() ->
                                ToastUtil.show(mActivity, getString(R.string.str_download_pic_fail)));
                    }
                });
    }

    @Override
    public void queryVideoDownLoadUrlFailed(String reason) {
        LogUtils.error(TAG, "queryVideoDownLoadUrlFailed " + reason);
        // A failed URL query toasts without posting to the main thread.
        ToastUtil.show(mActivity, getString(R.string.str_download_pic_fail));
    }

    @Override
    public void deleteVideoSuccess() {
        // The day reloads so deleted clips leave the strip and the ruler.
        ToastUtil.show(mActivity, getString(R.string.delete_sucessful));
        loadEventVideos();
    }

    @Override
    public void deleteVideoFailed(String msg) {
        // The server's message is shown when there is one, else the default failure text.
        AppExecutors.mainThread().execute(() ->
                ToastUtil.show(mActivity, StringUtil.isNullOrEmpty(msg) ? getString(R.string.str_delete_failed) : msg));
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(mActivity);
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void showLoadingTime(Object msg, boolean isCancel) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showTipDialog(Object msg) {
    }

    @Override
    public void toastShow(Object msg) {
        if (msg instanceof String) {
            ToastUtil.show(mActivity, (String) msg);
        } else if (msg instanceof Integer) {
            ToastUtil.show(mActivity, getString((Integer) msg));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The beat and its thread stop before the page leaves EventBus.
        stopTimeBeat();
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rulerView != null) {
            // The ruler is released with the view, while the beat and the EventBus registration
            // last until onDestroy.
            rulerView.destroy();
        }
    }

    /**
     * Static, holding the fragment weakly, so queued messages never keep a destroyed page alive.
     */
    private static class PlayHandler extends Handler {
        private final WeakReference<HhEventVideoFragment> fragmentRef;

        PlayHandler(HhEventVideoFragment fragment) {
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HhEventVideoFragment fragment = fragmentRef.get();
            // A message arriving after the fragment is gone is dropped.
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case FLAG_UI_TIMERULER_UPDATE:
                    fragment.updateTimeRulerView();
                    break;
                case FLAG_SEEKBAR_UPDATE:
                    // Each beat tick becomes one sticky timeline-update event for the player.
                    PlayEvent event = new PlayEvent();
                    event.setMsgTag(PlayEvent.MSG_EVENT_EXO_UPDATE_TIMELINE);
                    EventBus.getDefault().postSticky(event);
                    break;
                default:
                    break;
            }
        }
    }
}

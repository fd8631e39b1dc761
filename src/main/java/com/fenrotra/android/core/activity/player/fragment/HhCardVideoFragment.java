/*
 * Shows one day of recordings from a device's card as a time ruler and a horizontal card list, and
 * passes playback commands to other screens as sticky EventBus events. initView registers for
 * events, builds the dialogs and adapter, and has initData request the list for the day starting
 * at midnight. The presenter answers through childUpdateTimeRulerView, which builds ruler slots
 * and posts a delayed handler message; updateTimeRulerView then fills the ruler and the card list.
 * A card click, presenter-driven playback or a finished ruler drag starts playback at an offset
 * from beginTimeOfThisDayInMS. A scheduled task, started by a TF time event, keeps posting
 * timeline updates through the handler until stopTimeBeat cancels it. Calendar picks, filter picks
 * and next or previous day events all reload the list through loadCardVideos.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.HorizontalScrollViewAdapter;
import com.fenrotra.android.core.activity.player.utils.EnumPlayOrderMode;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.CardVideoPresenter;
import com.fenrotra.android.core.base.mvp.view.CardVideoView;
import com.fenrotra.android.core.common.dialog.BottomCalendarDialog;
import com.fenrotra.android.core.common.dialog.BottomPlaybackTypeDialog;
import com.fenrotra.android.core.common.view.timeruler.NewScaleView;
import com.fenrotra.android.core.common.view.timeruler.playback.OnBarMoveListener;
import com.fenrotra.android.core.common.view.timeruler.playback.RulerView;
import com.fenrotra.android.core.common.view.timeruler.playback.RulerViewDateUtils;
import com.fenrotra.android.core.common.view.timeruler.playback.TimeSlot;
import com.fenrotra.android.core.event.ExoEvent;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.event.PlaybackOperateEvent;
import com.fenrotra.android.core.event.RePlayCardEvent;
import com.fenrotra.android.core.event.TFCardEvent;
import com.fenrotra.android.core.ipcview.activity.calendar.AnimationTools;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.TimeUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.lishide.recyclerview.scroll.CenterLayoutManager;
import com.lishide.recyclerview.scroll.ScrollRecyclerView;
import com.lishide.recyclerview.scroll.listener.OnItemClickListener;
import com.lishide.recyclerview.scroll.listener.OnItemKeyListener;
import com.lishide.recyclerview.scroll.listener.OnItemLongClickListener;
import com.lishide.recyclerview.scroll.listener.OnItemSelectedListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implements CardVideoView so the presenter can call the show and play methods below, which may
 * run off the main thread.
 */
public class HhCardVideoFragment extends BaseMVPCardFragment<CardVideoPresenter, CardVideoView> implements CardVideoView {
    private static final String TAG = "HhCardVideoFragment";
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.ll_playback_select_all)
    LinearLayout llPlaybackSelectAll;
    @BindView(R.id.ll_playback_delete)
    LinearLayout llPlaybackDelete;
    @BindView(R.id.ll_playback_download)
    LinearLayout llPlaybackDownload;
    @BindView(R.id.ll_playback_finish)
    LinearLayout llPlaybackFinish;
    @BindView(R.id.ruler_view)
    RulerView rulerView;
    @BindView(R.id.ll_time_control)
    LinearLayout llTimeControl;
    @BindView(R.id.tv_cur_date)
    TextView tvCurDate;
    @BindView(R.id.scroll_recycler_view)
    ScrollRecyclerView scroll_recycler_view;
    @BindView(R.id.fr_no_playback)
    FrameLayout frNoPlayback;

    @BindView(R.id.fr_playback_bottom_dialog)
    FrameLayout frPlaybackBottomDialog;


    /**
     * Built in initData on the thread that runs initView, so messages are handled on that thread's
     * looper.
     */
    private Handler mHandler;
    /**
     * Rebuilt for each recording in childUpdateTimeRulerView; because the field is static, its
     * last value is shared by every instance of this fragment.
     */
    private static NewScaleView.TimePart timePart;
    /**
     * Message codes handled by PlayHandler: 203 refreshes the ruler and card list, and 204 posts a
     * timeline update carrying playingSpan.
     */
    public static final int FLAG_UI_TIMERULER_UPDATE = 203;
    public static final int FLAG_SEEKBAR_UPDATE = 204;
    /**
     * Holds the presenter's list in its original order. Card positions index into it, while the
     * ruler slots come from a sorted copy.
     */
    private List<VideoInfo> videoList;
    private HorizontalScrollViewAdapter adapter;
    /**
     * Midnight of the selected day in milliseconds. Queries receive it divided by 1000, and ruler
     * offsets are measured from it.
     */
    private long beginTimeOfThisDayInMS;
    private Calendar calendar;
    /**
     * Last ruler position reported by the drag callbacks, in milliseconds.
     */
    private long currentTimeMillis;
    private BottomCalendarDialog bottomCalendarDialog;
    private BottomPlaybackTypeDialog bottomDialog;
    // 时间格式化
    SimpleDateFormat dateFormat;
    private boolean changeDateSelected = false;
    /**
     * Gates playback from the ruler. showCoverSwipToPlay and showCoverNoneVideo set it, while a
     * new list or showCoverLoading clears it.
     */
    private boolean isLoadingMsg = false;
    //时间轴信息
    private List<TimeSlot> videoTimeSlot = new ArrayList<>();
    //播放卡片模式
    private EnumPlayOrderMode currentPlayOrderMode = EnumPlayOrderMode.PLAY_ORDER_MODE_BY_FILE;
    //卡片每页数量
    private final int CARD_PAGE_SIZE = 100;
    /**
     * Event-type filter passed to every list query. initData resets it to 99, the filter dialog
     * replaces it, and date switches reuse it.
     */
    private int CARD_STREAM_TYPE = 99;
    /**
     * Set by playTFVideo and only logged later.
     */
    private int playPosition;
    BaseMvpMvpActivity hostActivity;
    String deviceId;
    ScheduledExecutorService scheduledExecutor;
    /**
     * Its only work is to send FLAG_SEEKBAR_UPDATE, so the event is built on the handler's thread
     * rather than on the executor thread.
     */
    Runnable timeBeatTask;
    /**
     * Non-null only while the beat is scheduled. A new beat is scheduled only when this is null.
     */
    ScheduledFuture<?> timeBeatFuture;
    /**
     * Length in seconds of the recording being played (endTime minus beginTime).
     * FLAG_SEEKBAR_UPDATE sends it as the TF time.
     */
    private int playingSpan;

    /**
     * Leaves hostActivity and deviceId null, so any later query is made with a null device id.
     */
    public HhCardVideoFragment() {
    }

    public HhCardVideoFragment(BaseMvpMvpActivity activity, String tpDeviceId) {
        this.hostActivity = activity;
        this.deviceId = tpDeviceId;
    }

    /**
     * Creates the handler before the first query, because the presenter's callback
     * childUpdateTimeRulerView posts to it. Zeroes hour, minute and second of the current day,
     * then loads that day with filter 99.
     */
    protected void initData() {
        mHandler = new PlayHandler(this);
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        CARD_STREAM_TYPE = 99;
        beginTimeOfThisDayInMS = calendar.getTimeInMillis(); //当前零点毫秒时间戳
        // The query takes seconds, so the millisecond midnight is divided by 1000 here.
        loadCardVideos(beginTimeOfThisDayInMS / 1000, CARD_STREAM_TYPE);
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public int bindLayout() {
        return R.layout.hh_play_recard_layout;
    }

    @Override
    public < T extends SupportActivity > T getSelfActivity() {
        return null;
    }

    /**
     * Order matters here. Registering first lets events arrive, dateFormat and the executor must
     * exist before dates are switched or a beat is scheduled, and initData starts the query before
     * the adapter is created, which updateTimeRulerView tolerates by checking for a null adapter.
     */
    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A single worker thread runs the periodic timeline beat.
        scheduledExecutor = Executors.newScheduledThreadPool(1);
        initData();
        initRuler();
        this.timeBeatTask = new Runnable(){
            @Override
            public void run(){
                updateTimelineOnUIThread();
            }
        };
        scroll_recycler_view.setItemAnimator(new DefaultItemAnimator());
        scroll_recycler_view.setLayoutManager(new CenterLayoutManager(1, 0));
        adapter = new HorizontalScrollViewAdapter(getContext());
        adapter.setOnItemSelectedListener(itemSelectedListener);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemLongClickListener(itemLongClickListener);
        adapter.setOnItemKeyListener(itemKeyListener);
        bottomDialog = new BottomPlaybackTypeDialog(mActivity);
        bottomCalendarDialog = new BottomCalendarDialog(mActivity);
        // Builds the month key from the year, a separator string and the month as received. The
        // month minus one is passed to the TimeUtils helpers that give the first and last day. The
        // presenter's answer comes back through addSimpleMonthInfoNew.
        bottomCalendarDialog.setOnMonthChangedListener((year, month) -> {
            StringBuilder sb = new StringBuilder();
            sb.append(year);
            sb.append(getString(R.string.str_year_month_line));
            sb.append(month);
            String startTime = TimeUtils.getFirstDayOfMonth(year, month - 1);
            String endTime = TimeUtils.getLastDayOfMonth(year, month - 1);
            LogUtils.info(TAG, "monthChanged " + sb.toString() + "    " + startTime + "  time    " + endTime);
            try {
                // A JSONException from the query is only logged, so the calendar keeps its
                // previous highlights.
                presenter.queryMonthMain(deviceId, sb.toString(), startTime, endTime);
            } catch (JSONException e) {
                LogUtils.error(TAG, "JSONException.");
            }
        });
        // selectTime is taken as the chosen day's start in milliseconds and becomes the new
        // beginTimeOfThisDayInMS.
        bottomCalendarDialog.setOnClickListener(selectTime -> {
            dateSwitch(selectTime);
        });
        // Keeps the chosen type so later date switches use it too, then reloads the current day.
        bottomDialog.setOnClickListener(eventType -> {
            LogUtils.info(TAG, "eventType: " + eventType);
            CARD_STREAM_TYPE = eventType;
            loadCardVideos(beginTimeOfThisDayInMS / 1000, eventType);
        });
    }

    private void initRuler() {
        rulerView.setOnBarMoveListener(new OnBarMoveListener() {

            @Override
            public void onBarMoveFinish(long currentTimeMillis) {
                HhCardVideoFragment.this.currentTimeMillis = currentTimeMillis;
                LogUtils.info(TAG, "onBarMoveFinish..." + RulerViewDateUtils.getDateTime(HhCardVideoFragment.this.currentTimeMillis));
                tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs((HhCardVideoFragment.this.currentTimeMillis)));
                if (isLoadingMsg) {
                    stopTimeBeat();
                    // The cast applies to the millisecond difference before dividing, giving whole
                    // seconds from midnight. For example, a bar at 01:00:05 gives 3,605,000 ms and
                    // a startTime of 3605.
                    int startTime = (int)(currentTimeMillis - beginTimeOfThisDayInMS) / 1000;
                    presenter.queryAndPlayVideo(beginTimeOfThisDayInMS, startTime);
                }
            }

            @Override
            public void onBarMoving(long currentTimeMillis) {
                HhCardVideoFragment.this.currentTimeMillis = currentTimeMillis;
                tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs((HhCardVideoFragment.this.currentTimeMillis)));
                LogUtils.info(TAG, "onBarMoving..." + RulerViewDateUtils.getDateTime(HhCardVideoFragment.this.currentTimeMillis));
            }

            @Override
            public void onDragBar(boolean isMin, long currentTimeMillis) {
                HhCardVideoFragment.this.currentTimeMillis = currentTimeMillis;
                tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs((HhCardVideoFragment.this.currentTimeMillis)));
                LogUtils.info(TAG, "onDragBar..." + RulerViewDateUtils.getDateTime(HhCardVideoFragment.this.currentTimeMillis));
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
        // Starts the ruler at the current time; updateTimeRulerView moves it to the first
        // recording once slots arrive.
        rulerView.setCurrentTimeMillis(System.currentTimeMillis());
    }


    OnItemSelectedListener itemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(View view, int position) {
            LogUtils.info(TAG, "   position   " + position);
            // Keeps the selected card centred by scrolling to it.
            scroll_recycler_view.smoothHorizontalScrollToNext(position);
        }
    };

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // beginTime and endTime are second strings, so videoTime is in milliseconds, and
            // startTime is the recording's offset from its dayTime in seconds. For example,
            // beginTime 3600 seconds past dayTime gives startTime 3600. Long.parseLong throws
            // NumberFormatException on a non-numeric value.
            LogUtils.info(TAG, "<--1--> click position = " + position);
            PlayEvent ansEvent = new PlayEvent();
            ansEvent.setMsgTag(PlayEvent.MSG_EVENT_TF_VIDEO);
            long videoTime = Long.parseLong(videoList.get(position).beginTime) * 1000;
            int startTime = (int) (videoTime / 1000 - videoList.get(position).dayTime);
            playingSpan = (int) (Long.parseLong(videoList.get(position).endTime) - Long.parseLong(videoList.get(position).beginTime));
            ansEvent.setCurTFTimeSpanSpan(playingSpan);
            ansEvent.setCurTFTimeSpanTodayStart(startTime);
            // A start time of 0 plays the clicked recording from its beginning.
            ansEvent.setTfStartTime(0);
            ansEvent.setVideoInfo(videoList.get(position));
            // Posted sticky so a subscriber that registers later still receives the latest play
            // request.
            EventBus.getDefault().postSticky(ansEvent);
            moveToPosition(position);
            showPlayView(videoTime);
        }
    };

    OnItemLongClickListener itemLongClickListener = new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View view, int position) {
            LogUtils.info(TAG, "<--2--> Long click position = " + position);
        }
    };

    OnItemKeyListener itemKeyListener = new OnItemKeyListener() {
        @Override
        public void onItemKey(View view, int keyCode, KeyEvent event, int currentPosition) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                LogUtils.info(TAG, "KEYCODE_DPAD_CENTER");
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                LogUtils.info(TAG, "KEYCODE_MENU");
            }
        }
    };

    /**
     * Scrolls the card list and marks the item as playing, keeping the highlight in step with
     * playback.
     */
    public void moveToPosition(int position) {
        scroll_recycler_view.smoothScrollToPosition(position);
        adapter.setPlayingItem(position);
    }


    /**
     * Callers pass seconds despite the parameter name. The window is one day, from begin to begin
     * + 86,399; for example, begin 1000 gives end 87,399. The beat is stopped and the video view
     * reset before the new query, so no stale timeline runs across lists.
     */
    protected void loadCardVideos(long beginTimeOfThisDayInMs, int streamType) {
        LogUtils.info(TAG, beginTimeOfThisDayInMs + "  type  11111  " + streamType);
        stopTimeBeat();
        presenter.resetVideoView();
        getCardVideoList(beginTimeOfThisDayInMs, beginTimeOfThisDayInMs, beginTimeOfThisDayInMs + (24 * 60 * 60) - 1, CARD_PAGE_SIZE, streamType);

    }

    private void getCardVideoList(long searchTime, long beginTime, long endTime, int pageSize, int nEvent) {
        LogUtils.info(TAG, "   type   " + nEvent);
        // searchTime is passed twice, once multiplied to milliseconds and once in seconds.
        presenter.getCardVideoListInter(searchTime * 1000, deviceId, currentPlayOrderMode, searchTime,
                beginTime, endTime, pageSize, nEvent, true);
    }

    @Override
    public CardVideoPresenter getPresenter() {
        // While presenter is null, each call returns a fresh instance without storing it.
        if (presenter == null) {
            return new CardVideoPresenter(mActivity);
        }
        return presenter;
    }


    private void dateSwitch(long selectTime) {
        PlaybackOperateEvent event = new PlaybackOperateEvent();
        // Other screens learn the new date as a yyyy-MM-dd string through a sticky event before
        // the list reload starts.
        event.setDate(dateFormat.format(new Date(selectTime)));
        event.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_TF_CARD_DATE);
        EventBus.getDefault().postSticky(event);
        beginTimeOfThisDayInMS = selectTime;
        loadCardVideos(beginTimeOfThisDayInMS / 1000, CARD_STREAM_TYPE);
    }

    @OnClick({R.id.ll_playback_select_all, R.id.ll_playback_delete,
            R.id.ll_playback_download, R.id.ll_playback_finish})
    public void onViewClicked(View view) {
        // The only action is disabling the tapped view for 500 ms; no button has a case yet.
        setConcurrenceClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void initBusiness(Context mainContext) {

    }

    @Override
    public void toastShow(Object msg) {

    }

    @Override
    public void showTipDialog(Object msg) {

    }

    @Override
    public void showLoadingTime(Object secTime, boolean isTimer) {

    }


    /**
     * 设置防止短时间内重复点击
     *
     * @param view 防止重复点击的view
     */
    public void setConcurrenceClick(View view) {
        // Re-enables the view 500 ms later through the view's own message queue, so taps in
        // between are dropped.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }
    @Override
    public void addSimpleMonthInfo(String monthOfYear, char[] hasVideoDay) {
    }

    /**
     * 添加月份到 日历上
     *
     * @param monthOfYear
     * @param monthBitOfDay
     */
    @Override
    public void addSimpleMonthInfoNew(String monthOfYear, List<Integer> monthBitOfDay) {
        // A null or empty list leaves the calendar highlights untouched.
        if (CollectionUtils.isNullOrEmpty(monthBitOfDay)) {
            LogUtils.error(TAG, "addSimpleMonthInfoNew dateList is null.");
            return;
        }

        List<String> highData = new ArrayList<>();
        // Index i stands for day i + 1, and any non-null, non-zero entry marks that day. For
        // example, [0, 1, 0, 2] highlights days 2 and 4 as the month key, the separator and the
        // day number.
        for (int i = 0; i < monthBitOfDay.size(); i++) {
            Integer dateNow = monthBitOfDay.get(i);
            if (dateNow == null || dateNow == 0) {
                continue;
            }
            highData.add(monthOfYear + getString(R.string.str_year_month_line) + (i + 1));
        }
        LogUtils.info(TAG, "highPointPainter " + highData.toString());
        // If no day has a recording, highlightPainter is not called at all.
        if (CollectionUtils.isNullOrEmpty(highData)) {
            return;
        }

        bottomCalendarDialog.highPointPainter(highData, true);
    }

    /**
     * Runs on the main thread. Next and previous day shift the current midnight by exactly
     * 86,400,000 ms and reload through dateSwitch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlaybackOperateEvent event) {
        switch (event.getMsgTag()) {
            case PlaybackOperateEvent.MSG_EVENT_SHOW_CALENDER_ON_TF_CARD:
                // Opens the calendar on the day currently shown.
                bottomCalendarDialog.show(dateFormat.format(new Date(beginTimeOfThisDayInMS)));
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_CARD_FILTER_STATE:
                bottomDialog.show();
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_TF_CARD_NEXT_DAY:
                long nextDayBegin = beginTimeOfThisDayInMS + TimeUnit.DAYS.toMillis(1);
                dateSwitch(nextDayBegin);
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_TF_CARD_LAST_DAY:
                long yesterdayBegin = beginTimeOfThisDayInMS - TimeUnit.DAYS.toMillis(1);
                dateSwitch(yesterdayBegin);
                break;


        }
    }

    /**
     * 更新时间轴信息
     *
     * @param list
     */
    @Override
    public void childUpdateTimeRulerView(List<VideoInfo> list) {
        // Clears isLoadingMsg and keeps the list as given, even when it is null or empty; in that
        // case no refresh message is sent and the ruler and cards keep their old content.
        isLoadingMsg = false;
        videoList = list;
        if(list != null && list.size() > 0) {
            LogUtils.debug(TAG, "childUpdateTimeRulerView..." + list.size());
            //时间轴根据开始时间进行排序
            List<VideoInfo> newList = new ArrayList<>(list);
            Collections.sort(newList, new Comparator<VideoInfo>() {
                @Override
                public int compare(VideoInfo Obj01, VideoInfo Obj02) {
                    return Long.compare(Long.parseLong(Obj01.beginTime), Long.parseLong(Obj02.beginTime));
                }


            });
            // Slot start and end convert the second strings to milliseconds, and the first
            // argument is the midnight of the recording's own day.
            videoTimeSlot.clear();
            for (VideoInfo info : newList) {
                TimeSlot slot = new TimeSlot(RulerViewDateUtils.getTodayStart(StringUtil.parseToLong(info.beginTime) * 1000), StringUtil.parseToLong(info.beginTime) * 1000,
                        StringUtil.parseToLong(info.endTime) * 1000);
                videoTimeSlot.add(slot);
                timePart = new NewScaleView.TimePart();

                // Offsets are seconds from dayTime. A part counts only if it overlaps the day [0,
                // 86,400], and it is then clamped into that range; for example, start -30 and end
                // 600 becomes 0 to 600.
                timePart.startTime = (int) (Long.parseLong(info.beginTime) - info.dayTime);
                timePart.endTime = (int) (Long.parseLong(info.endTime) - info.dayTime);

                boolean isValid = timePart.startTime <= (24 * 60 * 60) && timePart.endTime >= 0;
                if (isValid) {
                    if (timePart.startTime < 0) {
                        timePart.startTime = 0;
                    }
                    if (timePart.endTime > (24 * 60 * 60)) {
                        timePart.endTime = (24 * 60 * 60);
                    }
                    // Record types 0 and 2 get blue, type 1 red, and any other type grey.
                    switch (info.recordType) {
                        case 0:
                        case 2:
                            timePart.color = Color.parseColor("#3399FF");
                            break;
                        case 1:
                            timePart.color = Color.RED;
                            break;
                        default:
                            timePart.color = Color.GRAY;
                    }
                }

            }
            // Dropping a pending refresh before scheduling a new one 100 ms later turns a burst of
            // list updates into a single redraw.
            mHandler.removeMessages(FLAG_UI_TIMERULER_UPDATE);
            mHandler.sendEmptyMessageDelayed(FLAG_UI_TIMERULER_UPDATE, 100);
        }

    }

    /**
     * Holds the fragment only weakly, so pending messages do not keep it alive; messages that
     * arrive after it is collected are dropped.
     */
    private static class PlayHandler extends Handler {
        WeakReference<HhCardVideoFragment> fragmentRef;

        public PlayHandler(HhCardVideoFragment fragment){
            this.fragmentRef = new WeakReference<HhCardVideoFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HhCardVideoFragment fragment = this.fragmentRef.get();
            if(fragment == null) return;
            switch (msg.what){
                case FLAG_UI_TIMERULER_UPDATE:
                    fragment.updateTimeRulerView();
                    break;
                case FLAG_SEEKBAR_UPDATE:
                    // Built fresh on each beat and posted sticky with the current playingSpan.
                    PlayEvent event = new PlayEvent();
                    event.setMsgTag(PlayEvent.MSG_EVENT_TF_UPDATE_TIMELINE);
                    // The duration, in seconds, is the span of the recording being played.
                    event.setTfTime(fragment.playingSpan);
                    EventBus.getDefault().postSticky(event);
                    break;
            }
        }
    }

    private void updateTimeRulerView(){
        // Skips the refresh when the fragment has no activity or view, for example when the
        // message arrives after the view is gone.
        if (null == mActivity || null == rulerView) {
            LogUtils.error(TAG, "updateTimeRulerView mActivity is null.");
            return;
        }
        // Posts the work to the main thread, because it touches views.
        AppExecutors.mainThread().execute(() -> {
            rulerView.setVedioTimeSlot(videoTimeSlot);
            if (videoTimeSlot.size() > 0) {
                LogUtils.info(TAG, "updateTimeRulerView... " + RulerViewDateUtils.getHourMinuteMs(videoTimeSlot.get(0).getStartTime()));
                // Jumps the ruler and label to the earliest recording, since the slots are sorted
                // by start time.
                rulerView.setCurrentTimeMillis(videoTimeSlot.get(0).getStartTime());
                tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs(videoTimeSlot.get(0).getStartTime()));
            }
            if (adapter != null) {
                // The adapter receives the unsorted videoList, so card positions match the indexes
                // used by the click handler and by playTFVideo.
                adapter.setData(videoList);
                scroll_recycler_view.setAdapter(adapter);
            }
            // A list with data hides the no-playback cover and shows the time controls.
            if (frNoPlayback.getVisibility() == View.VISIBLE){
                frNoPlayback.setVisibility(View.GONE);
            }
            if (llTimeControl.getVisibility() == View.GONE){
                llTimeControl.setVisibility(View.VISIBLE);
            }
        });

    }

    private void showPlayView(long currentTimeMillis) {
        // Ignored while the user is dragging, so playback progress does not pull the ruler away
        // from the finger.
        if (rulerView.isMoving()) {
            return;
        }
        rulerView.setCurrentTimeMillis(currentTimeMillis);
        tvCurDate.setText(RulerViewDateUtils.getHourMinuteMs(currentTimeMillis));
    }

    @Override
    public void playTFVideo(VideoInfo videoInfo, int curTFTimeSpanSpan, int curTFTimeSpanTodayStart, int tfStartTime, int position) {
        // An index outside videoList ends the call with only a log entry, so no play event is
        // posted.
        if (!CollectionUtils.isContainIndex(videoList, position)) {
            LogUtils.error(TAG, "videoList not contain index.");
            return;
        }
        playPosition = position;
        playingSpan = curTFTimeSpanSpan;
        PlayEvent ansEvent = new PlayEvent();
        ansEvent.setMsgTag(PlayEvent.MSG_EVENT_TF_VIDEO);
        ansEvent.setCurTFTimeSpanSpan(curTFTimeSpanSpan);
        ansEvent.setCurTFTimeSpanTodayStart(curTFTimeSpanTodayStart);
        // Unlike a card click, the presenter supplies the start time within the recording.
        ansEvent.setTfStartTime(tfStartTime);
        ansEvent.setVideoInfo(videoInfo);
        EventBus.getDefault().postSticky(ansEvent);
        moveToPosition(position);
        // Moves the ruler to the recording's start, not to the seek point.
        showPlayView(Long.parseLong(videoInfo.beginTime) * 1000);
    }

    @Override
    public void stopVideo() {
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_TF_VIDEO_STOP);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * The first call only sets the flag. A call made while the flag is already set also shows the
     * no-video toast, for example after a ruler seek finds nothing.
     */
    @Override
    public void showCoverNoneVideo() {
        if (isLoadingMsg) {
            LogUtils.info(TAG, " showCoverNoneVideo   ");
            ToastUtil.show(mActivity, getString(R.string.ipc_video_no_video));
        }
        isLoadingMsg = true;

    }

    @Override
    public void showCoverNotConnect() {
        LogUtils.info(TAG, " showCoverNotConnect   ");
    }

    @Override
    public void showCoverDataError() {
        LogUtils.info(TAG, " showCoverDataError   ");
        // Called from the presenter, so the view change is posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frNoPlayback.setVisibility(View.VISIBLE);
                llTimeControl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showCoverSwipToPlay() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frNoPlayback.setVisibility(View.GONE);
                llTimeControl.setVisibility(View.VISIBLE);
                // Enables ruler-driven playback once the list is shown.
                isLoadingMsg = true;
                LogUtils.info(TAG, " showCoverSwipToPlay   ");
            }
        });

    }

    @Override
    public void showCoverLoading() {
        isLoadingMsg = false;

    }

    /**
     * todayStartTime is seconds from the start of the day and is passed on unchanged.
     */
    @Override
    public void playTFSeekTo(int todayStartTime, VideoInfo info) {

        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_TF_VIDEO_SEEK);
        event.setVideoInfo(info);
        event.setSecondsFromToday(todayStartTime);
        EventBus.getDefault().postSticky(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(TFCardEvent media) {
        switch (media.getMsgTag()) {
            // Hides the player's own time display, then, only when forceStart is set and no beat
            // is running, starts the beat: first after 1 s, then every 500 ms.
            case TFCardEvent.MSG_EVENT_TF_TIME:
                ExoEvent event = new ExoEvent();
                event.setMsgTag(ExoEvent.MSG_EVENT_HIDE_TIME);
                EventBus.getDefault().postSticky(event);
                LogUtils.info(TAG, "MSG_EVENT_TF_TIME");
                presenter.updateNowQueryName();
                if(media.isForceStart()) {
                    if(timeBeatFuture == null){
                         timeBeatFuture = scheduledExecutor.scheduleAtFixedRate(timeBeatTask,1 * 1000, 500, TimeUnit.MILLISECONDS);
                    }
                }
                break;
            case TFCardEvent.MSG_EVENT_TF_HIDE_TIME:
                LogUtils.info(TAG, "   MSG_EVENT_TF_HIDE_TIME   ");
                stopTimeBeat();
                break;
            case TFCardEvent.MSG_EVENT_TF_SHOW_TIME:
                RePlayCardEvent replayCardEvent = new RePlayCardEvent();
                // Slides the ruler and the card list back in over 800 ms, then asks for the card
                // view to be refreshed.
                AnimationTools.with().rightMoveToViewLocation(rulerView, rulerView, 800L);
                AnimationTools.with().rightMoveToViewLocation(scroll_recycler_view, scroll_recycler_view, 800L);

                replayCardEvent.setMsgTag(RePlayCardEvent.MSG_EVENT_UPDATA_TF_CARD);
                EventBus.getDefault().postSticky(replayCardEvent);
                break;
            case TFCardEvent.MSG_EVENT_TF_UPTIMERUL:
                // The player's position, in seconds from midnight, becomes milliseconds on the
                // ruler; for example, 90 puts the ruler at midnight plus 90,000 ms.
                showPlayView(beginTimeOfThisDayInMS + media.getCurrentPositionTime() * 1000);
                LogUtils.info(TAG, "MSG_EVENT_TF_UPTIMERUL " + media.getCurrentPositionTime());
                break;
            case TFCardEvent.MSG_EVENT_PLAY_NEXT:

                // Only stops the beat and logs; no next recording is started here. It reads
                // videoList.size(), so it expects a list to have been loaded.
                LogUtils.info(TAG, playPosition + "   MSG_EVENT_PLAY_NEXT  11111     " + videoList.size());
                stopTimeBeat();
                break;
        }
    }

    /**
     * Cancels with interruption and clears the future so that the next TF time event can schedule
     * a new beat. Calling it when no beat runs does nothing.
     */
    public void stopTimeBeat(){
        if(timeBeatFuture != null){
            timeBeatFuture.cancel(true);
            timeBeatFuture = null;
        }
    }

    private void updateTimelineOnUIThread(){
        // Runs on the executor thread and only queues a message, so the event is built on the
        // handler's thread.
        mHandler.sendEmptyMessage(FLAG_SEEKBAR_UPDATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no events reach the fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The beat is cancelled before the executor shuts down. After shutdownNow, the executor
        // accepts no new tasks until initView creates a new one.
        stopTimeBeat();
        scheduledExecutor.shutdownNow();
        rulerView.destroy();
    }
}

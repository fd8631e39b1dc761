/*
 * Shows alarm events for the user's cameras for one day picked on a calendar, narrowed by device
 * and event type, and lets the user delete or download the selected events' pictures and cloud
 * video. getEventList sends one presenter query per device, each carrying a shared CountDownLatch;
 * queryEventSuccess appends results to alarmMessageList, and queryEventFinished posts that list to
 * the view model, whose observer fills the adapter and toggles the empty view. Delete and download
 * work the same way: each presenter reply checks its batch latch, and only the reply that finds
 * the count at zero gathers the per-device results and acts on them. Day markers are collected in
 * eventTips and drawn by highPointPainter on the main thread. alarmMsgFilter holds the query state
 * and is created in initView, so no query may run before that.
 */
package com.fenrotra.android.core.activity.main.fragment.msg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.adapter.AlarmEventAdapter;
import com.fenrotra.android.core.activity.main.adapter.DevGroupAdapter;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.AlarmMessagePresenter;
import com.fenrotra.android.core.base.mvp.view.AlarmMessageView;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.common.dialog.BottomEventTypeDialog;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.popup.EasyPopup;
import com.fenrotra.android.core.common.popup.TriangleDrawable;
import com.fenrotra.android.core.common.popup.XGravity;
import com.fenrotra.android.core.common.popup.YGravity;
import com.fenrotra.android.core.common.view.calendar.HighPointPainter;
import com.fenrotra.android.core.common.view.refresh.BottomListenerRecyclerView;
import com.fenrotra.android.core.entity.AlarmMessage;
import com.fenrotra.android.core.entity.AlarmMsgFilterEntity;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.DevEventStatisticsEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.utils.NetType;
import com.fenrotra.android.core.netlib.utils.NetworkLiveData;
import com.fenrotra.android.core.text.DensityUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.DateUtils;
import com.fenrotra.android.core.utils.DownloadUtil;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.TimeUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.dev.DevInfoManger;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.core.viewmodel.AlarmMessageViewModel;
import com.luck.picture.lib.utils.AnimUtils;
import com.necer.calendar.Miui9Calendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.painter.InnerPainter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 消息界面
 */
public class HhMsgFragment extends BaseMVPFragment<AlarmMessagePresenter,
        AlarmMessageView> implements AlarmMessageView, AlarmEventAdapter.OnItemClickListener {
    private static final String TAG = "HhMsgFragment";
    @BindView(R.id.rl_bottom_menu) RelativeLayout bottomDownload;
    @BindView(R.id.btn_to_today) AppCompatButton btnToToday;
    @BindView(R.id.iv_calendar_state) ImageView ivCalendarState;
    @BindView(R.id.iv_dev_state) ImageView ivDevState;
    @BindView(R.id.ll_no_event_msg) LinearLayout llNoEventMsg;
    @BindView(R.id.miui9Calendar) Miui9Calendar miui9Calendar;
    @BindView(R.id.recyclerView) BottomListenerRecyclerView recyclerView;
    @BindView(R.id.rl_edit_view) RelativeLayout rlEditView;
    @BindView(R.id.rl_filter_view) RelativeLayout rlFilterView;
    @BindView(R.id.sw_refresh_event) SwipeRefreshLayout swRefreshEvent;
    @BindView(R.id.tv_all_dev) AppCompatTextView tvAllDev;
    @BindView(R.id.tv_open_calendar) TextView tvOpenCalendar;
    @BindView(R.id.tv_select_all) AppCompatTextView tvSelectAll;
    /**
     * Current query state: selected day's start and end time, event type, page number and optional
     * device subset; null until initView runs.
     */
    private AlarmMsgFilterEntity alarmMsgFilter;
    private AlarmEventAdapter adapter;
    private String[] mEventType = new String[]{"全部", "移动侦测", "声音侦测", "人形侦测"};
    /**
     * Index of the chosen entry in the device name list built by getDevNameList; onViewClicked
     * passes it to CollectionUtils.getIndexItem to get the label the popup marks as current.
     */
    private int curGroup;
    /**
     * Set in the confirm dialog before any delete or download call starts; queryEventFile and
     * queryEventFileFailed read it to choose between deleting and downloading cloud video.
     */
    private boolean isDownload;
    /**
     * While false, onHiddenChanged registers the network observer, and the first MOBILE or WIFI
     * reading jumps to today and loads events; once true, later network changes do not reload.
     */
    private boolean networcIsConnect = false;
    //是否对用户可见
    private boolean isVisibleToUser = false;
    /**
     * Events gathered from every queried device and page; a refresh clears it, load-more appends
     * to it, and queryEventFinished posts it to the view model.
     */
    private List<AlarmMessage> alarmMessageList = new ArrayList<>();
    /**
     * Day keys to mark on the calendar, deduplicated on insert; a copy-on-write list lets
     * highPointPainter read it while callbacks keep adding.
     */
    private List<String> eventTips = new CopyOnWriteArrayList<>();
    private BottomEventTypeDialog bottomDialog;
    private ConcurrentHashMap<String, List<String>> pictureUrlMap;//key 表示设备id  value 表示当前设备拥有的所有图片链接
    /**
     * Filled by queryEventFile with cloud video file names per device during a download, then
     * cleared once the downloads are requested.
     */
    private ConcurrentHashMap<String, List<String>> videoUrlMap;//key 表示设备id  value 表示当前设备拥有的所有视频链接
    private Dialog tipDialog;
    /**
     * Device numbers whose event deletion failed; deleteEventFailTip reads it and clears it after
     * showing its toast.
     */
    private List<String> deleteFailDevNoList = new ArrayList<>();//设备no
    private AlarmMessageViewModel viewModel;

    /**
     * 删除事件ID
     */
    private void deleteEvent(HashMap<String, List<String>> selectedListByEventId) {
        // One latch count per device entry, all sharing one latch; deleEventSuccess and
        // deleEventFailed act only when they find the count at zero. An empty map makes a zero
        // latch and sends no request.
        CountDownLatch eventCountDownLatch = new CountDownLatch(selectedListByEventId.size());
        for (String devNo : selectedListByEventId.keySet()) {
            presenter.deleteEventId(devNo, selectedListByEventId.get(devNo), eventCountDownLatch);
        }
    }

    /**
     * 删除失败提示语
     */
    private void deleteEventFailTip() {
        // Builds the failure toast from devices that are in the current device list and not admin
        // for it; failures for devices outside the list are ignored.
        List<DeviceInfoNewBean.DataBean> devList = DataManager.getInstance().getDevList();
        HashMap<String, Boolean> devAdminMap = DevInfoManger.getDevAdminMap(devList);
        LinkedHashMap<String, String> devNoMap = DevInfoManger.getDevNoMap(devList);

        StringBuilder devName = new StringBuilder();
        for (String devNo : deleteFailDevNoList) {
            if (devAdminMap.containsKey(devNo)) {//避免一些不在设备列表的故障返回事件
                // A null admin flag counts as non-admin. Example: failures for A and B, A admin, B
                // non-admin named Cam, gives " Cam " in the toast.
                if (!Optional.ofNullable(devAdminMap.get(devNo)).orElse(false)) {//非管理员事件删除提示
                    devName.append(" ");
                    devName.append(devNoMap.get(devNo));
                    devName.append(" ");
                }
            }
        }
        // No name collected means no toast, and the failure list is then left as it is.
        if (StringUtil.isNullOrEmpty(devName.toString())) {
            return;
        }
        showToast(getString(R.string.str_event_delete_fail_tip, devName.toString()));
        deleteFailDevNoList.clear();
    }

    /**
     * 不需要下载，直接执行删除本地媒体资源工作
     */
    private void deleteMedium(HashMap<String, List<String>> selectedListByPicId, HashMap<String,
            String> selectedListByCloudStatus) {
        // Picture deletions and cloud file lookups share one latch. Example: pictures on 2 devices
        // and 3 cloud events give a count of 5.
        CountDownLatch deletePicCountDownLatch = new CountDownLatch(selectedListByPicId.size()
                + selectedListByCloudStatus.size());
        for (String iotId : selectedListByPicId.keySet()) {
            presenter.deletePic(iotId, selectedListByPicId.get(iotId), deletePicCountDownLatch);
        }
        for (String eventId : selectedListByCloudStatus.keySet()) {
            presenter.getFileNameByEventId(selectedListByCloudStatus.get(eventId), eventId,
                    deletePicCountDownLatch);
        }
    }

    /**
     * 下载媒体资源
     */
    private void downloadMedium(HashMap<String, List<String>> selectedListByPicId
            , HashMap<String, String> selectedListByCloudStatus) {
        // Pictures and cloud files each get their own latch: one count per device with pictures,
        // and one per cloud event. getMainPicSuccess and queryEventFile each wait for their own
        // latch to reach zero.
        CountDownLatch countDownLatch = new CountDownLatch(selectedListByPicId.size());
        for (String iotId : selectedListByPicId.keySet()) {
            presenter.getImageUrl(iotId, selectedListByPicId.get(iotId), countDownLatch);
        }
        LogUtils.info(TAG, "downloadMedium " +
                "selectedListByCloudStatus size: " + selectedListByCloudStatus.size());
        CountDownLatch fileCountDownLatch = new CountDownLatch(selectedListByCloudStatus.size());
        for (String eventId : selectedListByCloudStatus.keySet()) {
            presenter.getFileNameByEventId(selectedListByCloudStatus.get(eventId), eventId
                    , fileCountDownLatch);
        }
    }

    /**
     * Index 0 is the all-devices label and index i is the i-th device in map order, shown by name,
     * or by device number when the name is empty; a null or empty map yields only the all-devices
     * entry.
     */
    private List<String> getDevNameList(LinkedHashMap<String, String> devNoMap) {
        List<String> devNameList = new ArrayList<>();
        devNameList.add(getString(R.string.str_all_dev));
        if (devNoMap != null && devNoMap.size() > 0) {
            for (Map.Entry<String, String> entry : devNoMap.entrySet()) {
                if (!StringUtil.isNullOrEmpty(entry.getValue())) {
                    devNameList.add(entry.getValue());
                } else {
                    devNameList.add(entry.getKey());
                }
            }
        }
        return devNameList;
    }

    /**
     * 获取事件
     */
    private void getEventList(boolean isRefresh, boolean isQueryTips) {
        // With no network it returns before touching the list or the page number, so the screen
        // keeps what it showed.
        if (!NetworkUtil.isNetworkConnected(mActivity)) {
            return;
        }
        // A refresh drops earlier pages and restarts at page 0; load-more keeps the list and
        // queries with the current page number.
        if (!CollectionUtils.isNullOrEmpty(alarmMessageList) && isRefresh) {
            alarmMessageList.clear();//刷新恢复第一页
        }
        if (isRefresh) {
            alarmMsgFilter.setPaging(0);//重置页码
        }
        int pageNo = alarmMsgFilter.getPaging();
        List<DeviceInfoNewBean.DataBean> devDataList;
        // With no device subset chosen in the filter, every device from DataManager is queried.
        if (CollectionUtils.isNullOrEmpty(alarmMsgFilter.getDevDataList())) {
            devDataList = DataManager.getInstance().getDevList();
        } else {
            devDataList = alarmMsgFilter.getDevDataList();
        }
        List<DeviceInfoNewBean.DataBean> allAdminDevList;
        //只查询有管理员权限的设备
        allAdminDevList = DevInfoManger.getAdminDevList(devDataList);
        List<String> devNoList = DevInfoManger.getDevNoList(allAdminDevList);
        // One count per admin device number, matching one tip query per admin device when
        // isQueryTips is true.
        CountDownLatch tipCountDownLatch = new CountDownLatch(devNoList.size());

        if (isQueryTips) {//需要查询有事件的日期标记
            eventTips.clear();
            highPointPainter(new ArrayList<>(), false);//重置不可见
            for (DeviceInfoNewBean.DataBean devData : allAdminDevList) {
                int cycleDays = devData.cycleDays;
                // Example: cycleDays 0 becomes 3, and the tip query below then asks for 3 + 1 = 4
                // days.
                if (cycleDays == 0) {//未设置存储周期时置为3天
                    cycleDays = 3;
                }
                presenter.queryDevEventTips(tipCountDownLatch
                        , Collections.singletonList(devData.devNo), cycleDays + 1);
            }
        }
        // Sized to all devices, including those skipped below, so skipped devices must count down
        // here themselves.
        CountDownLatch eventCountDownLatch = new CountDownLatch(devDataList.size());
        for (DeviceInfoNewBean.DataBean devData : devDataList) {
            int cycleDays = devData.cycleDays;
            if (cycleDays == 0) {//未设置存储周期时置为3天
                cycleDays = 3;
            }
            long cycleBeginTimestamp = TimeUtils.getManyDaysAgo(cycleDays);//存储周期起始时间
            // Example: with a 3-day cycle, a day picked a week ago ends before the window opens,
            // so that device is not queried.
            if (alarmMsgFilter.getEndTime() < cycleBeginTimestamp) {
                eventCountDownLatch.countDown();//超出存储周期的设备不查询，直接计数
                // If the skipped device was the last one, no query reply is left to finish the
                // batch, so the list (empty after a refresh) is posted here.
                if (eventCountDownLatch.getCount() == 0) {
                    queryEventFinished();
                }
                continue;
            }
            // The device's storage window raises the start of its own query only.
            long startTime = Math.max(cycleBeginTimestamp, alarmMsgFilter.getStartTime());
            // Requests up to 100 events per device for the filter's event type and page.
            presenter.queryEvent(eventCountDownLatch, devData, startTime,
                    alarmMsgFilter.getEndTime()
                    , devData.devNo, alarmMsgFilter.getEventType(), pageNo, 100);
        }
    }

    private void initCalendar() {
        // Single-date mode with nothing checked at first; both calendar and child-view sliding are
        // turned off.
        miui9Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        //关闭左右滚动
        miui9Calendar.setEnableCalendarViewSlide(false);
        miui9Calendar.setEnableChildViewSlide(false);

        String[] mouthStrArray = getResources().getStringArray(R.array.mouth_array);
        String appLocaleLanguage = AppUtils.getAppLocaleLanguage();
        // Month is 1-based, so currMonth - 1 picks the array entry; for March that is index 2.
        miui9Calendar.setOnMonthChangedListener((currYear, currMonth, currDate) -> {
            LogUtils.info(TAG, "onMonthChange " + currYear + "年" + currMonth + "月" +
                    "   当前页面选中 " + currDate);
            StringBuilder calendarText = new StringBuilder();
            // For an English locale the entry is plain text followed by the year; otherwise the
            // entry is used as a format pattern filled with year and month.
            if (!StringUtil.isNullOrEmpty(appLocaleLanguage) && appLocaleLanguage.contains("en")) {
                calendarText.append(mouthStrArray[currMonth - 1]);
                calendarText.append(" ");
                calendarText.append(currYear);
            } else {
                calendarText.append(String.format(Locale.getDefault(), mouthStrArray[currMonth - 1], currYear,
                        currMonth));
            }
            tvOpenCalendar.setText(calendarText.toString());
        });
        miui9Calendar.setOnCalendarChangedListener((baseCalendar, currYear, currMonth,
                                                    localDate, behaviorEnum) -> {
            // A null date leaves the filter and list unchanged.
            if (localDate == null) {
                LogUtils.error(TAG, "onCalendarChange localDate is null.");
                return;
            }
            // 获取指定日期的起始时间戳
            long startTime = localDate.toDate().getTime();
            // 获取指定日期的结束时间戳
            long endTime = startTime + TimeUnit.HOURS.toMillis(24) - 1;
            // Example: a day starting at 00:00:00.000 ends at start + 86,400,000 - 1 ms, i.e.
            // 23:59:59.999 the same day.
            alarmMsgFilter.setStartTime(startTime);
            alarmMsgFilter.setEndTime(endTime);
            alarmMsgFilter.setYearMonth(getString(R.string.str_year_month, currYear, currMonth));
            LogUtils.info(TAG, currYear + "年" + currMonth + "月" +
                    "   当前页面选中 " + localDate);
            // While the fragment is not marked visible, only the filter is updated; the network
            // observer in onHiddenChanged does the first load later.
            if (isVisibleToUser) {
                getEventList(true, false);
            }
            // The today button is greyed and unclickable while today is selected, and restored for
            // any other day.
            if (DateUtils.isTheSameDay(localDate.toDate(), new Date())) {
                btnToToday.setClickable(false);
                btnToToday.setTextColor(AppResUtils.getColor(R.color.white));
                btnToToday.setBackground(AppResUtils.getDrawable(R.drawable.shape_btn_gray_cf));
            } else {
                btnToToday.setClickable(true);
                btnToToday.setTextColor(AppResUtils.getColor(R.color.hh_theme_color));
                btnToToday.setBackground(AppResUtils.getDrawable(R.drawable.shape_btn_white));
            }
        });
    }

    private EasyPopup initDevGroupPop(List<String> devGroupList, String curGroup) {
        DevGroupAdapter groupAdapter = new DevGroupAdapter(curGroup);
        // A new popup and adapter are built on each open, so the list reflects the current device
        // list.
        return EasyPopup.create()
                .setContext(mActivity)
                .setBackgroundDimEnable(true)//背景变黑
                .setContentView(R.layout.pop_dev_group)
                .setOnDismissListener(() -> AnimUtils.rotateArrow(ivDevState, false))
                .setOnViewListener((contentView, popup) -> {
                    // 显示指定方向箭头
                    contentView.findViewById(R.id.v_arrow).setBackground(new TriangleDrawable(
                            TriangleDrawable.TOP, Color.WHITE));
                    RecyclerView lvGroup = contentView.findViewById(R.id.rv_dev_group);
                    lvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
                    groupAdapter.setClickListener((devName, curGroupId) -> {
                        // Choosing an entry stores its index, shows its name, narrows the filter
                        // to devices matching that name, and refreshes events and day markers.
                        this.curGroup = curGroupId;
                        tvAllDev.setText(devName);
                        popup.dismiss();
                        LogUtils.info(TAG, "devName: " + devName + " curGroup: " + this.curGroup);
                        List<DeviceInfoNewBean.DataBean> originalDevList = DataManager.getInstance().getDevList();
                        List<DeviceInfoNewBean.DataBean> currentDevInfoBeanList = CollectionUtils.filerDevListByNickName(originalDevList, devName);
                        alarmMsgFilter.setDevDataList(currentDevInfoBeanList);
                        getEventList(true, true);
                    });
                    lvGroup.setAdapter(groupAdapter);
                    groupAdapter.setGroupList(devGroupList);
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    public static HhMsgFragment newInstance() {
        return new HhMsgFragment();
    }

    /**
     * The swipe spinner is cleared after 200 ms, whether or not the queries have replied.
     */
    private void refreshMsg() {
        LogUtils.info(TAG, "refreshMsg...");
        getEventList(true, true);
        swRefreshEvent.setRefreshing(true);
        AppExecutors.
                mainThread().
                executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swRefreshEvent.setRefreshing(false);
                    }
                }, 200);
    }

    private void selectFinish() {
        // Leaves selection mode: clears the adapter's selections and swaps the edit bar and bottom
        // menu back to the filter bar, reversing what iv_event_select shows.
        adapter.setSelectState(false);
        adapter.setAllUnSelect(tvSelectAll);
        rlEditView.setVisibility(View.GONE);
        rlFilterView.setVisibility(View.VISIBLE);
        bottomDownload.setVisibility(View.GONE);
    }

    /**
     * 是否显示无内容布局
     * @param eventList 消息集合
     */
    private void showNoEventView(List<AlarmMessage> eventList) {
        // A null or empty list shows the no-events layout.
        int visibility = CollectionUtils.isNullOrEmpty(eventList) ? View.VISIBLE : View.GONE;
        llNoEventMsg.setVisibility(visibility);
    }

    private void showPop(View view, EasyPopup popup) {
        if (popup == null) {
            return;
        }
        // Aligns the popup's right edge under the anchor, shifted by 20 dp minus half the anchor
        // width. Example: 20 dp = 60 px and a 100 px anchor give an x offset of 10 px and a y
        // offset of half the anchor height.
        popup.showAtAnchorView(view, YGravity.BELOW
                , XGravity.ALIGN_RIGHT, DensityUtil.dip2px(mActivity, 20) - view
                        .getWidth() / 2
                , view.getHeight() / 2);
    }

    private void switchCalendar() {
        // Toggles between week and month view, turning the arrow to match.
        if (miui9Calendar.getCalendarState() == CalendarState.WEEK) {
            AnimUtils.rotateArrow(ivCalendarState, true);
            miui9Calendar.toMonth();
        } else {
            AnimUtils.rotateArrow(ivCalendarState, false);
            miui9Calendar.toWeek();
        }
    }

    @Override
    public void addSimpleMonthInfoFail() {
        // An empty list with false clears the calendar markers.
        highPointPainter(new ArrayList<>(), false);//重置不可见
    }

    @Override
    public void addSimpleMonthInfoSuccess(String yearMonth, char[] cloudStorageFlags) {
        // A '1' at index i marks day i + 1. Example: flags "0100" add one key for day 2, built
        // from yearMonth, the separator string and the day number; keys already present are
        // skipped.
        for (int index = 0; index < cloudStorageFlags.length; index++) {
            if (cloudStorageFlags[index] == '1') {
                StringBuilder sb = new StringBuilder();
                sb.append(yearMonth);
                sb.append(getString(R.string.str_year_month_line));
                sb.append(index + 1);
                if (!eventTips.contains(sb.toString())) {
                    eventTips.add(sb.toString());
                }
            }
        }
        LogUtils.info(TAG, "monthVideos: " + eventTips.toString());
        highPointPainter(eventTips, true);
    }

    @Override
    public void deleEventFailed(CountDownLatch eventCountDownLatch, String devNo, String msg) {
        // The failure is recorded before the latch check, so every failure in the batch is listed
        // when the last reply arrives.
        deleteFailDevNoList.add(devNo);
        if (eventCountDownLatch.getCount() != 0) {
            return;
        }
        dismissLoading();
        deleteEventFailTip();
    }

    @Override
    public void deleEventSuccess(CountDownLatch eventCountDownLatch,
                                 DeleteEventIDEntity deleteEventIDEntity) {
        // Runs only for the reply that finds the count at zero; deleteEventFailTip here also
        // reports failures recorded earlier in the batch.
        if (eventCountDownLatch.getCount() != 0) {
            return;
        }
        ToastUtil.show(getString(R.string.str_deleted));
        dismissLoading();
        deleteEventFailTip();
        selectFinish();
        getEventList(true, true);
    }

    @Override
    public void deleFileFailed(String msg) {
        LogUtils.error(TAG, "deleFileFailed");
    }

    @Override
    public void deleFileSuccess(Integer deleteFilesCount) {
        LogUtils.info(TAG, "deleFileSuccess deletedCount: " + deleteFilesCount);
    }

    @Override
    public void doLogOut() {
        // Hands off to ActivityUtils to leave this session and open the login flow.
        ActivityUtils.logoutStartActivity(mActivity);
    }

    @Override
    public void getMainPicFailed(CountDownLatch pictureCountDownLatch, String msg) {
        LogUtils.error(TAG, "getMainPicFailed.");
        // Only the reply that finds the picture latch at zero hides the loading view and shows the
        // failure toast.
        if (pictureCountDownLatch.getCount() != 0) {
            return;
        }
        dismissLoading();
        showToast(getString(R.string.str_download_pic_fail));
    }

    @Override
    public void getMainPicSuccess(MainPicEntity mainPicBean,
                                  CountDownLatch pictureCountDownLatch) {
        // An empty or null reply adds nothing. It returns early unless it is the last reply and
        // earlier replies collected URLs, which are then saved below.
        if (mainPicBean == null || CollectionUtils.isNullOrEmpty(mainPicBean.pictureList)) {//规避一些异常情况
            LogUtils.error(TAG, "getMainPicSuccess mainPicBean is null. " + pictureCountDownLatch.getCount());
            // For an empty reply, it stops here unless this is the last reply and earlier replies
            // already collected URLs.
            if (pictureCountDownLatch.getCount() != 0 || pictureUrlMap == null || pictureUrlMap.isEmpty()) {
                dismissLoading();
                return;
            }
        }
        // Created on first use and cleared at the end of each batch, so URLs do not carry over
        // between downloads.
        if (pictureUrlMap == null) {
            pictureUrlMap = new ConcurrentHashMap<>();
        }
        // A null reply that got past the check above iterates an empty list and adds nothing.
        for (MainPicEntity.PictureListDTO pictureList : Optional.ofNullable(mainPicBean == null
                ? null : mainPicBean.pictureList).orElse(new ArrayList<>())) {
            // A device's first URL starts its list; later URLs for the same device are handed to
            // MsgPictureConsumer with the existing list.
            if (!pictureUrlMap.containsKey(pictureList.iotId)) {
                List<String> picUrls = new ArrayList<>();
                picUrls.add(pictureList.pictureUrl);
                pictureUrlMap.put(pictureList.iotId, picUrls);
            } else {
                Optional.ofNullable(pictureUrlMap.get(pictureList.iotId))
                        .ifPresent(new MsgPictureConsumer(pictureList));
            }
        }
        // Only the reply that finds the latch at zero goes on to save the collected pictures.
        if (pictureCountDownLatch.getCount() != 0) {
            return;
        }
        //处理图片下载
        int totalSize = 0;
        for (String iotId : pictureUrlMap.keySet()) {
            List<String> picUrlList = pictureUrlMap.get(iotId);
            if (CollectionUtils.isNullOrEmpty(picUrlList)) {
                continue;
            }
            totalSize = totalSize + picUrlList.size();
        }
        CountDownLatch imgCountDownLatch = new CountDownLatch(totalSize);
        for (String iotId : pictureUrlMap.keySet()) {
            List<String> picUrlList = pictureUrlMap.get(iotId);
            if (CollectionUtils.isNullOrEmpty(picUrlList)) {
                continue;
            }
            LogUtils.info(TAG, "getMainPicSuccess: " + picUrlList.size() + ", " + Thread.currentThread().getName());
            for (String picUrl : picUrlList) {
                FileUtil.saveImgToLocal(mActivity, picUrl, iotId, imgCountDownLatch);
            }
        }
        try {
            // Blocks the calling thread for up to 3,000 ms. On timeout the loading view is hidden
            // but no toast is shown and selection mode stays on.
            boolean awaitSuccess = imgCountDownLatch.await(TimeUnit.SECONDS.toMillis(3), TimeUnit.MILLISECONDS);
            dismissLoading();
            if (awaitSuccess) {
                showToast(getString(R.string.str_download_pic_success));
                // selectFinish changes views, so it is posted to the main thread.
                AppExecutors.mainThread().execute(() -> {
                    selectFinish();
                });
            }
        } catch (InterruptedException e) {
            LogUtils.error(TAG, "getMainPicSuccess InterruptedException");
        }
        // Also reached after an interrupt, so the next download starts with an empty map.
        pictureUrlMap.clear();
    }

    /**
     * Builds a new painter on each call and runs it on the main thread because it touches the
     * calendar view. true passes the list to addPointList and false to setPointList; the callers
     * here pass an empty list with false to clear markers.
     */
    public void highPointPainter(List<String> pointList, boolean uninterruptedSetting) {
        AppExecutors.mainThread().execute(() -> {
            InnerPainter painter = new HighPointPainter(mActivity, miui9Calendar);
            if (uninterruptedSetting) {
                painter.addPointList(pointList);
            } else {
                painter.setPointList(pointList);
            }
            miui9Calendar.setCalendarPainter(painter);
        });
    }

    @Override
    public void initView(View view) {
        // Created before any listener that can call getEventList is attached.
        alarmMsgFilter = new AlarmMsgFilterEntity();
        swRefreshEvent.setOnRefreshListener(this::refreshMsg);
        // A "refresh_msg" result posted on the parent's fragment manager triggers refreshMsg; the
        // listener is tied to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener
                ("refresh_msg", this, (requestKey, result) -> {
                    LogUtils.info(TAG, "requestKey..." + requestKey);
                    if ("refresh_msg".equals(requestKey)) {
                        refreshMsg();
                    }
                });
        adapter = new AlarmEventAdapter();
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreListener(() -> {
            // Load-more is ignored while nothing has loaded, so an empty screen never asks for a
            // later page.
            if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
                return;
            }
            LogUtils.info(TAG, "setLoadMoreListener....");
            getEventList(false, false);
        });
        initCalendar();
        viewModel = new ViewModelProvider(this).get(AlarmMessageViewModel.class);
        //统一管理消息列表集合
        viewModel.getAlarmLiveData().observe(this, new Observer<List<AlarmMessage>>() {
            @Override
            public void onChanged(List<AlarmMessage> alarmMessages) {
                LogUtils.info(TAG, "alarmMessageList size: " + alarmMessages.size());
                adapter.setHashSetAlarmMessageList(alarmMessages);
                //无对应时间的消息
                showNoEventView(alarmMessages);
            }
        });
        bottomDialog = new BottomEventTypeDialog(getSelfActivity());
        // A new event type refreshes the events from page 0 but leaves the day markers as they
        // are.
        bottomDialog.setOnClickListener(eventType -> {
            LogUtils.info(TAG, "eventType: " + eventType);
            alarmMsgFilter.setEventType(eventType);
            getEventList(true, false);
        });
    }

    @Override
    public void itemClick(int position, AlarmMessage alarmMessage) {
        LogUtils.info(TAG, position + " " + alarmMessage.getDevInfo().toString());
        // Opens the player with the tapped event, its device and its list position as extras.
        Intent intent = new Intent(mActivity, HhCameraPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryEvent", alarmMessage.getEvent());
        bundle.putSerializable("deviceItem", alarmMessage.getDevInfo());
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDeletePicFailed() {
        LogUtils.info(TAG, "onDeletePicFailed: " + Thread.currentThread().getName());
    }

    @Override
    public void onDeletePicSuccess() {
        LogUtils.info(TAG, "onDeletePicSuccess: " + Thread.currentThread().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the event type dialog so it does not outlive the fragment.
        bottomDialog.dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown while no connection has been seen yet; it marks the
        // fragment visible, which allows calendar-driven queries.
        if (!hidden && !networcIsConnect) {
            isVisibleToUser = true;
            //监听网络状态
            NetworkLiveData.get(mActivity).observe(this, new Observer<NetType>() {
                @Override
                public void onChanged(@Nullable NetType o) {
                    switch (o) {
                        case NOME:
                            networcIsConnect = false;
                            showToast(getString(R.string.str_no_internet));
                            break;
                        case MOBILE:
                        case WIFI:
                            LogUtils.info(TAG, "   networcIsConnect  " + networcIsConnect);
                            // Only the first connected reading jumps to today and loads events
                            // with markers; the flag stops later readings from reloading.
                            if (!networcIsConnect) {
                                miui9Calendar.toToday();
                                getEventList(true, true);
                                networcIsConnect = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        LogUtils.info(TAG, "onSupportVisible.");
    }

    @OnClick({R.id.btn_right, R.id.btn_left, R.id.btn_to_today, R.id.iv_calendar_state
            , R.id.tv_open_calendar, R.id.iv_dev_state, R.id.tv_all_dev, R.id.iv_event_filter
            , R.id.iv_event_select, R.id.tv_select_all, R.id.tv_select_finish})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are dropped.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_right:
            case R.id.btn_left:
                // btn_right deletes and btn_left downloads. Both continue only when at least one
                // picture is selected; the event and cloud maps are taken at the same moment.
                HashMap<String, List<String>> selectedListByPicId = adapter.getSelectedListByPicId();
                HashMap<String, List<String>> selectedListByEventId = adapter.getSelectedListByEventId();
                HashMap<String, String> selectedListByCloudStatus = adapter.getSelectedListByCloudStatus();//key为eventId
                if (CollectionUtils.verifyMapIsNullOrEmpty(selectedListByPicId)) {
                    return;
                }
                String publishTips = getString(view.getId() == R.id.btn_right ? R.string.str_delete_tip : R.string.str_download_tip);
                tipDialog = DialogWhiteUtil.createDialogNegative(mActivity, publishTips, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                        showLoading(getString(R.string.str_loading));
                        // isDownload is set before the calls start because the replies read it. A
                        // delete removes media first, then the event records.
                        if (view.getId() == R.id.btn_right) {
                            isDownload = false;
                            deleteMedium(selectedListByPicId, selectedListByCloudStatus);
                            deleteEvent(selectedListByEventId);
                        } else {
                            isDownload = true;
                            downloadMedium(selectedListByPicId, selectedListByCloudStatus);
                        }
                    }
                });
                tipDialog.show();
                break;
            case R.id.btn_to_today:
                miui9Calendar.toToday();
                break;
            case R.id.iv_calendar_state:
            case R.id.tv_open_calendar:
                switchCalendar();
                break;
            case R.id.iv_dev_state:
            case R.id.tv_all_dev:
                // Names are rebuilt from DataManager on each open, so curGroup indexes the current
                // list.
                LinkedHashMap<String, String> devNoMap = DevInfoManger.getDevNoMap(DataManager.getInstance().getDevList());// 设备编号
                List<String> devNameList = getDevNameList(devNoMap);
                EasyPopup popGroup = initDevGroupPop(devNameList
                        , CollectionUtils.getIndexItem(devNameList, curGroup));
                AnimUtils.rotateArrow(ivDevState, true);
                showPop(view, popGroup);
                break;
            case R.id.iv_event_filter:
                bottomDialog.show();
                break;
            case R.id.iv_event_select:
                // Selection mode is entered only when the adapter holds events; otherwise a toast
                // explains why.
                if (CollectionUtils.isNullOrEmpty(adapter.getAlarmMessageList())) {
                    showToast(getString(R.string.str_no_alarm_msg));
                    return;
                }
                adapter.setSelectState(true);
                rlEditView.setVisibility(View.VISIBLE);
                rlFilterView.setVisibility(View.GONE);
                bottomDownload.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_select_all:
                adapter.setAllSelected(tvSelectAll);
                break;
            case R.id.tv_select_finish:
                selectFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void queryDevEventStatisticsFail() {
        LogUtils.error(TAG, "queryDevEventStatisticsFail.");
    }

    @Override
    public void queryDevEventStatisticsSuccess(List<DevEventStatisticsEntity> devEventStatistics) {
        // Adds each device's day strings to eventTips, skipping duplicates; drawing happens in
        // queryEventTipFinished.
        if (CollectionUtils.isNullOrEmpty(devEventStatistics)) {
            LogUtils.error(TAG, "queryDevEventStatisticsSuccess devEventStatistics is null.");
            return;
        }
        for (DevEventStatisticsEntity devEventStatistic : devEventStatistics) {
            if (CollectionUtils.isNullOrEmpty(devEventStatistic.getDeviceEventStatistics())) {
                continue;
            }
            for (DevEventStatisticsEntity.DeviceEventStatistics deviceEventStatistic : devEventStatistic.getDeviceEventStatistics()) {
                String dayTime = deviceEventStatistic.getDayTime();
                if (eventTips.contains(dayTime)) {
                    continue;
                }
                eventTips.add(dayTime);
            }
        }
    }

    @Override
    public void queryEventDownLoadUrlFailed(String msg) {
        LogUtils.error(TAG, "queryEventDownLoadUrlFailed.");
    }

    @Override
    public void queryEventDownLoadUrlSuccess(EventDownloadEntity downLoadInfoBean,
                                             String devNo) {
        // Saves the video to the device's album folder as <millis>_<hash>.mp4; the result is only
        // logged.
        DownloadUtil.
                get().
                download(downLoadInfoBean.url, AppUtils.getAlbumPath(devNo),
                        System.currentTimeMillis() + "_" +
                                downLoadInfoBean.hashCode() + ".mp4",
                        new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                LogUtils.info(TAG, "download downloadSuccess.");
                            }

                            @Override
                            public void onDownloading(int progress) {
                            }

                            @Override
                            public void onDownloadFailed(Exception e) {
                                LogUtils.info(TAG, "download downloadFailed.");
                            }
                        });
    }

    @Override
    public void queryEventFailed(String msg) {
        LogUtils.error(TAG, "queryEventFailed.");
    }

    @Override
    public void queryEventFile(String devNo,
                               QueryEventEntity queryEventEntity,
                               CountDownLatch countDownLatch) {
        LogUtils.info(TAG, "queryEventFile isDownload: " + isDownload + ", " + Thread.currentThread().getName());
        // A null reply does nothing, even when it is the last in its batch.
        if (queryEventEntity == null) {
            return;
        }
        // A reply with no files deletes nothing; in a download it still counts, as the reply that
        // comes last starts the downloads below.
        if (CollectionUtils.isNullOrEmpty(queryEventEntity.vodList) && !isDownload) {
            return;
        }
        List<String> fileNameList = new ArrayList<>();
        for (QueryEventEntity.VodListBean vodListBean : Optional.ofNullable(queryEventEntity.vodList)
                .orElse(new ArrayList<>())) {
            fileNameList.add(vodListBean.fileName);
        }
        LogUtils.info(TAG, "queryEventFile fileName: " + JSON.toJSONString(fileNameList));
        //根据操作类型删除或下载云录像
        if (!isDownload) {
            // In delete mode each device's files are deleted as soon as its reply arrives, with no
            // wait on the latch.
            presenter.deleteEventByFileName(devNo, fileNameList);
            return;
        }
        //收集各设备的录像文件名
        if (videoUrlMap == null) {
            videoUrlMap = new ConcurrentHashMap<>();
        }
        // Each device gets a list on its first reply; the file names are then handed to
        // MsgListConsumer with that list.
        if (!videoUrlMap.containsKey(devNo)) {
            videoUrlMap.put(devNo, new ArrayList<>());
        }
        Optional.ofNullable(videoUrlMap.get(devNo))
                .ifPresent(new MsgListConsumer(fileNameList));
        // Only the reply that finds the latch at zero requests downloads for all collected files.
        if (countDownLatch.getCount() != 0) {
            return;
        }
        //处理视频下载
        for (String iotId : videoUrlMap.keySet()) {
            List<String> videoUrlList = videoUrlMap.get(iotId);
            if (CollectionUtils.isNullOrEmpty(videoUrlList)) {
                continue;
            }
            for (String videoUrl : videoUrlList) {
                // Requests one download per file name, keyed by the device number it was collected
                // under.
                presenter.downloadEventVideo(iotId, videoUrl);
            }
        }
        // Cleared so the next download batch starts empty.
        videoUrlMap.clear();
    }

    @Override
    public void queryEventFileFailed(CountDownLatch countDownLatch, String iotId) {
        // Only the reply that finds the latch at zero reports, and the toast appears only in
        // download mode.
        if (countDownLatch.getCount() != 0) {
            return;
        }
        if (isDownload) {
            dismissLoading();
            showToast(getString(R.string.str_query_event_fail));
        }
    }

    @Override
    public void queryEventFinished() {
        LogUtils.info(TAG, "queryEventFinished alarmMessageList size: " + alarmMessageList.size());
        // Posting through the view model drives the adapter and empty-view update in the observer
        // set up in initView.
        viewModel.postAlarmMsgList(alarmMessageList);
    }

    @Override
    public void queryEventSuccess(DeviceInfoNewBean.DataBean devInfo, QueryEventBean queryEventBean) {
        // Appends this device's page without posting it; the list reaches the screen when
        // queryEventFinished runs.
        List<AlarmMessage> alarmMessageList = queryEventBean.transform(devInfo);
        this.alarmMessageList.addAll(alarmMessageList);
        LogUtils.info(TAG, "queryEventSuccess alarmMessageList size: " + this.alarmMessageList.size());
    }

    @Override
    public void queryEventTipFinished() {
        LogUtils.info(TAG, "queryEventTipFinished: " + eventTips.toString());
        // Draws all collected day keys once the tip queries have finished.
        highPointPainter(eventTips, true);
    }

    @Override
    public void queryTFCardMonthVideoFail() {
        highPointPainter(new ArrayList<>(), false);//重置不可见
    }

    @Override
    public void queryTFCardMonthVideoSuccess(String yearMouth, List<Integer> videos) {
        for (int index = 0; index < videos.size(); index++) {
            // Same marking as addSimpleMonthInfoSuccess. Example: [0, 1, 1] marks days 2 and 3.
            if (videos.get(index) == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(yearMouth);
                sb.append(getString(R.string.str_year_month_line));
                sb.append(index + 1);
                if (!eventTips.contains(sb.toString())) {
                    eventTips.add(sb.toString());
                }
            }
        }
        LogUtils.info(TAG, "monthVideos: " + eventTips.toString());
        highPointPainter(eventTips, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.info(TAG, "   isVisibleToUser   " + isVisibleToUser);
    }

    @Override
    public AlarmMessagePresenter getPresenter() {
        // Reuses the existing presenter, and creates one only when none is set.
        if (presenter != null) {
            return presenter;
        }
        return new AlarmMessagePresenter();
    }

    @Override
    public int bindLayout() {
        // Layout that holds every view bound with @BindView above.
        return R.layout.hh_fragment_msg_layout;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void onRefreshData() {

    }
}

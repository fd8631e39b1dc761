/*
 * Shows the alarm events of one or more cameras as a paged list and lets the user select entries
 * to download or delete their pictures and videos. Loading goes out through the presenter, with
 * one query per device, and comes back through the AlarmMessageView callbacks. These append to
 * alarmMessageList until queryEventFinished hands the list to the view model, whose observer fills
 * the adapter. Each batch operation shares one CountDownLatch with the presenter, and only a
 * callback that reads a count of zero finishes the batch. The isDownload flag, set on
 * confirmation, tells the shared file-name callbacks whether to download or delete.
 */
package com.fenrotra.android.core.activity.main.fragment.msg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.adapter.AlarmEventAdapter;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.AlarmMessagePresenter;
import com.fenrotra.android.core.base.mvp.view.AlarmMessageView;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.refresh.BottomListenerRecyclerView;
import com.fenrotra.android.core.common.view.refresh.StarDecoration;
import com.fenrotra.android.core.entity.AlarmMessage;
import com.fenrotra.android.core.entity.AlarmMsgFilterEntity;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.DevEventStatisticsEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.event.AlarmMsgOperateEvent;
import com.fenrotra.android.core.event.PlayBackListEvent;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that acts as both the view for AlarmMessagePresenter and the click and play listener
 * for the adapter. It holds the paging state and the per-batch maps of download targets.
 */
public class HhAlarmMsgFragment extends BaseMVPFragment<AlarmMessagePresenter, AlarmMessageView> implements
        AlarmMessageView, AlarmEventAdapter.OnItemClickListener , AlarmEventAdapter.OnItemClickPlay {

    /**
     * The device travels in the arguments as a Serializable under the key "device", which initView
     * reads back. A fragment built without this factory has no device list of its own, so
     * getEventList queries every device from DataManager.
     */
    public static HhAlarmMsgFragment newInstance(DeviceInfoNewBean.DataBean device) {
        HhAlarmMsgFragment hhAlarmMsgFragment = new HhAlarmMsgFragment();
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        hhAlarmMsgFragment.setArguments(args);
        return hhAlarmMsgFragment;
    }
    private static final String TAG = "HhAlarmMsgFragment";
    @BindView(R.id.sw_refresh_event)
    SwipeRefreshLayout swRefreshEvent;
    @BindView(R.id.recyclerView)
    BottomListenerRecyclerView recyclerView;
    @BindView(R.id.ll_no_event_msg)
    LinearLayout llNoEventMsg;
    @BindView(R.id.rl_bottom_menu)
    RelativeLayout bottomDownload;

    /**
     * Set in initView; every method that touches the adapter assumes initView has already run.
     */
    private AlarmEventAdapter adapter;
    //第一次进去取得list
    private List<DeviceInfoNewBean.DataBean> devDataList;
    //要下载的
    private ConcurrentHashMap<String, List<String>> pictureUrlMap;
    /**
     * Video file names to download, keyed by device number. They are gathered across the replies
     * of one download batch and cleared after the last reply starts the downloads.
     */
    private ConcurrentHashMap<String, List<String>> videoUrlMap;
    /**
     * Holds the paging, page size, event type and device list for each query. getEventList
     * overwrites its start and end time for every device it queries.
     */
    private AlarmMsgFilterEntity alarmMsgFilter;
    /**
     * Becomes true when a device returns fewer events than a page, and it stays true in
     * queryEventSuccess. Only the delete-success reset clears it, and while it is true the
     * load-more listener asks for nothing.
     */
    private boolean isLoadedAll = false;
    private boolean isDownload;                                 //删除或下载，
    private boolean scrolledToPosition =false;                    //点播滚动到指定位置完成

    /**
     * The page that resets start from. onUserEvent sets it to the page holding the played event,
     * so later resets reload that page and not the first one.
     */
    private int defaultPaging;
    private int curGroup;

    private String[] mEventType = new String[]{"全部", "移动侦测", "声音侦测", "人形侦测"};
    private Dialog tipDialog;

    private boolean networcIsConnect = false;
    private boolean isVisibleToUser = false;

    private AlarmMessageViewModel viewModel;

    /**
     * Messages collected from every device reply since the last first-page load. It is posted as a
     * whole to the view model, and an empty list is what lets initOnEventIntent and onUserEvent
     * start a load.
     */
    private List<AlarmMessage> alarmMessageList = new ArrayList<>();
    /**
     * Days known to have recordings, merged from statistics, TF-card month flags and simple month
     * info. The contains check keeps each day string only once, and a copy-on-write list lets
     * callbacks add entries while the list is being read.
     */
    private List<String> weekEvents = new CopyOnWriteArrayList<>();
    /**
     * Device numbers whose event deletion failed in the current batch, read once by
     * deleteEventFailTip when the batch ends.
     */
    private List<String> deleteFailDevNoList = new ArrayList<>();

    /**
     * Starts one deletion per device; each key is a device number and its value is that device's
     * selected event ids. The latch starts at the number of devices, so the success or failure
     * callback that reads zero ends the batch.
     */
    private void deleteEvent(HashMap<String, List<String>> selectedListByEventId) {
        int errCount = selectedListByEventId.size();
        CountDownLatch latch = new CountDownLatch(errCount);
        for (String key : selectedListByEventId.keySet()) {
            List<String> eventIds = selectedListByEventId.get(key);
            presenter.deleteEventId(key, eventIds, latch);
        }
    }

    /**
     * Builds the names of failed devices for the fail toast. A device is named only if it appears
     * in the admin map with no admin right, where a missing value counts as false. Each name is
     * padded with spaces on both sides.
     */
    private void deleteEventFailTip() {
        List<DeviceInfoNewBean.DataBean> devDataList = DataManager.getInstance().getDevList();
        HashMap<String, Boolean> devAdminMap = DevInfoManger.getDevAdminMap(devDataList);
        LinkedHashMap<String, String> devNoMap = DevInfoManger.getDevNoMap(devDataList);

        StringBuilder builder = new StringBuilder();
        for (String devNo : deleteFailDevNoList){
            if (devAdminMap.containsKey(devNo)){
                //是否有管理权， 无管理则视为删除失败
                if (!Optional.ofNullable(devAdminMap.get(devNo)).orElse(false)){
                    builder.append(" ");
                    builder.append(devNoMap.get(devNo));
                    builder.append(" ");
                }
            }
        }

        // When no failed device qualifies, no toast is shown and the method returns before the
        // failure list is cleared.
        if (StringUtil.isNullOrEmpty(builder.toString())){
            return;
        }

        showToast(getString(R.string.str_event_delete_fail_tip, builder.toString()));
        deleteFailDevNoList.clear();
    }

    /**
     * One latch counts both the picture deletions and the file-name lookups of cloud-stored
     * videos. For example, two devices with pictures plus three cloud events gives a latch of
     * five. With isDownload false, each lookup reply passes its file names to
     * deleteEventByFileName.
     */
    private void deleteMedium(HashMap<String, List<String>> selectedListByPicId,
                              HashMap<String, String> selectedListByCloudStatus) {
        int errCount = selectedListByPicId.size() + selectedListByCloudStatus.size();
        CountDownLatch latch = new CountDownLatch(errCount);

        for (String key: selectedListByPicId.keySet()) {
            List<String> urlList = selectedListByPicId.get(key);
            presenter.deletePic(key, urlList, latch);
        }
        for (String eventId : selectedListByCloudStatus.keySet()){
            String devNo = selectedListByCloudStatus.get(eventId);
            presenter.getFileNameByEventId(devNo, eventId, latch);
        }
    }

    //下载选中、图片和视频
    private void downloadMedium(HashMap<String, List<String>> selectedListByPicId,
                              HashMap<String, String> selectedListByCloudStatus) {
        // Pictures and videos use separate latches. This latch, sized by the number of devices
        // with pictures, ends the picture batch in getMainPicSuccess or getMainPicFailed, where
        // the loading dialog is dismissed.
        int errCount = selectedListByPicId.size();
        CountDownLatch latch = new CountDownLatch(errCount);

        for (String key: selectedListByPicId.keySet()) {
            List<String> urlList = selectedListByPicId.get(key);
            presenter.getImageUrl(key, urlList, latch);
        }
        //根据eventId获取 fileName/视频文件id
        LogUtils.info(TAG, "downloadMedium selectedListByCloudStatus size: "+selectedListByCloudStatus.size());
        // The video lookups get their own latch, so queryEventFile starts the downloads only when
        // its last reply arrives, independently of the pictures.
        CountDownLatch fileNameLatch = new CountDownLatch(selectedListByCloudStatus.size());
        for (String eventId : selectedListByCloudStatus.keySet()){
            String devNo = selectedListByCloudStatus.get(eventId);
            presenter.getFileNameByEventId(devNo, eventId, fileNameLatch);
        }
    }

    /**
     * Queries one page of events per device; isUpRefresh picks the up-paging counter over the
     * normal one. isFirst empties the collected list first, so the page replaces the list, while a
     * load-more call appends to it. The request is skipped when the device is offline.
     */
    private void getEventList(boolean isUpRefresh, boolean isFirst) {
        // 无网络不要刷新。
        if (!NetworkUtil.isNetworkConnected(mActivity)) {
            return;
        }

        if (!CollectionUtils.isNullOrEmpty(alarmMessageList) && isFirst){
            alarmMessageList.clear();
        }

        int curPaging;
        if (isUpRefresh) {
            curPaging = alarmMsgFilter.getUpPaging();
        } else {
            curPaging = alarmMsgFilter.getPaging();
        }
        LogUtils.info(TAG, "getEventList defaultPaging = " + defaultPaging + ", curPaging = " + curPaging );

        List<DeviceInfoNewBean.DataBean> devList;
        // A filter with no devices of its own falls back to the full device list from DataManager.
        if (CollectionUtils.isNullOrEmpty(alarmMsgFilter.getDevDataList()) ){
            devList = DataManager.getInstance().getDevList();
        } else {
            devList = alarmMsgFilter.getDevDataList();
        }

        int devCount = devList.size();
        // All device queries share one latch sized by the device count, so the presenter can tell
        // when the last reply has been handled.
        CountDownLatch latch = new CountDownLatch(devCount);
        for (DeviceInfoNewBean.DataBean devData : devList) {
                long endTime = TimeUtils.getToDay();
                long startTime;
                // A cycle of zero is treated as three days. For example, cycleDays 0 queries from
                // TimeUtils.getManyDaysAgo(3) up to today, while cycleDays 7 looks back seven
                // days.
                int cycleDays = devData.cycleDays == 0? 3 : devData.cycleDays;
                startTime = TimeUtils.getManyDaysAgo(cycleDays);
            //全部显示当前云存设备这段时间的事件
            alarmMsgFilter.setEndTime(endTime);
            alarmMsgFilter.setStartTime(startTime);

            // The times are read back from the filter right after being set, so each device is
            // queried with its own range even though the next device overwrites the filter.
            presenter.queryEvent(latch, devData, alarmMsgFilter.getStartTime(), alarmMsgFilter.getEndTime(),
                    devData.devNo, alarmMsgFilter.getEventType(), curPaging, alarmMsgFilter.getPageSize());
        }
    }

    /**
     * Posts a sticky AlarmMsgOperateEvent with tag 1 after a finished download or delete. A late
     * subscriber still receives it.
     */
    private void selectFinishNotify() {
        AlarmMsgOperateEvent event = new AlarmMsgOperateEvent();
        event.setMsgTag(1);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * The empty hint shows for a null or empty list and hides otherwise.
     */
    private void showNoEventView(List<AlarmMessage> alarmMessages) {
        int visible = CollectionUtils.isNullOrEmpty(alarmMessages) ? View.VISIBLE: View.GONE;
        llNoEventMsg.setVisibility(visible);
    }

    @Override
    public void addSimpleMonthInfoFail() {
    }

    @Override
    public void addSimpleMonthInfoSuccess(String tfCardMonth, char[] arrayChar) {
        // Each char is compared with 49, the code of the digit '1'. A '1' at index i marks day i+1
        // of the month. For example, "0101" adds days 2 and 4.
        for (int i = 0; i < arrayChar.length; i++){
            if (arrayChar[i] == 49){
                String date = tfCardMonth + getString(R.string.str_year_month_line) + (i+1);
                if (!weekEvents.contains(date)){
                    weekEvents.add(date);
                }
            }
        }
        LogUtils.info(TAG, "monthVideos: "+ weekEvents.toString());
    }

    @Override
    public void deleEventFailed(CountDownLatch latch, String devNo, String failMsg) {
        deleteFailDevNoList.add(devNo);
        if (latch.getCount() != 0) {
            return;
        }
        dismissLoading();
        deleteEventFailTip();
    }

    @Override
    public void deleEventSuccess(CountDownLatch latch, DeleteEventIDEntity data) {
        if (latch.getCount() != 0) {
            return;
        }
        dismissLoading();
        ToastUtil.show(getString(R.string.str_deleted));
        deleteEventFailTip();

        selectFinish();
        //刷新本地数据
        alarmMsgFilter.setPaging(defaultPaging);
        alarmMsgFilter.initUpPaging();
        isLoadedAll = false;

        getEventList(false, true);
        selectFinishNotify();
    }

    @Override
    public void deleFileFailed(String msg) {
        LogUtils.error(TAG, "deleFileFailed");
    }

    @Override
    public void deleFileSuccess(Integer deleteCount) {
        LogUtils.info(TAG, "deleFileSuccess deletedCount: "+deleteCount);
    }

    @Override
    public void doLogOut() {
        ActivityUtils.logoutStartActivity(mActivity);
    }

    @Override
    public void doResume() {
    }

    @Override
    public void getMainPicFailed(CountDownLatch latch, String msg) {
        LogUtils.error(TAG, "getMainPicFailed.");
        if (latch.getCount() != 0) {
            return;
        }
        dismissLoading();
        showToast(getString(R.string.str_download_pic_fail));
    }

    @Override
    public void getMainPicSuccess(MainPicEntity mainPicBean, CountDownLatch latch) {
        if (mainPicBean == null || CollectionUtils.isNullOrEmpty(mainPicBean.pictureList)) {
            dismissLoading();
            LogUtils.error(TAG, "getMainPicSuccess mainPicBean is null. "+latch.getCount());
            showToast(getString(R.string.str_download_pic_fail));
            if (latch.getCount() == 0 && pictureUrlMap != null) {
                pictureUrlMap.clear();
            }
            return;
        }

        if (pictureUrlMap == null) {
            pictureUrlMap = new ConcurrentHashMap<>();
        }
        for (MainPicEntity.PictureListDTO bean : mainPicBean.pictureList) {
            if (!pictureUrlMap.containsKey(bean.iotId)) {
                List<String> urlList = new ArrayList<>();
                urlList.add(bean.pictureUrl);
                pictureUrlMap.put(bean.iotId, urlList);
            } else {
                // For a known iotId, the existing URL list is handed to AlarmPictureConsumer,
                // which is built from the current bean.
                Optional.ofNullable(pictureUrlMap.get(bean.iotId)).ifPresent(new AlarmPictureConsumer(bean));
            }
        }

        if (latch.getCount() != 0) {
            return;
        }

        // Counts every URL across all devices so that the save latch covers the whole batch. For
        // example, three URLs for one device and two for another give a latch of five.
        int latchCount = 0;
        for (String key : pictureUrlMap.keySet()) {
            List<String> alarmPictureList = pictureUrlMap.get(key);
            if (CollectionUtils.isNullOrEmpty(alarmPictureList)) {
                continue;
            }
            latchCount += alarmPictureList.size();
        }
         CountDownLatch saveLatch = new CountDownLatch(latchCount);
        // 进行下载
        for (String key : pictureUrlMap.keySet()) {
            List<String> alarmPictureList = pictureUrlMap.get(key);
            if (CollectionUtils.isNullOrEmpty(alarmPictureList)) {
                continue;
            }
            LogUtils.info(TAG, "getMainPicSuccess: "+alarmPictureList.size() +", "+Thread.currentThread().getName());
            for (String url : alarmPictureList) {
                FileUtil.saveImgToLocal(mActivity, url, key, saveLatch);
            }
        }

        //同步等待下载完成
        try {
            // Waits at most 3000 ms for all saves. If the wait times out, the loading dialog is
            // still dismissed, but there is no toast and selection mode stays on.
            final boolean isCompleted= saveLatch.await(TimeUnit.SECONDS.toMillis(3), TimeUnit.MILLISECONDS);

            dismissLoading();
            if (isCompleted){
                showToast(getString(R.string.str_download_pic_success));
                // 退出选择模式并刷新数据 全选按钮变为全选
                AppExecutors.mainThread().execute(this::selectFinish);
                selectFinishNotify();
            }
        } catch (InterruptedException e) {
            LogUtils.error(TAG, "getMainPicSuccess InterruptedException");
        }

        // Clears the collected URLs only after a finished batch, so the next download starts
        // empty. The early return above clears them as well when it is the batch's last reply.
        pictureUrlMap.clear();
    }

    /**
     * Reads the adapter's list, which holds what the view model last delivered, rather than the
     * list still being collected.
     */
    public boolean hasAlarmMessage() {
        return !CollectionUtils.isNullOrEmpty(adapter.getAlarmMessageList());
    }

    /**
     * Loads only when nothing has been collected yet, so returning to the tab does not reload. It
     * installs the item click listener that opens the player and then loads the page at
     * defaultPaging.
     */
    public void initOnEventIntent() {
        LogUtils.info(TAG, "initOnEventIntent.");
        if (!CollectionUtils.isNullOrEmpty(alarmMessageList)){
            return;
        }
        // 事件录像播放
        adapter.setItemClickListener(this);
        alarmMsgFilter.setPaging(defaultPaging);

        alarmMsgFilter.initUpPaging();
        getEventList(false, true);
    }

    /**
     * Subscribes to PlayBackListEvent. The guard allows repeated calls, and onDestroyView
     * unregisters the fragment.
     */
    public void initOnPlayerIntent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initBusiness(Context context) {
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    /**
     * Builds the list, refresh handling and view-model observer, then reads the device from the
     * arguments. The observer is registered before that early return, so a fragment without
     * arguments still shows whatever is loaded.
     */
    @Override
    public void initView(View view) {
        setToolBarUp(getRootView());
        setTooBarTitle(getString(R.string.str_message));
        setBackHint(true);

        alarmMsgFilter = new AlarmMsgFilterEntity();

        // This page size also decides isLoadedAll: a device reply with fewer than 50 events marks
        // the list as fully loaded.
        alarmMsgFilter.setPageSize(50);
        swRefreshEvent.setOnRefreshListener(() -> {
            // A pull-down asks for the up page without clearing the list. The spinner is hidden
            // after 200 ms whether or not the replies have arrived.
            getEventList(true, false);
            AppExecutors.mainThread().executeDelayed(() -> swRefreshEvent.setRefreshing(false), 200);
        });

        toolbar.setVisibility(View.GONE);

        adapter = new AlarmEventAdapter();
        // Type 1 tells the adapter that these rows are events.
        adapter.setEventType(1);  // 1: 事件
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new StarDecoration(mActivity));
        recyclerView.setLoadMoreListener(() -> {
            // Load-more asks for nothing until a first page has arrived or after the last page was
            // reached. Otherwise it appends the next page.
            if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
                return;
            }

            if (isLoadedAll) {
                LogUtils.info(TAG, "getEventList loaded all.");
                return;
            }
            LogUtils.info(TAG, "setLoadMoreListener....");
            getEventList(false,false);
        });

        viewModel = new ViewModelProvider(this).get(AlarmMessageViewModel.class);

        // Each posted list replaces the adapter's data and updates the empty hint. After that, the
        // list scrolls once to the row before the adapter's play index, so a play index of 5 puts
        // row 4 at the top. A play index of 0 does not scroll, and scrolledToPosition stops any
        // later scrolling.
        viewModel.getAlarmLiveData().observe(this, alarmMessages -> {
            LogUtils.info(TAG, "alarmMessageList size: "+alarmMessages.size());
            adapter.setHashSetAlarmMessageList(alarmMessages);
            showNoEventView(alarmMessages);
            if (scrolledToPosition){
                return;
            }
            if (adapter.getPlayIndex() == 0){
                return;
            }
            if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                LogUtils.info(TAG, "alarmMessageList scrollToPositionWithOffset: "+adapter.getPlayIndex());
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.getPlayIndex()-1, 0);
                scrolledToPosition = true;
            }
        });
        if (getArguments() == null) {
            LogUtils.debug(TAG, "initOnEventIntent getArguments is null");
            return;
        }

        // The list holds exactly the one device from the arguments, which restricts every query to
        // that device.
        devDataList = new ArrayList<>();
        DeviceInfoNewBean.DataBean dev = (DeviceInfoNewBean.DataBean) getArguments().getSerializable("device");
        devDataList.add(dev);
        alarmMsgFilter.setDevDataList(devDataList);
    }

    @Override
    public int bindLayout() {
        return R.layout.hh_fragment_alarm_msg_layout;
    }

    @Override
    public void onRefreshData() {
    }

    public boolean isAllSelected() {
        return adapter.isAllSelectState();
    }

    public boolean isSelectState() {
        return adapter.isSelectState();
    }

    @Override
    public void itemClick(int position, AlarmMessage alarmMessage) {
        LogUtils.info(TAG, position + " " + alarmMessage.getDevInfo().toString());

        Intent intent = new Intent(mActivity, HhCameraPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryEvent", alarmMessage.getEvent());
        bundle.putSerializable("deviceItem", alarmMessage.getDevInfo());
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public void itemPlay(int position, AlarmMessage alarmMessage) {
        LogUtils.info(TAG, "itemPlay. "+alarmMessage.getEvent().eventTime);
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_ALL_EVENT_LIST_PLAY);
        event.setEventTime(alarmMessage.getEvent().eventTime);
        event.setEventId(alarmMessage.getEventId());
        event.setEventPosition(position);
        EventBus.getDefault().postSticky(event);
        adapter.notifyPlayItem(alarmMessage.getEventId());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDeletePicFailed() {
        LogUtils.info(TAG, "onDeletePicFailed: "+Thread.currentThread().getName());
    }

    @Override
    public void onDeletePicSuccess() {
        LogUtils.info(TAG, "onDeletePicSuccess: "+Thread.currentThread().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayBackListEvent event) {
        LogUtils.info(TAG, "PlayBackListEvent. "+event.getMsgTag() );
        if (event.getMsgTag() == PlayBackListEvent.MSG_EVENT_PLAY_LIST_TOITEM) {
            if (!CollectionUtils.isNullOrEmpty(alarmMessageList)) return;

            if(adapter.getItemClickPlay() == null){
                adapter.setItemClickPlay(this);
            }

            int pointSize = event.getEventPosition();
            int pageSize = 50;
            // The divisor matches the page size set in initView. For example, position 120 with 50
            // per page gives page 2.
            int pageStart = pointSize / pageSize;
            LogUtils.info(TAG, "onUserEvent pageStart: "+pageStart + "  pointSize  "+pointSize);
            // Falls back to an empty id when the event carries no list bean.
            String playEventId = Optional.ofNullable(event.getEventListBean()).map(AlarmEventFunction.INSTANCE).orElse("");
            defaultPaging = pageStart;
            adapter.setPlayEventId(playEventId);

            alarmMsgFilter.setPaging(defaultPaging);
            alarmMsgFilter.initUpPaging();
            getEventList(false, true);
        }

    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_left:
            case R.id.btn_right:
                HashMap<String, List<String>> selectedListByPicId = adapter.getSelectedListByPicId();
                HashMap<String, String> selectedListByCloudStatus = adapter.getSelectedListByCloudStatus();
                HashMap<String, List<String>> selectedListByEventId = adapter.getSelectedListByEventId();

                if (CollectionUtils.verifyMapIsNullOrEmpty(selectedListByPicId)) {
                    return;
                }
                String dialogContentStr = getString(view.getId() == R.id.btn_right ? R.string.str_delete_tip : R.string.str_download_tip);
                tipDialog = DialogWhiteUtil.createDialogNegative(mActivity, dialogContentStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                        showLoading(getString(R.string.str_loading));

                        // isDownload must be set before the requests start, because the file-name
                        // callbacks read it to choose between deleting and downloading.
                        if (view.getId() == R.id.btn_right) {
                            //修改标志位  然后删除
                            isDownload = false;
                            deleteMedium(selectedListByPicId, selectedListByCloudStatus);
                            // Picture and video deletion and event-id deletion run as two batches
                            // with separate latches.
                            deleteEvent(selectedListByEventId);
                        }else {
                            isDownload = true;
                            //下载封面和视频
                            downloadMedium(selectedListByPicId, selectedListByCloudStatus);
                        }
                    }
                });
                tipDialog.show();

                break;
        }
    }

    @Override
    public void queryDevEventStatisticsFail() {
        LogUtils.error(TAG, "queryDevEventStatisticsFail.");
    }

    @Override
    public void queryDevEventStatisticsSuccess(List<DevEventStatisticsEntity> devEventStatistics) {
        if (CollectionUtils.isNullOrEmpty(devEventStatistics)){
            LogUtils.error(TAG, "queryDevEventStatisticsSuccess devEventStatistics is null.");
            return;
        }

        for (DevEventStatisticsEntity entity: devEventStatistics){
            if (CollectionUtils.isNullOrEmpty(entity.getDeviceEventStatistics())){
                continue;
            }
            for (DevEventStatisticsEntity.DeviceEventStatistics entity2 : entity.getDeviceEventStatistics()){
                String recordDay = entity2.getDayTime();
                if (!weekEvents.contains(recordDay)){
                    weekEvents.add(recordDay);
                }
            }
        }

        LogUtils.info(TAG, "queryDevEventStatisticsSuccess weekEvents: "+weekEvents.toString());
    }


    @Override
    public void queryEventDownLoadUrlFailed(String msg) {
        LogUtils.error(TAG, "queryEventDownLoadUrlFailed.");
    }

    @Override
    public void queryEventDownLoadUrlSuccess(EventDownloadEntity result, String devNo) {
        DownloadUtil.get().download(result.url, AppUtils.getAlbumPath(devNo), System.currentTimeMillis()+"_"+ result.hashCode()+".mp4", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadFailed(Exception e) {
                LogUtils.info(TAG,"download downloadFailed.");
            }

            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.info(TAG,"download downloadSuccess.");
            }

            @Override
            public void onDownloading(int progress) {
            }
        });
    }

    @Override
    public void queryEventFailed(String msg) {
        LogUtils.error(TAG, "queryEventFailed.");
    }

    @Override
    public void queryEventFile(String devNo,QueryEventEntity data, CountDownLatch latch) {
        LogUtils.info(TAG, "queryEventFile isDownload: "+isDownload+", "+Thread.currentThread().getName());
        if (data == null) {
            return;
        }
        // A reply with no files deletes nothing; in a download it still counts, as the reply that
        // comes last starts the downloads below.
        if (CollectionUtils.isNullOrEmpty(data.vodList) && !isDownload) {
            return;
        }

        List<String> fileNames = new ArrayList<>();
        for (QueryEventEntity.VodListBean bean : Optional.ofNullable(data.vodList).orElse(new ArrayList<>())) {
            fileNames.add(bean.fileName);
        }

        LogUtils.info(TAG, "queryEventFile fileName: "+ JSON.toJSONString(fileNames));

        // Deletion uses the file names right away for each reply, without waiting for the latch.
        if (!isDownload){
            presenter.deleteEventByFileName(devNo, fileNames);
            return;
        }

        if (videoUrlMap == null) {
            videoUrlMap = new ConcurrentHashMap<>();
        }
        if (!videoUrlMap.containsKey(devNo)) {
            videoUrlMap.put(devNo, new ArrayList<>());
        }
        // AlarmListConsumer receives this device's pending list along with the new file names.
        Optional.ofNullable(videoUrlMap.get(devNo)).ifPresent(new AlarmListConsumer(fileNames));

        // Only the reply that sees a latch count of zero starts the downloads. It covers the names
        // gathered from every device in the batch and then empties the map.
        if (latch.getCount() != 0) {
            return;
        }

        for (String key : videoUrlMap.keySet()) {
            List<String> alarmVideoList = videoUrlMap.get(key);
            //进行下载, 异步
            if (CollectionUtils.isNullOrEmpty(alarmVideoList)) {
                continue;
            }
            for (String fileName: alarmVideoList){
               presenter.downloadEventVideo(key, fileName);
            }

        }
        //清空待下载列表
        videoUrlMap.clear();
    }

    @Override
    public void queryEventFileFailed(CountDownLatch latch, String msg) {
        if (latch.getCount() != 0) {
            return;
        }
        if (isDownload){
            dismissLoading();
            showToast(getString(R.string.str_query_event_fail));
        }
    }

    @Override
    public void queryEventFinished() {
        LogUtils.info(TAG, "queryEventFinished alarmMessageList size: "+alarmMessageList.size());
        viewModel.postAlarmMsgList(alarmMessageList);
    }

    @Override
    public void queryEventSuccess(DeviceInfoNewBean.DataBean device, QueryEventBean data) {
        List<AlarmMessage> alarmMessages = data.transform(device);
        alarmMessageList.addAll(alarmMessages);
        LogUtils.info(TAG, "queryEventSuccess alarmMessageList size: "+alarmMessageList.size()
        +" isLoadedAll "+isLoadedAll);
        if (isLoadedAll){
           return;
        }
        isLoadedAll = CollectionUtils.isNullOrEmpty(alarmMessages) || (alarmMessages.size() < alarmMsgFilter.getPageSize());
    }

    @Override
    public void queryEventTipFinished() {

    }

    @Override
    public void queryTFCardMonthVideoFail() {
    }

    @Override
    public void queryTFCardMonthVideoSuccess(String tfCardMonth, List<Integer> monthVideoList) {
        for (int i = 0; i < monthVideoList.size(); i++){
            if (monthVideoList.get(i) == 1){
                String date = tfCardMonth + getString(R.string.str_year_month_line) + (i+1);
                if (!weekEvents.contains(date)){
                    weekEvents.add(date);
                }
            }
        }
        LogUtils.info(TAG, "monthVideos: "+weekEvents.toString());
    }

    /**
     * Leaves selection mode: clears every selection and hides the bottom download and delete bar.
     */
    public void selectFinish() {
        adapter.setSelectState(false);
        adapter.setAllUnSelect();
        bottomDownload.setVisibility(View.GONE);
    }

    public void setAllSelected() {
        adapter.setAllSelected();
    }

    public void setAllUnSelect() {
        adapter.setAllUnSelect();
    }

    /**
     * Entering selection mode needs at least one message in the adapter; otherwise it only shows a
     * toast.
     */
    public void setSelectState() {
        if(CollectionUtils.isNullOrEmpty(adapter.getAlarmMessageList())){
            showToast(getString(R.string.str_no_alarm_msg));
            return;
        }
        adapter.setSelectState(true);
        bottomDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public AlarmMessagePresenter getPresenter(){
        return presenter == null ? new AlarmMessagePresenter(): presenter ;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.info(TAG, "   isVisibleToUser   "+isVisibleToUser);
    }
}

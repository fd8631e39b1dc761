/*
 * Lists devices found by a local UDP search on the current Wi-Fi network and carries a tapped
 * device through the add-device chain of AddDevPresenter. onResume starts UDPClientThread on a
 * single-thread executor, and each search hit is appended to a list that is handed to the adapter.
 * A timeout hides the progress bar, stops the search and shows a dialog that closes the screen. A
 * tap asks the presenter for identity info, which comes back through the ViewModel's LiveData and
 * leads to a third-party config request. Later presenter callbacks either chain the next request
 * or open UpdateDevNameActivity, and failures return to the main activity.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.adapter.ScanDevVerListAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.common.udp.UDPClientThread;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.entity.LocalSearchDevEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.viewmodel.DevIdentityInfoViewModel;
import com.fenrotra.android.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.thanosfisherman.wifiutils.WifiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScanDevListActivity extends BaseMvpMvpActivity<AddDevPresenter, AddDevView> implements AddDevView {

    @BindView(R.id.rl_scan_dev_list)
    RecyclerView rlScanDevList;
    @BindView(R.id.progress_bar_search)
    ProgressBar progressBarSearch;

    /**
     * Acts as the "search running" flag: onResume starts a search only while this is null, and
     * stopLocalSearch sets it back to null.
     */
    private ExecutorService localSearchThreadPool;
    /**
     * Created once in initView with both callbacks attached; the same instance is handed to the
     * executor by onResume.
     */
    private UDPClientThread udpClientThread;
    private ScanDevVerListAdapter scanDevListAdapter;
    private DevIdentityInfoViewModel devIdentityInfoViewModel;
    /**
     * Grows with every search hit for the life of the screen and is never cleared; the callback
     * does no de-duplication, so a device reported twice appears twice.
     */
    private List<LocalSearchDevEntity> localSearchDevEntityList = new ArrayList<>();

    private List<FoundDeviceListItem> foundDeviceList;

    @Override
    public int bindLayout() {
        return R.layout.activity_scan_dev_list;
    }

    @Override
    public void initView(View topView) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        scanDevListAdapter = new ScanDevVerListAdapter();

        // Activity-scoped ViewModel; the same instance is handed to presenter.getDevIdentify on a
        // tap, so the result reaches the observer registered below.
        devIdentityInfoViewModel = new ViewModelProvider(this).get(DevIdentityInfoViewModel.class);
        // Each identity posted here, after a device tap, starts the third-party config request
        // with that identity's uuid and secret.
        devIdentityInfoViewModel.getDevIdentifyInfoLiveData().observe(this, devIdentifyInfo -> {
            presenter.getDevThirdConfigInfo(devIdentifyInfo.getUuid(), devIdentifyInfo.getSecret());
        });

        scanDevListAdapter.setOnClickListener(((type, devId) -> {
            presenter.getDevIdentify(devId, devIdentityInfoViewModel);
        }));
        rlScanDevList.setAdapter(scanDevListAdapter);
        rlScanDevList.setLayoutManager(linearLayoutManager);

        foundDeviceList = new ArrayList<>();
        udpClientThread = new UDPClientThread();
        udpClientThread.setTimeoutCallback(timeoutValue -> {
            // The visibility change is posted to the main thread through AppExecutors before the
            // search is stopped and the closing dialog is shown.
            AppExecutors.mainThread().execute(() -> progressBarSearch.setVisibility(View.GONE));
            stopLocalSearch();
            showTipDialog(getString(R.string.str_no_dev_found_try_again), v -> {
                finish();
            });
        });

        udpClientThread.setSearchCallback(localSearchDevEntity -> {
            localSearchDevEntityList.add(localSearchDevEntity);
            // The whole accumulated list is passed again on every hit, so the adapter always holds
            // every device found so far.
            scanDevListAdapter.setDeviceList(localSearchDevEntityList);
        });
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
        // Stops both the LocalDeviceMgr discovery and the UDP search; stopLocalSearch returns at
        // once if no search is running.
        LocalDeviceMgr.getInstance().stopDiscovery();
        stopLocalSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The UDP search runs only while Wi-Fi is connected. Coming back from Wi-Fi settings runs
        // onResume again and repeats this check.
        if (WifiUtils.withContext(this).isWifiConnected()) {
            // Prevents a second search when the screen resumes while one is still running, for
            // example after a dialog or another activity.
            if (localSearchThreadPool == null) {
                progressBarSearch.setVisibility(View.VISIBLE);
                localSearchThreadPool = Executors.newSingleThreadExecutor();
                localSearchThreadPool.execute(udpClientThread);
            }
        } else {
            showTipDialogCancelAndPositivePText(
                    getString(R.string.str_tips),
                    getString(R.string.str_wifi_not_connected_tip),
                    getString(R.string.ipc_video_permission_set),
                    getString(R.string.str_cancel),
                    v -> {
                        dismissDialog();
                        finish();
                    },
                    v -> {
                        dismissDialog();
                        ActivityUtils.startWifiSettings(this);
                    }
            );
        }
    }

    @Override
    public void addCameraFailed(String errorMsg) {
        // A null or empty message falls back to the generic request-error text.
        if (StringUtil.isNullOrEmpty(errorMsg)) {
            errorMsg = getString(R.string.str_request_error_tip);
        }
        showTipDialog(errorMsg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(this);
        });
    }

    @Override
    public void addCameraSuccess(AddDevEntity addDevEntity) {
        // A successful camera add goes straight on to setting its nickname, using the devNo and
        // nickName from the response data.
        presenter.setDevNickName(
                addDevEntity.data.devNo,
                addDevEntity.data.nickName
        );
    }

    @Override
    public void bindEventNotifyToServerFiled(String errorMsg) {
        showTipDialog(errorMsg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(this);
        });
    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {
        // The next screen receives the iotId, and the start is posted to the main thread.
        AppExecutors.mainThread().execute(() -> {
            ActivityUtils.startActivity(iotId, this, UpdateDevNameActivity.class);
        });
    }

    @Override
    public void getDevOnlineStateFailed(String errorMsg) {

    }

    @Override
    public void getDevOnlineStateSuccess(DeviceOnlineStateEntity scNo) {

    }

    @Override
    public void bindUserByTimeWindowFailed(String errorMsg) {
        showTipDialog(errorMsg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(this);
        });
    }

    @Override
    public void bindUserByTimeWindowSuccess(String uuid, String iotId) {
        // Time-window binding continues to event-notify binding with the same uuid and iotId.
        presenter.bindEventNotifyToServer(uuid, iotId);
    }

    @Override
    public void setDevNickNameSuccess(String devNo) {
        AppExecutors.mainThread().execute(() -> {
            ActivityUtils.startActivity(devNo, this, UpdateDevNameActivity.class);
        });
    }

    @Override
    public void setDevNickNameFailed(String errorMsg) {
        showToast(getString(R.string.str_add_dev_fail));
    }
    @Override
    public void updateDevNikeNameFailed(String errorMsg) {

    }
    @Override
    public void updateDevNikeNameSuccess() {
    }

    @Override
    public AddDevPresenter getPresenter() {
        // Reuses the existing presenter and builds a new AddDevPresenter only when none is set
        // yet.
        if (presenter != null) {
            return presenter;
        }
        return new AddDevPresenter();
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void getDevThirdConfigFailed(String errorMsg) {
        showTipDialog(errorMsg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(this);
        });
    }

    /**
     * Safe to call repeatedly: the first call stops the thread, interrupts the executor with
     * shutdownNow and clears the flag, and later calls return at once.
     */
    private void stopLocalSearch() {
        if (localSearchThreadPool == null) {
            return;
        }
        udpClientThread.stopThread();
        localSearchThreadPool.shutdownNow();
        localSearchThreadPool = null;
    }

}

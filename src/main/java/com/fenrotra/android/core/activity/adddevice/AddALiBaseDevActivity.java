/*
 * Adds a dev-board device through the Alibaba IoT SDK. On start it runs local discovery to fill a
 * list and, at once, opens a SoftAP provisioning session on the AddDeviceBiz singleton. When the
 * SDK reports it is prepared, the Wi-Fi name and password from the intent are handed over. The
 * AddDevView callbacks chain server steps: adding leads to a nickname request, and a time-window
 * bind to an event-notify bind. Add, third-config and bind failures show a dialog that returns to
 * the refreshed main screen.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.adapter.ScanALiBaseDevListAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 阿里型开发板扫描列表页
 */
public class AddALiBaseDevActivity extends BaseMvpMvpActivity<AddDevPresenter, AddDevView>
        implements AddDevView {

    @BindView(R.id.rl_scan_dev_list)
    RecyclerView rlScanDevList;

    @BindView(R.id.progress_bar_search)
    ProgressBar progressBarSearch;

    /**
     * Created in initView; the discovery callback pushes each result list into it.
     */
    private ScanALiBaseDevListAdapter scanDevListAdapter;
    /**
     * Read only in onProvisionPrepare, where both go to toggleProvision as they are, null if the
     * extra was absent.
     */
    private String wifiName;
    private String wifiPwd;

    @Override
    public int bindLayout() {
        return R.layout.activity_scan_dev_list;
    }

    @Override
    public void initParams(Bundle bundle) {
        // The Wi-Fi the device shall join, under the extras AddALiBaseDevStep4WaitConnectActivity
        // reads.
        wifiName = getIntent().getStringExtra("wifi_ssid");
        wifiPwd = getIntent().getStringExtra("wifi_pwd");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        scanDevListAdapter = new ScanALiBaseDevListAdapter();
        // A tap sets a SoftAP DeviceInfo with no product key and protocol 2.0 on the SDK, then
        // calls startAddCamera, which sets the same values again before starting a new session.
        scanDevListAdapter.setOnClickListener(new ScanALiBaseDevListAdapter.OnClickListener() {
            @Override
            public void onClick(DeviceInfo deviceInfo) {
                DeviceInfo deviceInfo1 = new DeviceInfo();
                deviceInfo1.productKey = null;
                deviceInfo1.protocolVersion = "2.0";
                deviceInfo1.linkType = "ForceAliLinkTypeSoftAP";
                AddDeviceBiz.getInstance().setDevice(deviceInfo1);
                LogUtils.debug(TAG, "productKey "+deviceInfo1.productKey+ ", "+deviceInfo1.id+ ", "+deviceInfo1.protocolVersion);
                startAddCamera();
            }
        });

        rlScanDevList.setAdapter(scanDevListAdapter);
        rlScanDevList.setLayoutManager(linearLayoutManager);

        // Discovery and provisioning are both started here, so provisioning begins without waiting
        // for a tap.
        scanCamera();

        startAddCamera();
    }

    private void scanCamera() {
        // Created once per scan and captured by the callback, so entries from successive discovery
        // callbacks accumulate in it and the adapter receives the same growing list each time.
        List<DeviceInfo> deviceList = new ArrayList<>();

        EnumSet<DiscoveryType> discoveryTypeEnumSet = EnumSet.allOf(DiscoveryType.class);
        LocalDeviceMgr.getInstance().startDiscovery(AApplication.getInstance(), discoveryTypeEnumSet, null, (discoveryType, list) -> {
            // A null or empty report returns early, leaving the adapter's current list unchanged.
            if (CollectionUtils.isNullOrEmpty(list)) {
                LogUtils.error(TAG, "startDiscovery dev list is null.");
                return;
            }

            for (DeviceInfo deviceInfo : list) {
                // Entries without config params are skipped, though the log line below still
                // prints the whole report.
                if (deviceInfo.getDCConfigParams() == null) {
                    continue;
                }
                deviceList.add(deviceInfo);
            }

            LogUtils.debug(TAG, "found dev...-" + JSON.toJSONString(list));
            scanDevListAdapter.setDeviceList(deviceList);
        });
    }

    private void startAddCamera() {
        // The device is set on the singleton before startAddDevice so the session starts with
        // these values.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = null;
        deviceInfo.protocolVersion = "2.0";
        deviceInfo.linkType = "ForceAliLinkTypeSoftAP";
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        LogUtils.debug(TAG, "productKey "+deviceInfo.productKey+ ", "+deviceInfo.id+ ", "+deviceInfo.protocolVersion);
        AddDeviceBiz.getInstance().startAddDevice(this, new IAddDeviceListener() {
            @Override
            public void onPreCheck(boolean b, DCErrorCode dcErrorCode) {
                LogUtils.debug(TAG, "onPreCheck "+b+", "+ dcErrorCode.msg);
            }

            @Override
            public void onProvisionPrepare(int type) {
                LogUtils.info(TAG, "onProvisionPrepare prepareType = " + type);
                // Provisioning with the intent's Wi-Fi credentials starts only from this callback,
                // after the SDK signals it is prepared.
                AddDeviceBiz.getInstance().toggleProvision(wifiName, wifiPwd, 120);

            }

            @Override
            public void onProvisioning() {
                LogUtils.info(TAG, "onProvisioning...");
            }

            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                LogUtils.debug(TAG, "onProvisionStatus..." + provisionStatus.code() + ", " + provisionStatus.message());

            }

            @Override
            public void onProvisionedResult(boolean b, DeviceInfo deviceInfo, DCErrorCode dcErrorCode) {
                LogUtils.debug(TAG, "onProvisionedResult " + b);
            }
        });
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
        // Both SDK managers are singletons that outlive this activity, so discovery and the add
        // session are stopped here to end their callbacks into it.
        LocalDeviceMgr.getInstance().stopDiscovery();
        AddDeviceBiz.getInstance().stopAddDevice();
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context mContext) {

    }


    @Override
    public AddDevPresenter getPresenter() {
        // Returns the existing presenter, or a new AddDevPresenter while it is null; the new
        // instance is not stored here, so each such call yields a fresh one.
        return presenter != null ? presenter : new AddDevPresenter();
    }

    @Override
    public void setDevNickNameSuccess(String devNo) {
        // Posts the navigation to the main thread so it runs there whichever thread delivers this
        // callback; devNo is passed to UpdateDevNameActivity.
        AppExecutors.mainThread().execute(() -> ActivityUtils.startActivity(devNo, this,
                UpdateDevNameActivity.class));
    }

    @Override
    public void setDevNickNameFailed(String msg) {
        showToast(getString(R.string.str_add_dev_fail));
    }

    @Override
    public void addCameraSuccess(AddDevEntity responseBean) {
        // Continues the flow by sending the devNo and nickName from the response data to the
        // presenter's nickname call.
        presenter.setDevNickName(responseBean.data.devNo, responseBean.data.nickName);
    }

    @Override
    public void addCameraFailed(String msg) {
        // A null or empty message falls back to the generic request-error text: msg "" shows
        // str_request_error_tip, while "timeout" is shown as is. Closing the dialog returns to a
        // refreshed main screen.
        showTipDialog(StringUtil.isNullOrEmpty(msg) ? getString(R.string.str_request_error_tip) : msg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevActivity.this);
        });
    }

    @Override
    public void getDevOnlineStateSuccess(DeviceOnlineStateEntity deviceOnlineStateEntity) {

    }

    @Override
    public void getDevOnlineStateFailed(String msg) {

    }

    @Override
    public void getDevThirdConfigFailed(String msg) {
        // Unlike addCameraFailed, the message is shown as given, with no fallback for an empty
        // one.
        showTipDialog(msg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevActivity.this);
        });
    }


    @Override
    public void updateDevNikeNameSuccess() {

    }

    @Override
    public void updateDevNikeNameFailed(String result) {

    }

    @Override
    public void bindUserByTimeWindowSuccess(String uuid, String iotId) {
        // A successful time-window bind is followed by registering event notifications with the
        // same uuid and iotId.
        presenter.bindEventNotifyToServer(uuid, iotId);
    }

    @Override
    public void bindUserByTimeWindowFailed(String msg) {
        showTipDialog(msg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevActivity.this);
        });
    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {
        // Same main-thread hop as setDevNickNameSuccess, here passing iotId to
        // UpdateDevNameActivity.
        AppExecutors.mainThread().execute(() -> ActivityUtils.startActivity(iotId, this,
                UpdateDevNameActivity.class));
    }

    @Override
    public void bindEventNotifyToServerFiled(String msg) {
        showTipDialog(msg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevActivity.this);
        });
    }
}

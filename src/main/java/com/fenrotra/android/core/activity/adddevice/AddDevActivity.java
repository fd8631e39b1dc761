/*
 * Runs the add-device screen: it asks for location permission and, when AppUtils.isAndroid12
 * holds, nearby-device permissions, then scans over Bluetooth Low Energy and lists nearby devices
 * whose name contains "Hhiot_". Tapping a listed device connects to it through the BleManager
 * singleton. Connection states arriving through BleDataCallbackViewModel either show a spinner or
 * move on to Wi-Fi entry. Buttons open the smart camera, 4G and device-list flows, while presenter
 * callbacks carry the camera path from add, to nickname, to renaming. initView sets up the
 * observers and starts the permission chain, and onDestroy undoes the scan, the connection and the
 * callback registration.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.adapter.ScanDevListAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.ble.BleManager;
import com.fenrotra.android.core.ble.BleStateLiveData;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.BluetoothDeviceEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.viewmodel.BleDataCallbackViewModel;
import com.fenrotra.android.core.viewmodel.BleScanResultViewModel;
import com.fenrotra.android.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.fenrotra.android.iot.ilop.startpage.list.main.utils.LocationUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

/**
 * Serves as the AddDevView for AddDevPresenter; most view callbacks are empty, and only the
 * camera-add, nickname and logout ones act.
 */
public class AddDevActivity extends BaseMvpMvpActivity<AddDevPresenter, AddDevView> implements AddDevView {

    @BindView(R.id.rl_scan_dev_list)
    RecyclerView rlScanDevList;
    @BindView(R.id.rl_scan_camera)
    RelativeLayout rlScanCamera;
    @BindView(R.id.iv_add_dev)
    ImageView ivAddDev;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;
    //蓝牙
    private BleScanResultViewModel viewModel;
    private BleDataCallbackViewModel bleDataCallbackViewModel;
    //蓝牙扫描出来的蓝牙设备
    private HashSet<BluetoothDeviceEntity> bleDevEntityHashSet = new HashSet<>();
    /**
     * Starts empty in initView and is read only by the iv_add_dev click, which ignores taps while
     * the list has no first item.
     */
    private List<FoundDeviceListItem> foundDeviceList;
    private ScanDevListAdapter scanDevListAdapter;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it; it is assigned before
     * show, so it is set by the time any click arrives.
     */
    private Dialog locationTip;

    @Override
    public void bindUserByTimeWindowFailed(String error) {

    }

    @Override
    public void bindUserByTimeWindowSuccess(String uuid, String iotId) {

    }

    @Override
    public void bindEventNotifyToServerFiled(String error) {

    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {

    }

    @Override
    public void getDevOnlineStateSuccess(DeviceOnlineStateEntity entity) {

    }

    @Override
    public void getDevOnlineStateFailed(String error) {

    }

    @Override
    public void addCameraSuccess(AddDevEntity entity) {
        // Chains a successful add into a nickname request built from the returned entity's device
        // number and nickname; the result comes back through setDevNickNameSuccess or
        // setDevNickNameFailed.
        presenter.setDevNickName(entity.data.devNo, entity.data.nickName);
    }

    @Override
    public void addCameraFailed(String error) {
        // A null or empty error falls back to the generic request-error text; either way the
        // dialog button returns to a refreshed main activity.
        showTipDialog(StringUtil.isNullOrEmpty(error) ? getString(R.string.str_request_error_tip) : error, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(this);
        });
    }

    @Override
    public void setDevNickNameSuccess(String devNo) {
        // Posts the navigation to the main thread, so it runs on the UI thread whichever thread
        // the presenter reports from.
        AppExecutors.mainThread().execute(() -> {
            ActivityUtils.startActivity(devNo, this, UpdateDevNameActivity.class);
        });
    }

    @Override
    public void setDevNickNameFailed(String error) {
        showToast(getString(R.string.str_add_dev_fail));
    }

    @Override
    public void updateDevNikeNameSuccess() {

    }

    @Override
    public void updateDevNikeNameFailed(String error) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev;
    }

    @Override
    public AddDevPresenter getPresenter() {
        // Gives the base class the existing presenter, or a new one while the field is still null.
        return (presenter == null) ? new AddDevPresenter() : presenter;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        foundDeviceList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        scanDevListAdapter = new ScanDevListAdapter();
        // Tapping a row drops any current link and connects to that row's device; progress is
        // reported through the state observer registered just below.
        scanDevListAdapter.setOnClickListener(new ScanDevListAdapter.OnClickListener() {
            @Override
            public void onClick(BluetoothDeviceEntity entity) {
                BleManager.getInstance().getBleReqApi().syncDisconnectAndConnect(entity.getBluetoothDevice());
            }
        });
        rlScanDevList.setAdapter(scanDevListAdapter);
        rlScanDevList.setLayoutManager(linearLayoutManager);
        // Scoped to this activity and then handed to BleReqApi, so connection states from the
        // Bluetooth layer reach the observer below.
        bleDataCallbackViewModel = new ViewModelProvider(this).get(BleDataCallbackViewModel.class);
        // 102: connecting, 100: connected, 101: connection lost
        bleDataCallbackViewModel.getStateCallback().observe(this, state -> {
            if (state == 102) {
                showLoading(getString(R.string.str_dev_connecting));
            }
            if (state == 100) {
                dismissLoading();
                // Passes "mode_ble" as the value ActivityUtils.startActivity forwards to the Wi-Fi
                // entry step.
                ActivityUtils.startActivity("mode_ble", this, AddDevStep2EnterWifiInfoActivity.class);
            }
            if (state == 101) {
                dismissLoading();
            }
        });
        // BleManager is a singleton reached through getInstance, so this registration is removed
        // again in onDestroy.
        BleManager.getInstance().getBleReqApi().addDataCallbackViewModel(bleDataCallbackViewModel);
        viewModel = new ViewModelProvider(this).get(BleScanResultViewModel.class);
        viewModel.getScanResultLiveData().observe(this, result -> {
            // Skips null results, devices with no name and names without "Hhiot_"; for example, a
            // device named "Hhiot_A1" passes, while "Cam_A1" is ignored.
            if ((result != null) && !StringUtil.isNullOrEmpty(result.getDevice().getName()) && result.getDevice().getName().contains("Hhiot_")) {
                BluetoothDeviceEntity bluetoothDeviceEntity = new BluetoothDeviceEntity(result.getRssi(), result.getDevice());
                // An entity equal to one already seen returns early, so repeated advertisements
                // cause no log line and no adapter update.
                if (bleDevEntityHashSet.contains(bluetoothDeviceEntity)) {
                    return;
                }
                LogUtils.info(TAG, "ScanResult..." + result.getDevice().getName());
                bleDevEntityHashSet.add(bluetoothDeviceEntity);
                if (bleDevEntityHashSet.size() > 0) {
                    rlScanCamera.setVisibility(View.VISIBLE);
                    ivAddDev.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                }
                // The whole set is copied into a new list on each change; HashSet has no fixed
                // order, so rows may move between updates.
                scanDevListAdapter.setDeviceList(new ArrayList<>(bleDevEntityHashSet));
            }
        });
        // Gives BleManager the view model into which it posts scan results, which the observer
        // above consumes.
        BleManager.getInstance().setScanResultViewModel(viewModel);
        // State 1 starts a scan. State 2 stops scanning and asks the user to turn Bluetooth on,
        // but only when isBleEnabled is false at that moment. Other values are ignored.
        new BleStateLiveData().observe(this, state -> {
            if (state == 1) {
                BleManager.getInstance().startScan();
            } else if (state == 2) {
                if (!BleManager.getInstance().isBleEnabled()) {
                    BleManager.getInstance().stopScan();
                    BleManager.getInstance().requestBluetoothOn(this);
                }
            }
        });

        // Runs last, so that both observers and both view-model registrations are in place before
        // any scan the chain starts.
        doPermissionRequest();
    }

    /**
     * Location step of the chain. The banner text is set first because the -2 branch only makes
     * the banner visible. -1 closes the screen, and any other value hides the banner and goes on
     * to check location services.
     */
    private void doPermissionRequest() {
        topPermissionTips.setPermissionInfo(getString(R.string.str_location_authority_use_tip), getString(R.string.str_location_authority_des));
        presenter.doPermissionRequest(getString(R.string.str_add_dev_location_permission_tip, getString(R.string.str_scan_ble_tip)), x -> {
            if (x == -2) {
                topPermissionTips.setVisibility(View.VISIBLE);
                return;
            }
            if (x == -1) {
                topPermissionTips.setVisibility(View.GONE);
                finish();
                return;
            }
            topPermissionTips.setVisibility(View.GONE);
            if (!LocationUtil.isLocationEnabled(this)) {//是否开启定位服务
                // When location services are off, the Bluetooth step is never reached; the dialog
                // finishes the screen instead.
                openLocationTip(this);
            } else {
                requestBlePermission();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void openLocationTip(Context ctx) {
        String strTitle = getString(R.string.str_add_dev_location_servies_tip);
        // Both buttons dismiss the dialog and finish the screen. One of them also opens the system
        // location settings, using the passed context after finish.
        locationTip = DialogWhiteUtil.createDialogPositive(ctx, strTitle, getString(R.string.str_to_open), v -> {
            locationTip.dismiss();
            finish();
        }, v -> {
            locationTip.dismiss();
            finish();
            ctx.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        // Outside taps cannot close the dialog, so the user must choose one of the two buttons.
        locationTip.setCanceledOnTouchOutside(false);
        locationTip.show();
    }

    @SuppressLint("MissingPermission")
    private void requestBlePermission() {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from Android 12, so on
        // other versions this goes straight to the adapter check.
        if (!AppUtils.isAndroid12()) {
            if (!BleManager.getInstance().isBleEnabled()) {
                // Scanning is stopped while the user is asked to enable Bluetooth; it restarts
                // through the adapter-state observer when that reports state 1.
                BleManager.getInstance().stopScan();
                BleManager.getInstance().requestBluetoothOn(this);
            } else {
                BleManager.getInstance().startScan();
            }
            return;
        }
        topPermissionTips.setPermissionInfo(getString(R.string.str_nearby_device_authority_use_tip), getString(R.string.str_nearby_device_authority_des));
        // Same callback contract as the location step: -2 shows the banner, -1 finishes, and
        // anything else continues to the adapter check.
        presenter.doPermissionRequest(getString(R.string.str_nearby_device_permission_tip, getString(R.string.str_scan_ble_tip)), x -> {
            if (x == -2) {
                topPermissionTips.setVisibility(View.VISIBLE);
                return;
            }
            if (x == -1) {
                topPermissionTips.setVisibility(View.GONE);
                finish();
                return;
            }
            topPermissionTips.setVisibility(View.GONE);
            if (!BleManager.getInstance().isBleEnabled()) {
                BleManager.getInstance().stopScan();
                BleManager.getInstance().requestBluetoothOn(this);
            } else {
                BleManager.getInstance().startScan();
            }
        }, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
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
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both ids of each card share one branch. The low-power ids and rl_scan_dev_list reach no
     * action.
     */
    @OnClick({R.id.btn_smart_camera, R.id.rl_smart_camera, R.id.iv_add_dev, R.id.tv_more,
            R.id.btn_low_power_dev, R.id.rl_low_power_dev, R.id.btn_4g_dev, R.id.rl_4g_dev, R.id.rl_scan_dev_list})
    public void onClick(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.rl_smart_camera:
            case R.id.btn_smart_camera:
                mIntent.setClass(this, AddSmartDevActivity.class);
                mIntent.putExtra("act_source", "smart_dev");
                startActivity(mIntent);
                break;
            case R.id.iv_add_dev:
                // Guards against an empty or short list, so get(0) below cannot throw.
                if (!CollectionUtils.isContainIndex(foundDeviceList, 0)) {
                    return;
                }
                FoundDeviceListItem deviceListItem = this.foundDeviceList.get(0);
                // The presenter answers through addCameraSuccess or addCameraFailed.
                presenter.addDevice(deviceListItem.deviceInfo.deviceName, deviceListItem.deviceInfo.productKey);
                break;
            case R.id.tv_more:
                mIntent.setClass(this, ScanDevListActivity.class);
                startActivity(mIntent);
                break;
            case R.id.btn_low_power_dev:
            case R.id.rl_low_power_dev:
                break;
            case R.id.btn_4g_dev:
            case R.id.rl_4g_dev:
                mIntent.setClass(this, Add4GDevStepSimCardTipActivity.class);
                mIntent.putExtra("act_source", "4g_dev");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Discovers local devices over every DiscoveryType using the application context; results are
     * only logged, and a null or empty list logs an error instead.
     */
    private void scanCamera() {
        EnumSet<DiscoveryType> discoveryTypes = EnumSet.allOf(DiscoveryType.class);
        LocalDeviceMgr.getInstance().startDiscovery(AApplication.getInstance(), discoveryTypes, null, (discoveryType, list) -> {
            if (CollectionUtils.isNullOrEmpty(list)) {
                LogUtils.error(TAG, "startDiscovery dev list is null.");
                return;
            }
            LogUtils.debug(TAG, "found dev...-" + JSON.toJSONString(list));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops discovery and scanning, drops the Bluetooth link and unregisters the
        // callback view model, so the BleManager singleton keeps no reference to this destroyed
        // screen.
        LocalDeviceMgr.getInstance().stopDiscovery();
        BleManager.getInstance().stopScan();
        BleManager.getInstance().getBleReqApi().disconnectDevice();
        BleManager.getInstance().getBleReqApi().removeDataCallbackViewModel(bleDataCallbackViewModel);
        LogUtils.error(TAG, "onDestroy");
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    public void getDevThirdConfigFailed(String error) {

    }
}

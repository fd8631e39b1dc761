/*
 * Runs the waiting screen for adding a camera through its own Wi-Fi hotspot. initView starts a
 * 100-second progress animation and the provisioning flow, and onResume joins the device hotspot
 * once. When provisioning succeeds, local discovery looks for the same device. A match stops the
 * animation and starts a single-thread schedule that keeps asking IPCManager to bind the device
 * token to the user. A 200 reply goes to the presenter, whose success callback opens
 * UpdateDevNameActivity, and several failure paths show a dialog that returns to the main screen.
 * The animator, discovery, add flow and schedule are shared state that onDestroy tears down.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.core.utils.wifi.EasyWifi;

import java.util.EnumSet;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * wifi连接中
 */
public class AddALiBaseDevStep4WaitConnectActivity extends BaseMvpMvpActivity<AddDevPresenter, AddDevView> implements AddDevView {
    private static final String TAG = "AddALiBaseDevStep4WaitConnectActivity";
    /**
     * These views are package-private so AddALiBaseDevStep4WaitConnectActivity_ViewBinding can
     * assign them directly.
     */
    @BindView(R.id.tv_connecting)
    TextView tvConnecting;
    @BindView(R.id.tv_connecting_progress)
    TextView tvConnectingProgress;
    @BindView(R.id.iv_step_tip)
    ImageView ivStepTip;
    @BindView(R.id.tv_connecting_step1_tip)
    TextView tvConnectingStep1Tip;
    @BindView(R.id.tv_connecting_step2_tip)
    TextView tvConnectingStep2Tip;
    @BindView(R.id.ll_4g_placeholder_img)
    LinearLayout ll4gPlaceholderImg;
    @BindView(R.id.ll_4g_placeholder_text)
    LinearLayout ll4gPlaceholderText;

    // 添加设备需要使用
    String wifiName;
    String wifiPwd;
    /**
     * Set on the first onResume, so the hotspot connection is attempted once per activity instance
     * and not on every resume.
     */
    private boolean isConnecting;
    private String devSecret;
    private String devSsid;
    private String devUuid;

    /**
     * The device hotspot from the dev_hotspot extra, joined in onResume.
     */
    private ScanResult devHotspot;
    /**
     * A one-thread scheduler created in initView. Once stopRefreshDevState calls shutdownNow, it
     * cannot schedule again, so binding can start at most once per instance.
     */
    private ScheduledExecutorService refreshDevStateThreadPool;

    private ValueAnimator animator;
    /**
     * Last value the animator reported, from 0 to 99.
     */
    private int progress = 0;
    /**
     * Read from the act_source extra; 4g_dev selects the 4G device type in
     * bindEventNotifyToServerSuccess.
     */
    private String actSource;

    /**
     * Runs discovery over every DiscoveryType and matches results by deviceName against the
     * provisioned device. Only the first match in a batch is used. A null or empty batch is logged
     * and skipped, and discovery keeps running.
     */
    final void scanCamera(DeviceInfo foundDeviceInfo) {
        EnumSet<DiscoveryType> found = EnumSet.allOf(DiscoveryType.class);

        LocalDeviceMgr.getInstance().startDiscovery(AApplication.getInstance(), found, null, (discoveryType1, deviceInfos) -> {
            if (CollectionUtils.isNullOrEmpty(deviceInfos)) {
                LogUtils.error(TAG, "startDiscovery dev list is null.");
                return;
            }
            LogUtils.debug(TAG, "found dev...-" + JSON.toJSONString(deviceInfos));
            for (DeviceInfo d : deviceInfos) {
                if (Objects.equals(foundDeviceInfo.deviceName, d.deviceName)) {
                    // The animation is cancelled before binding starts, so the 99% no-device
                    // dialog cannot appear over a found device.
                    cancelProgressAnimator();
                    LocalDeviceMgr.getInstance().stopDiscovery();
                    // Passes the discovered DeviceInfo, not the provisioned one, so its
                    // deviceName, token and productKey are the values used for binding.
                    startRefreshDevBindState(d);
                    break;
                }
            }
        });
    }

    /**
     * Sets the device to add and starts AddDeviceBiz with a listener. onProvisionPrepare sends the
     * home Wi-Fi credentials, status code 203 asks the user to return to wifiName, and a
     * successful result moves on to scanCamera.
     */
    private void startAddCamera() {
        final DeviceInfo deviceInfo = new DeviceInfo();
        // productKey is left null and protocolVersion and linkType are fixed before setDevice; the
        // log line below prints these values.
        deviceInfo.productKey = null;
        deviceInfo.protocolVersion = "2.0";
        deviceInfo.linkType = "ForceAliLinkTypeSoftAP";
        AddDeviceBiz addDeviceBiz = AddDeviceBiz.getInstance();

        addDeviceBiz.setDevice(deviceInfo);
        LogUtils.debug(TAG, "productKey " + deviceInfo.productKey + ", " + deviceInfo.id + ", " + deviceInfo.protocolVersion);
        addDeviceBiz.startAddDevice(this, new IAddDeviceListener() {
            @Override
            public void onPreCheck(boolean isPass, DCErrorCode errorCode) {
                LogUtils.debug(TAG, "onPreCheck " + isPass + ", " + errorCode.msg);
            }

            @Override
            public void onProvisionPrepare(int i) {
                LogUtils.info(TAG, "onProvisionPrepare prepareType = " + i);
                // Provisioning cannot start until wifiName and wifiPwd are set, which initView
                // does first.
                addDeviceBiz.toggleProvision(wifiName, wifiPwd, 60);
            }

            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                LogUtils.debug(TAG, "onProvisionStatus..." + provisionStatus.code() + ", " + provisionStatus.message() + ", " + provisionStatus.getExtraParams());
                if (provisionStatus.code() == 203) {
                    showTipDialog("请切回到 " + wifiName + " wifi", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDialog();
                            // Opens the system Wi-Fi settings so the user can switch networks by
                            // hand.
                            ActivityUtils.startWifiSettings(AddALiBaseDevStep4WaitConnectActivity.this);
                        }
                    });
                }
            }

            @Override
            public void onProvisioning() {
                LogUtils.info(TAG, "onProvisioning...");
            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode errorCode) {
                // Optional guards the log against a null getDCConfigParams, printing an empty bind
                // token instead.
                LogUtils.debug(TAG, "onProvisionedResult isSuccess = " + isSuccess + ", " + deviceInfo.token + ", " + Optional.ofNullable(deviceInfo.getDCConfigParams()).map(params -> params.bindToken).orElse(""));
                // A failed provision only returns. The progress animation keeps running and ends
                // in the 99% no-device dialog.
                if (!isSuccess) {
                    return;
                }
                // The app's hold on the hotspot network is released and the add flow stopped
                // before discovery begins.
                EasyWifi.getInstance().unregisterNetWork();
                addDeviceBiz.stopAddDevice();
                scanCamera(deviceInfo);
            }
        });
    }

    /**
     * The first bind attempt runs 2000 ms after the match and then every 5000 ms, at 2 s, 7 s, 12
     * s and so on, until stopRefreshDevState runs. An onFailure reply does not stop it, so
     * attempts continue.
     */
    private void startRefreshDevBindState(DeviceInfo deviceInfo) {
        refreshDevStateThreadPool.scheduleAtFixedRate(() -> bindUserByDevToken(deviceInfo.deviceName, deviceInfo.token, deviceInfo.productKey), TimeUnit.SECONDS.toMillis(2),
                TimeUnit.SECONDS.toMillis(5), TimeUnit.MILLISECONDS);

    }

    private void bindUserByDevToken(String deviceName, String token, String productKey) {
        // Runs on the scheduler thread, and shows a loading view on every attempt.
        showLoading("");
        IPCManager.getInstance().bindUserByDevToken(deviceName, token, productKey, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG, "onFailure " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.debug(TAG, "bindUserByDevToken onResponse " + ioTResponse.getCode() + ", " + ioTResponse.getData());
                // On 200 the response data string becomes the iotId argument, with an empty uuid.
                // The schedule is stopped so the device is reported to the server once.
                if (ioTResponse.getCode() == 200) {
                    String data = ioTResponse.getData().toString();
                    presenter.bindEventNotifyToServer("", data);
                    stopRefreshDevState();
                } else if (ioTResponse.getCode() == 401) {
                    onLogOut();
                } else {
                    // Any other code shows the server message, stops polling, and the dialog
                    // button returns to the main screen.
                    showTipDialog(ioTResponse.getMessage(), view -> {
                        dismissDialog();
                        ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevStep4WaitConnectActivity.this);
                    });
                    stopRefreshDevState();
                }

            }
        });
    }

    private void stopRefreshDevState() {
        // shutdownNow also cancels any pending tick. It runs again from onDestroy even if binding
        // already stopped it.
        refreshDevStateThreadPool.shutdownNow();
    }

    @Override
    public AddDevPresenter getPresenter() {
        // Falls back to a fresh presenter when none is set yet.
        return presenter != null ? presenter : new AddDevPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_step4_wait_connect;
    }

    @Override
    public void initParams(Bundle ext) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // The scheduler must exist before startAddCamera, because a matched device schedules onto
        // it.
        refreshDevStateThreadPool = Executors.newScheduledThreadPool(1);
        wifiName = getIntent().getStringExtra("wifi_ssid");
        wifiPwd = getIntent().getStringExtra("wifi_pwd");
        // Runs linearly from 0 to 99 over 100 s. IntEvaluator truncates, so at 50 s the value is
        // (int)(0.5 × 99) = 49.
        animator = ValueAnimator.ofInt(0, 99); //使用ValueAnimator来实现进度变化跟踪
        animator.setDuration(TimeUnit.SECONDS.toMillis(100));
        animator.setInterpolator(new LinearInterpolator()); // 设置线性变化
        animator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            tvConnectingProgress.setText(getString(R.string.str_connecting_progress, progress, "%"));
            // Reaching 99 means no device was matched in time, so the user is sent back to the
            // main screen.
            if (progress == 99) {
                showTipDialog(getString(R.string.str_no_find_dev), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevStep4WaitConnectActivity.this);
                    }
                });
            }
        });
        animator.start();
        actSource = getIntent().getStringExtra("act_source");
        LogUtils.info(TAG, "actSource = " + actSource);
        devHotspot = getIntent().getParcelableExtra("dev_hotspot");
        startAddCamera();
    }

    /**
     * Does nothing if the animator is not running. Removing the listeners stops any later update
     * from setting the text or opening the 99% dialog.
     */
    private void cancelProgressAnimator() {
        if (!animator.isRunning()) {
            return;
        }
        animator.cancel();
        animator.removeAllUpdateListeners();
    }

    @Override
    protected void onDestroy() {
        // Releases the hotspot network, then stops every running part: the animator, discovery,
        // the add flow and the bind schedule.
        EasyWifi.getInstance().unregisterNetWork();
        super.onDestroy();
        cancelProgressAnimator();
        LocalDeviceMgr.getInstance().stopDiscovery();
        AddDeviceBiz.getInstance().stopAddDevice();
        stopRefreshDevState();
        LogUtils.error(TAG, "onDestroy");
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {
    }

    @Override
    public void setDevNickNameFailed(String message) {
        showToast(getString(R.string.str_add_dev_fail));
    }

    @Override
    public void setDevNickNameSuccess(String devNo) {
        // Opens UpdateDevNameActivity with devNo as its argument.
        ActivityUtils.startActivity(devNo, this, UpdateDevNameActivity.class);
    }

    @Override
    public void addCameraFailed(String message) {
        // A null or empty message falls back to the generic request-error text.
        String tip = StringUtil.isNullOrEmpty(message) ? getString(R.string.str_request_error_tip) : message;
        showTipDialog(tip, view -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevStep4WaitConnectActivity.this);
        });
    }

    @Override
    public void addCameraSuccess(AddDevEntity addDevEntity) {
        // Chains to setDevNickName, whose success opens UpdateDevNameActivity.
        presenter.setDevNickName(addDevEntity.data.devNo, addDevEntity.data.nickName);
    }

    @Override
    public void updateDevNikeNameFailed(String message) {
        // 不理会此结果
    }

    @Override
    public void updateDevNikeNameSuccess() {
        // 不理会此结果
    }

    @Override
    public void getDevOnlineStateFailed(String message) {
        LogUtils.error(TAG, "getDevOnlineStateFailed " + message);
    }

    @Override
    public void getDevOnlineStateSuccess(DeviceOnlineStateEntity deviceOnlineStateEntity) {
    }

    @Override
    public void bindEventNotifyToServerFiled(String message) {
        showTipDialog(message, view -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevStep4WaitConnectActivity.this);
        });
    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {
        Intent intent = new Intent(this, UpdateDevNameActivity.class);
        // The iotId goes under the act_source key.
        intent.putExtra("act_source", iotId);
        // The device type passed on depends only on the act_source extra this activity received,
        // not on the iotId argument.
        if ("4g_dev".equals(actSource)) {
            intent.putExtra("dev_type", "dev_type_4g");
        } else {
            intent.putExtra("dev_type", "dev_type_wifi");
        }
        startActivity(intent);
    }

    @Override
    public void bindUserByTimeWindowFailed(String message) {
        showTipDialog(message, view -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevStep4WaitConnectActivity.this);
        });
    }

    @Override
    public void bindUserByTimeWindowSuccess(String uuid, String iotId) {
        // Forwards both ids to the same server notify step that bindUserByDevToken uses.
        presenter.bindEventNotifyToServer(uuid, iotId);
    }

    @Override
    public void getDevThirdConfigFailed(String message) {
        showTipDialog(message, view -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddALiBaseDevStep4WaitConnectActivity.this);
        });
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isConnecting) {
            EasyWifi.getInstance().connectWifi(devHotspot, "");
            isConnecting = true;
        }
    }
}

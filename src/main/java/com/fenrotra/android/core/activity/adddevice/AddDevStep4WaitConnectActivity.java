/*
 * Shows a waiting screen while a newly added device comes online, with a progress count from 0 to
 * 99 over 100 seconds that ends in a "device not found" dialog if nothing stops it first. The
 * intent's act_source picks the path. For 4G devices it polls the bind result by bind code every 5
 * seconds. For BLE or AP setup it sends the Wi-Fi credentials, waits for the device's reply with
 * its uuid and secret, and then polls online state every 5 seconds. Both polls share one
 * single-thread scheduler, and stopRefreshDevState ends the poll and the animation together.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.model.BindAndUseModel;
import com.fenrotra.android.core.base.mvp.presenter.AddDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.ble.BleManager;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.ApConfigResp;
import com.fenrotra.android.core.entity.BindReverseResultEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.WifiConnectManager;
import com.fenrotra.android.core.utils.wifi.EasyWifi;
import com.fenrotra.android.core.viewmodel.BleDataCallbackViewModel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the MVP view for AddDevPresenter and also observes BLE/AP config replies through
 * BleDataCallbackViewModel.
 */
public class AddDevStep4WaitConnectActivity extends BaseMvpMvpActivity<AddDevPresenter, AddDevView> implements AddDevView {
    private static final String TAG = "AddDevStep4WaitConnectActivity";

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

    /**
     * Last animated percent, 0 to 99; only the animator listener writes it.
     */
    private int progress;
    private String wifiName;
    private String wifiPwd;
    /**
     * Device hotspot SSID from the intent; its saved Wi-Fi entry is disconnected and deleted once
     * the device replies.
     */
    private String devSsid;
    /**
     * devUuid and devSecret stay null until the device's config reply arrives; the online poll and
     * the third-party config request both use them.
     */
    private String devUuid;
    private String devSecret;
    private BleDataCallbackViewModel dataCallbackViewModel;
    /**
     * 轮询设备上线/绑定状态
     */
    private ScheduledExecutorService refreshDevStateThreadPool;
    /**
     * Keeps a repeated config reply from scheduling a second online poll.
     */
    private boolean onlinePollingStarted;
    private ValueAnimator animator;
    /**
     * Expected values are "4g_dev", "mode_ble" or "ap"; any other value leaves only the progress
     * timer running.
     */
    private String actSource;
    @Override
    public AddDevPresenter getPresenter() {
        // Returns the existing presenter when set, otherwise a new instance that is not stored in
        // the field here.
        if (presenter !=null ){
            return presenter;
        }
        return new AddDevPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_step4_wait_connect;
    }

    @Override
    public void initParams(Bundle b) {
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // Only one poll, bind or online, runs per screen, and shutdownNow in stopRefreshDevState
        // leaves this pool unusable afterwards.
        refreshDevStateThreadPool = Executors.newScheduledThreadPool(1);
        // The count rises linearly over 100 seconds, about one percent per second; after 50
        // seconds the value is 0.5 × 99 = 49.5, which the int cast makes 49.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(TimeUnit.SECONDS.toMillis(100));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            tvConnectingProgress.setText(getString(R.string.str_connecting_progress, progress, "%"));
            // Reaching 99 means no poll stopped the animator in time, so the poll is stopped
            // before the timeout dialog returns the user to the main screen.
            if (progress == 99) {
                stopRefreshDevState();
                showTipDialog(getString(R.string.str_no_find_dev), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
                    }
                });
            }
        });
        animator.start();
        actSource = getIntent().getStringExtra("act_source");
        if ("4g_dev".equals(actSource)) {
            ivStepTip.setImageResource(R.drawable.ic_add_4g_wait_connect);
            tvConnectingStep1Tip.setVisibility(View.GONE);
            ll4gPlaceholderImg.setVisibility(View.VISIBLE);
            ll4gPlaceholderText.setVisibility(View.VISIBLE);
            tvConnectingStep2Tip.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_add_step1), null, null, null);
            String bindCode = getIntent().getStringExtra("bind_code");
            // The 4G path skips the Wi-Fi handshake; the server reports binding by bind code.
            startRefreshDevBindState(bindCode);
        } else if ("mode_ble".equals(actSource) || "ap".equals(actSource)) {
            wifiName = getIntent().getStringExtra("wifi_ssid");
            wifiPwd = getIntent().getStringExtra("wifi_pwd");
            devSsid = getIntent().getStringExtra("dev_ssid");
            // Only the BLE and AP paths send credentials; their reply later starts the online
            // poll.
            sendWifiInfo(wifiName, wifiPwd);
        }
        LogUtils.info(TAG, "actSource = " + actSource);
    }

    @Override
    public void bindUserByTimeWindowSuccess(String uuid, String iotId) {
        // The time-window binding succeeded, and the server is notified before the naming screen
        // opens.
        presenter.bindEventNotifyToServer(uuid, iotId);
    }

    @Override
    public void bindUserByTimeWindowFailed(String tip) {
        showTipDialog(tip, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
        });
    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {
        Intent intent = new Intent(AddDevStep4WaitConnectActivity.this, UpdateDevNameActivity.class);
        // The iotId travels under the "act_source" key to the next screen.
        intent.putExtra("act_source", iotId);
        intent.putExtra("dev_type", "4g_dev".equals(actSource) ? "dev_type_4g" : "dev_type_wifi");
        startActivity(intent);
    }

    @Override
    public void bindEventNotifyToServerFiled(String tip) {
        showTipDialog(tip, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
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


    private void sendWifiInfo(String wifiName, String wifiPwd) {
        // The ViewModel is scoped to this activity, and its LiveData observer runs only while the
        // activity is at least started.
        dataCallbackViewModel = new ViewModelProvider(this).get(BleDataCallbackViewModel.class);
        dataCallbackViewModel.getResultCallback().observe(this, s -> {
            LogUtils.info(TAG, "onChanged..." + s);
            ApConfigResp apConfigResp = JSON.parseObject(s, ApConfigResp.class);
            // A missing result or a nonzero error code is ignored, and the screen keeps waiting
            // for the 100-second timeout.
            if (apConfigResp == null || apConfigResp.getResult() == null || apConfigResp.getError().getErrorcode() != 0) {
                LogUtils.info(TAG, "getResultCallback apConfigResp is error.");
                return;
            }
            devUuid = apConfigResp.getResult().getUuid();
            devSecret = apConfigResp.getResult().getSecret();
            //注销连接
            new WifiConnectManager(AddDevStep4WaitConnectActivity.this).disConnectDeleteWithWAP(devSsid);
            if ("ap".equals(getIntent().getStringExtra("act_source"))) {
                //注销网络广播监听
                EasyWifi.getInstance().unregisterNetWork();
            }
            //查询设备是否上线
            startRefreshDevOnlineState();
        });
        // For BLE, the ViewModel is registered with BleManager so the device's reply reaches the
        // observer above. For AP, the presenter receives the ViewModel directly.
        if ("mode_ble".equals(getIntent().getStringExtra("act_source"))) {
            BleManager.getInstance().getBleReqApi().addDataCallbackViewModel(dataCallbackViewModel);
            presenter.sendWifiInfoForBle(wifiName, wifiPwd);
        } else {
            presenter.sendWifiInfoForAp(wifiName, wifiPwd, dataCallbackViewModel);
        }
    }

    @Override
    public void addCameraSuccess(AddDevEntity addDeviceResultEntity) {
        // Adding the camera leads to setting its nickname, and success there opens the name
        // screen.
        presenter.setDevNickName(addDeviceResultEntity.data.devNo, addDeviceResultEntity.data.nickName);
    }

    @Override
    public void updateDevNikeNameSuccess() {
    }

    @Override
    public void updateDevNikeNameFailed(String msg) {
    }

    @Override
    public void setDevNickNameSuccess(String devNo) {
        ActivityUtils.startActivity(devNo, this, UpdateDevNameActivity.class);
    }

    @Override
    public void setDevNickNameFailed(String msg) {
        showToast(getString(R.string.str_add_dev_fail));
    }

    @Override
    public void addCameraFailed(String tip) {
        showTipDialog(StringUtil.isNullOrEmpty(tip) ? getString(R.string.str_request_error_tip) : tip, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
        });
    }

    @Override
    public void initBusiness(Context context) {
    }

    @Override
    public void doResume() {

    }

    /**
     * 开启设备上线查询线程
     */
    private void startRefreshDevOnlineState() {
        // Returns early when polling has already started or after stopRefreshDevState, since
        // scheduling on a shut-down executor throws RejectedExecutionException.
        if (onlinePollingStarted || refreshDevStateThreadPool.isShutdown()) {
            return;
        }
        onlinePollingStarted = true;
        // The first query runs after 5 seconds and then every 5 seconds on the pool thread, not
        // the UI thread.
        refreshDevStateThreadPool.scheduleAtFixedRate(() -> {
            presenter.getDevOnlineState(devUuid);
        }, TimeUnit.SECONDS.toMillis(5), TimeUnit.SECONDS.toMillis(5), TimeUnit.MILLISECONDS);
    }

    @Override
    public void getDevOnlineStateSuccess(DeviceOnlineStateEntity deviceOnlineStateEntity) {
        if (deviceOnlineStateEntity == null || deviceOnlineStateEntity.data == null) {
            LogUtils.error(TAG, "getDevOnlineStateSuccess deviceOnlineStateEntity is null.");
            return;
        }
        // Status 1 means the device is online; any other status leaves the poll running.
        if (deviceOnlineStateEntity.data.status == 1) {
            //设备上线，停止查询设备上线状态
            stopRefreshDevState();
            //设备上线，获取第三方配置信息
            presenter.getDevThirdConfigInfo(devUuid,devSecret);
        }
    }

    @Override
    public void getDevOnlineStateFailed(String tip) {
        LogUtils.error(TAG, "getDevOnlineStateFailed " + tip);
    }

    @Override
    public void getDevThirdConfigFailed(String tip) {
        showTipDialog(tip, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
        });
    }

    /**
     * 开启轮询，查询设备绑定状态
     */
    private void startRefreshDevBindState(String bindCode) {
        // Runs on the pool thread every 5 seconds, after a first 5-second delay, until a final
        // response code stops it.
        refreshDevStateThreadPool.scheduleAtFixedRate(() -> {
            refreshDevBindState(bindCode);
        }, TimeUnit.SECONDS.toMillis(5), TimeUnit.SECONDS.toMillis(5), TimeUnit.MILLISECONDS);
    }

    /**
     * 查询设备绑定状态
     */
    private void refreshDevBindState(String bindCode) {
        try {
            JSONObject params = new JSONObject();
            params.put("bindCode", bindCode);
            BindAndUseModel bindModel = new BindAndUseModel();
            bindModel.getBindResultReverse(params, new HttpResponseListener() {
                @Override
                public void onResponseError(Throwable throwable) {
                    LogUtils.error(TAG, "refreshDevBindState onResponseError " + throwable.getLocalizedMessage());
                }

                @Override
                public void onResponseSuccess(int webCode, Object object) {
                    LogUtils.debug(TAG, "refreshDevBindState onResponseSuccess " + object.toString());
                    BindReverseResultEntity bindReverseResultEntity = new Gson().fromJson(object.toString(), BindReverseResultEntity.class);
                    if (bindReverseResultEntity == null) {
                        return;
                    }
                    // Codes are checked in order: 2130 is pending, 2129 is an expired QR code,
                    // 2112 is already bound, 2132 needs time-window binding, then generic success.
                    // Any other response is ignored, and the next poll retries.
                    if (bindReverseResultEntity.code == 2130) {
                        // 继续轮询
                        return;
                    }
                    if (bindReverseResultEntity.code == 2129) {
                        // 二维码失效
                        stopRefreshDevState();
                        showTipDialog(getString(R.string.str_qr_code_invalid), v -> {
                            dismissDialog();
                            ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
                        });
                        return;
                    }
                    if (bindReverseResultEntity.code == 2112) {
                        stopRefreshDevState();
                        // A bindStatus of 2 shows the bound message with the owner value, and 1
                        // shows the already-existing message. Any other value stops polling with
                        // no dialog.
                        if (bindReverseResultEntity.data.bindStatus == 2) {
                            showTipDialog(getString(R.string.str_dev_has_bound, bindReverseResultEntity.data.owner), v -> {
                                dismissDialog();
                                ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
                            });
                        }
                        if (bindReverseResultEntity.data.bindStatus == 1) {
                            showTipDialog(getString(R.string.str_dev_existing), v -> {
                                dismissDialog();
                                ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
                            });
                        }
                        return;
                    }
                    if (bindReverseResultEntity.code == 2132) {
                        // 通过时间窗口绑定设备
                        stopRefreshDevState();
                        // The server has paired the device; binding now goes through the
                        // presenter, whose callbacks continue the flow.
                        presenter.bindUserByTimeWindow(bindReverseResultEntity.data.uuid,
                                bindReverseResultEntity.data.deviceName, bindReverseResultEntity.data.productKey);
                        return;
                    }
                    if (bindReverseResultEntity.isSuccess()) {
                        // 绑定成功
                        stopRefreshDevState();
                        showTipDialog(getString(R.string.str_add_dev_success), v -> {
                            dismissDialog();
                            ActivityUtils.startAndRefreshMainActivity(AddDevStep4WaitConnectActivity.this);
                        });
                        return;
                    }
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "refreshDevBindState JSONException");
        }
    }

    /**
     * shutdownNow also interrupts a poll in progress and cannot be undone, so later calls to
     * startRefreshDevOnlineState return early.
     */
    private void stopRefreshDevState() {
        cancelProgressAnimator();
        refreshDevStateThreadPool.shutdownNow();
    }

    private void cancelProgressAnimator() {
        // Repeat calls from the poll, the timeout and onDestroy do nothing once the first cancel
        // has stopped the animator.
        if (!animator.isRunning()) {
            return;
        }
        animator.cancel();
        // Dropping the listeners releases the lambda that holds a reference to this activity.
        animator.removeAllUpdateListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll so no request keeps running after the screen closes.
        stopRefreshDevState();
        // Unregisters the BLE reply ViewModel that sendWifiInfo added.
        BleManager.getInstance().getBleReqApi().removeDataCallbackViewModel(dataCallbackViewModel);
        LogUtils.error(TAG, "onDestroy");
    }
}

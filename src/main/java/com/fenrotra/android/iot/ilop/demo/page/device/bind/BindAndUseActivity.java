/*
 * Binds a newly provisioned device to the account. initBusiness checks the extras and then polls
 * bindUserByDevToken every 5 s on a background scheduler. The first response stops the polling and
 * picks the next step. On code 200 the presenter notifies the vendor server, and
 * bindEventNotifyToServerSuccess opens the naming screen and finishes. On 401 the user is logged
 * out. On any other code addCameraFailed shows the message and returns to the main page. The other
 * AddDevView callbacks lead into the same failure or server-notify steps.
 */
package com.fenrotra.android.iot.ilop.demo.page.device.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.UpdateDevNameActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds a freshly provisioned device to the account and opens it for use. It gets the device's
 * "productKey", "deviceName" and "token" (MainActivity passes them on from a provisioning result),
 * asks the IoT platform to bind the device by its token until the platform answers (the device may
 * still be registering), tells the vendor server about the bind and goes on to naming the device.
 */
public class BindAndUseActivity extends BaseMvpMvpActivity<AddDevPresenter, AddDevView> implements AddDevView {
    private static final String TAG = "BindAndUseActivity";

    private TextView tvBindState;
    private String productKey;
    private String deviceName;
    private String token;
    /**
     * Single-threaded scheduler that runs the polling; it is shut down on the first response or in
     * onDestroy.
     */
    private ScheduledExecutorService bindThreadPool;
    /**
     * Ticks can issue several requests before any reply comes back. Only the response that flips
     * this flag is acted on; later ones, even from other threads, return early.
     */
    private final AtomicBoolean bindReplied = new AtomicBoolean(false);

    @Override
    public AddDevPresenter getPresenter() {
        // Reuses the presenter the base class already holds; a new one is built only when none
        // exists yet.
        return presenter != null ? presenter : new AddDevPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.bind_and_use_activity;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Without a bundle the fields stay null, and initBusiness then goes straight to
        // addCameraFailed.
        if (bundle != null) {
            productKey = bundle.getString("productKey");
            deviceName = bundle.getString("deviceName");
            token = bundle.getString("token");
        }
    }

    @Override
    public void initView(View rootView) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        tvBindState = rootView.findViewById(R.id.tv_bind_state);
        tvBindState.setText(getString(R.string.tp_loading));
    }

    @Override
    public void initBusiness(Context context) {
        if (StringUtil.isNullOrEmpty(productKey) || StringUtil.isNullOrEmpty(deviceName)) {
            LogUtils.error(TAG, "initBusiness productKey or deviceName is null.");
            addCameraFailed(getString(R.string.str_add_dev_fail));
            return;
        }
        // The first try comes at once, then one every 5 s until the platform gives an answer.
        bindThreadPool = Executors.newScheduledThreadPool(1);
        // With a 5 s period the tries fall at 0 s, 5 s, 10 s and so on, until a response stops the
        // scheduler.
        bindThreadPool.scheduleAtFixedRate(this::bindUserByDevToken, 0, TimeUnit.SECONDS.toMillis(5),
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void doResume() {
    }

    private void bindUserByDevToken() {
        IPCManager.getInstance().bindUserByDevToken(deviceName, token, productKey, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure leaves the polling running, so the next tick tries again.
                LogUtils.error(TAG, "bindUserByDevToken onFailure " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.debug(TAG, "bindUserByDevToken onResponse " + ioTResponse.getCode() + ", " + ioTResponse.getData());
                // compareAndSet lets exactly one response through, even when replies to
                // overlapping requests arrive together.
                if (!bindReplied.compareAndSet(false, true)) {
                    return;
                }
                // Polling stops before the branch, so no further bind request goes out whatever
                // the outcome.
                stopBindPolling();
                if (ioTResponse.getCode() == 200) {
                    // The reply data is the bound device's id, which the server records as devNo.
                    presenter.bindEventNotifyToServer("", String.valueOf(ioTResponse.getData()));
                } else if (ioTResponse.getCode() == 401) {
                    // Code 401 means the session is no longer accepted, so the user is sent
                    // through logout instead of shown an error.
                    onLogOut();
                } else {
                    addCameraFailed(ioTResponse.getMessage());
                }
            }
        });
    }

    private void stopBindPolling() {
        if (bindThreadPool != null) {
            // shutdownNow also interrupts a tick that is running; calling it again on a stopped
            // scheduler does nothing.
            bindThreadPool.shutdownNow();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen ends the polling. A reply to a request already sent can still arrive
        // after this.
        stopBindPolling();
        super.onDestroy();
    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {
        Intent intent = new Intent(this, UpdateDevNameActivity.class);
        // The naming screen receives the iotId under "act_source" and the device kind under
        // "dev_type".
        intent.putExtra("act_source", iotId);
        intent.putExtra("dev_type", "dev_type_wifi");
        startActivity(intent);
        // Finishing keeps the back button from returning to this binding screen.
        finish();
    }

    @Override
    public void bindEventNotifyToServerFiled(String message) {
        addCameraFailed(message);
    }

    @Override
    public void addCameraFailed(String message) {
        // A null or empty message falls back to the generic request-error text.
        String tip = StringUtil.isNullOrEmpty(message) ? getString(R.string.str_request_error_tip) : message;
        // The failure can be reported from a network callback thread, so the label is updated on
        // the UI thread.
        runOnUiThread(() -> tvBindState.setText(tip));
        showTipDialog(tip, view -> {
            dismissDialog();
            // Closing the dialog leaves the add flow and reopens the main page with a refreshed
            // device list.
            ActivityUtils.startAndRefreshMainActivity(BindAndUseActivity.this);
        });
    }

    @Override
    public void addCameraSuccess(AddDevEntity addDevEntity) {
        // The device is named with the devNo and nickname from the server's add result;
        // setDevNickNameSuccess then opens the naming screen.
        presenter.setDevNickName(addDevEntity.data.devNo, addDevEntity.data.nickName);
    }

    @Override
    public void setDevNickNameSuccess(String devNo) {
        ActivityUtils.startActivity(devNo, this, UpdateDevNameActivity.class);
    }

    @Override
    public void setDevNickNameFailed(String message) {
        showToast(getString(R.string.str_add_dev_fail));
    }

    @Override
    public void updateDevNikeNameSuccess() {
    }

    @Override
    public void updateDevNikeNameFailed(String message) {
    }

    @Override
    public void getDevOnlineStateSuccess(DeviceOnlineStateEntity deviceOnlineStateEntity) {
    }

    @Override
    public void getDevOnlineStateFailed(String message) {
        LogUtils.error(TAG, "getDevOnlineStateFailed " + message);
    }

    @Override
    public void getDevThirdConfigFailed(String message) {
        addCameraFailed(message);
    }

    @Override
    public void bindUserByTimeWindowFailed(String message) {
        addCameraFailed(message);
    }

    @Override
    public void bindUserByTimeWindowSuccess(String uuid, String iotId) {
        // The time-window bind ends in the same server notify as the token bind, so both reach
        // bindEventNotifyToServerSuccess.
        presenter.bindEventNotifyToServer(uuid, iotId);
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }
}

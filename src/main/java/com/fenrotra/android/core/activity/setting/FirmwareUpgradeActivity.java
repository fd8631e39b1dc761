/*
 * Screen that checks a device's firmware status and drives an over-the-air upgrade through the
 * presenter. On start, and on each tap of the new-version row, it queries the OTA state.
 * getOTAConfirmSuccess shows the current version and, when an upgrade is pending, either confirms
 * it at once for the forced type or asks the user first. After a confirmation succeeds,
 * otaConfimeUpdateSuccess arms a one-minute timeout and polls progress every two seconds on
 * updateHandler, and getOtaProgressSuccess feeds each result into the progress dialog. Every stop
 * path removes all of the handler's callbacks and sets it to null, and the next confirmation
 * recreates it.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingDefendPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingDefendView;
import com.fenrotra.android.core.common.dialog.ProgressDialog;
import com.fenrotra.android.core.common.progress.OnProgressBarListener;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.entity.OTAConfirmProgressEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class FirmwareUpgradeActivity extends BaseMvpMvpActivity<SettingDefendPresenter, SettingDefendView> implements SettingDefendView, OnProgressBarListener {

    private static final String TAG = "SettingDefendActivity";

    @BindView(R.id.iv_new_ver_tip)
    ImageView ivNewVerTip;
    @BindView(R.id.tv_new_ver)
    TextView tvNewVer;
    @BindView(R.id.iv_new_ver_next)
    ImageView ivNewVerNext;
    @BindView(R.id.tv_cur_ver)
    TextView tvCurVer;

    /**
     * Shows upgrade progress, success or failure. It is created in initView and dismissed in
     * onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * Device being upgraded, read from the intent's "device" extra and passed to every presenter
     * call here; it stays null if the extra is absent.
     */
    DeviceInfoNewBean.DataBean device;


    @Override
    public void initParams(Bundle bundle) {
        device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View rootView) {
        setTooBarTitle(getString(R.string.str_firmware_upgrade));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        progressDialog = new ProgressDialog(this);
        // Gives the dialog a callback that re-runs the status query, so an action inside the
        // dialog refreshes the state.
        progressDialog.setCallback(() ->{
            presenter.queryOTAEvent(device);
        });

        // The first status query; its answer arrives in getOTAConfirmSuccess.
        presenter.queryOTAEvent(device);
    }


    @Override
    public void initBusiness(Context context) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
        // Clearing the handler drops the pending poll and timeout, so neither runs against the
        // destroyed screen.
        if (updateHandler != null) {
            updateHandler.removeCallbacksAndMessages(null);
            updateHandler = null;
        }
    }


    @Override
    public void doResume() {

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_firmware_upgrade;
    }

    @Override
    public void onFailed(String error) {
        showToast(error);
    }

    @Override
    public void recoverySuccess(SettingBaseEntity entity) {

    }

    @Override
    public void rebootSuccess(SettingBaseEntity entity) {

    }

    @Override
    public void onProgressChange(int maxProgress, int curProgress) {

    }

    @OnClick({R.id.rl_new_ver})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        int id = view.getId();
        if (id == R.id.rl_new_ver) {
            // Repeating the query can bring the upgrade prompt up again.
            presenter.queryOTAEvent(device);
        }
    }


    @Override
    public void getOTAConfirmSuccess(OTAConfirmEntity otaConfirmBean) {
        // A null result is logged and the views are left unchanged.
        if (otaConfirmBean == null) {
            LogUtils.error(TAG, "getOTAConfirmSuccess otaConfirmBean is null.");
            return;
        }

        // Views are changed only inside the main-thread executor, since Android views must be
        // touched on the UI thread.
        AppExecutors.mainThread().execute(() -> {
            // Starts from the "already newest" look; only TO_BE_UPGRADED turns the tip and arrow
            // back on, so SUCCEEDED or an unknown status shows the current version as latest.
            ivNewVerTip.setVisibility(View.GONE);
            tvCurVer.setText(otaConfirmBean.currentVersion);
            tvNewVer.setText(getString(R.string.str_app_is_new_ver));
            ivNewVerNext.setVisibility(View.INVISIBLE);
            // A null status makes the string switch throw NullPointerException.
            switch (otaConfirmBean.status) {
                case "TO_BE_UPGRADED":   //有新版本
                    ivNewVerTip.setVisibility(View.VISIBLE);
                    tvNewVer.setText(getString(R.string.str_find_ver));
                    ivNewVerNext.setVisibility(View.VISIBLE);
                    // A forced upgrade is confirmed straight away without asking the user; a
                    // JSONException is only logged.
                    if ("COMPELLENT".equals(otaConfirmBean.otaType)) {  //@ 强制升级不需要弹窗提示
                        try {
                            presenter.otaConfime(device,otaConfirmBean);
                        } catch (JSONException e) {
                            LogUtils.error(TAG, "otaConfime JSONException.");
                        }
                    } else {                                                //@ 非强制升级，弹框提示用户
                        String msg = getString(R.string.str_new_ver_info,otaConfirmBean.firmwareVersion);
                        // The first listener only closes the prompt; the second confirms the
                        // upgrade and then closes it, even if confirmation threw.
                        showTipDialogCancelAndPositivePText(getString(R.string.str_tips), msg, getString(R.string.str_upgrade), getString(R.string.str_cancel)
                                , v -> dismissDialog(), v -> {
                                    //@ 点击升级
                                    try {
                                        presenter.otaConfime(device,otaConfirmBean);
                                    } catch (JSONException e) {
                                        LogUtils.error(TAG, "otaConfime JSONException.");
                                    }
                                    dismissDialog();
                                });
                    }
                    break;
                case "SUCCEEDED":      //当前是最新版本

                    break;
            }
        });
    }

    @Override
    public void getOtaProgressSuccess(OTAConfirmProgressEntity otaConfimeProgressBean) {
        // The field is set before the null check, so a null result also clears it.
        otaConfirmProgressEntity = otaConfimeProgressBean;
        if (otaConfimeProgressBean == null) {
            LogUtils.error(TAG, "getOtaProgressSuccess otaConfimeProgressBean is null.");
            return;
        }

        LogUtils.info(TAG, " otaConfimeProgressBean   " + JSON.toJSONString(otaConfimeProgressBean));
        AppExecutors.mainThread().execute(() -> {
            // Status values other than the four cases are ignored.
            switch (otaConfimeProgressBean.status) {
                case "TO_BE_UPGRADED":
                case "UPGRADING":
                    LogUtils.info(TAG, "  otaConfimeProgressBean.step   " + otaConfimeProgressBean.step);
                    // The progress dialog first appears on the first poll result, not at
                    // confirmation time.
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    // Negative steps count as failure, 100 as done and anything else as progress;
                    // for example, step 40 puts 40 on the bar, reports it to the presenter and
                    // lets polling continue.
                    int step = otaConfimeProgressBean.step;

                    // Polling and the timeout are stopped before the failure is shown, so no later
                    // poll or timeout replaces the message.
                    if (step < 0) {
                        if (updateHandler != null) {
                            updateHandler.removeCallbacksAndMessages(null);
                            updateHandler = null;
                        }
                        // The failure text is the raw step value as formatted by
                        // StringUtil.parseToString.
                        progressDialog.showFail(StringUtil.parseToString(otaConfimeProgressBean.step));
                    } else if (step ==100){
                        progressDialog.showSuccess();
                        if (updateHandler != null) {
                            updateHandler.removeCallbacksAndMessages(null);
                            updateHandler = null;
                        }
                        presenter.reportUpdateVersion(device,otaConfimeProgressBean);
                    }else {
                        progressDialog.setFirmwareVer(otaConfimeProgressBean.firmwareVersion);
                        progressDialog.setProgress(otaConfimeProgressBean.step);
                        presenter.UpdateProgress(device, otaConfimeProgressBean);
                    }
                    break;
                // A FAILED status stops both timers and shows the generic firmware error, whatever
                // the step.
                case "FAILED":
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    if (updateHandler != null) {
                        updateHandler.removeCallbacksAndMessages(null);
                        updateHandler = null;
                    }

                    progressDialog.showFail(getString(R.string.str_firmware_error));
                    break;
                // Shows success, stops the timers and reports the new version, as in the step-100
                // branch.
                case "SUCCEEDED":
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    progressDialog.showSuccess();
                    if (updateHandler != null) {
                        updateHandler.removeCallbacksAndMessages(null);
                        updateHandler = null;
                    }
                    presenter.reportUpdateVersion(device,otaConfimeProgressBean);
                    break;
            }
        });
    }

    private OTAConfirmProgressEntity otaConfirmProgressEntity;
    /**
     * Runs both the polling loop and the timeout. Any stop path sets it to null, and code that
     * arms it recreates it when it is null.
     */
    Handler updateHandler = new Handler();
    /**
     * Posted once per confirmation and not re-armed by progress results, so it fires one minute
     * after confirmation unless a success or failure path clears the handler first.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }

            if (updateHandler != null) {
                updateHandler.removeCallbacksAndMessages(null);
                updateHandler = null;
            }

            progressDialog.showFail(getString(R.string.str_firmware_update_timeout));
        }
    };

    @Override
    public void otaConfimeUpdateSuccess(OTAConfirmEntity otaConfirmBean) {
        // Runs on the main thread so that the handler and the posted runnables belong to the UI
        // thread.
        AppExecutors.mainThread().execute(() -> {
            if(updateHandler == null){
                updateHandler = new Handler();
            }

            // Removing the old timeout before posting keeps only one timeout pending when
            // confirmation repeats.
            updateHandler.removeCallbacks(timeoutTask);
            updateHandler.postDelayed(timeoutTask, TimeUnit.MINUTES.toMillis(1));
            updateTask(otaConfirmBean);
        });
    }

    /**
     * Starts a self-reposting poll: with confirmation at 0 s, polls run at 0, 2, 4 s and so on
     * until the handler's callbacks are removed, and the timeout lands at 60 s.
     */
    private void updateTask(OTAConfirmEntity otaConfirmBean) {
        if (updateHandler == null) {
            updateHandler = new Handler();
        }
        Runnable updateTask = new Runnable() {
            @Override
            public void run() {
                presenter.baseOTAGetProgress(device, otaConfirmBean);

                // The repost goes through the current updateHandler field, and
                // removeCallbacksAndMessages(null) drops this pending repost, which is what ends
                // the loop.
                updateHandler.postDelayed(this, 2000);//Looping loop execution 1 time 2S
            }
        };
        updateHandler.post(updateTask);
    }
    @Override
    public void otaConfimeUpdateTimeSuccess() {
        LogUtils.info(TAG, "otaConfimeUpdateTimeSuccess.");
    }

    @Override
    public void otaConfimeCannelSuccess() {
        LogUtils.info(TAG, "otaConfimeCannelSuccess.");
    }

    @Override
    public SettingDefendPresenter getPresenter() {
        // Reuses the existing presenter, or builds one bound to this view if none exists yet.
        return presenter != null ? presenter : new SettingDefendPresenter(this);
    }
}

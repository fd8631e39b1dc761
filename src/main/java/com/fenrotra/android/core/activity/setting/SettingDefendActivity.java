/*
 * Screen for device maintenance: rebooting, restoring and checking for firmware updates on the
 * device passed in the "device" intent extra. Taps on three rows go through onViewClicked. Reboot
 * and recovery first ask for confirmation in a dialog, then call the presenter, which reports back
 * through rebootSuccess, recoverySuccess or onFailed. Each resume asks the presenter for the OTA
 * state, and getOTAConfirmSuccess shows the new-version marker only for "TO_BE_UPGRADED". Once an
 * update is confirmed, time() starts a two-second progress poll on progressHandler that keeps
 * running until onDestroy clears the handler.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingDefendPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingDefendView;
import com.fenrotra.android.core.common.progress.OnProgressBarListener;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.entity.OTAConfirmProgressEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;

import org.json.JSONException;

public class SettingDefendActivity extends BaseMvpMvpActivity<SettingDefendPresenter, SettingDefendView> implements SettingDefendView, OnProgressBarListener {
    private static final String TAG = "SettingDefendActivity";
    @BindView(R.id.iv_new_ver_tip)
    ImageView ivNewVerTip;
    /**
     * Set in initParams from the intent and passed unchanged to every presenter call and to the
     * firmware screen.
     */
    DeviceInfoNewBean.DataBean deviceBean;
    /**
     * Holds the latest progress report; it is written only by getOtaProgressSuccess.
     */
    private OTAConfirmProgressEntity otaConfirmProgressEntity;

    /**
     * Created with the activity and set to null in onDestroy; time() creates a new one if it finds
     * null.
     */
    Handler progressHandler = new Handler();

    // Polls the OTA progress every two seconds until the handler is cleared
    private void time(OTAConfirmEntity otaConfirmEntity) {
        if (progressHandler == null) {
            progressHandler = new Handler();
        }
        // The runnable schedules itself again after each request, so one call to time() gives one
        // request every 2000 ms. A second call to time() starts a second chain on the same
        // handler.
        Runnable progressRunnable = new Runnable() {

            @Override

            public void run() {
                presenter.baseOTAGetProgress(deviceBean, otaConfirmEntity);
                // Rescheduling does not depend on the presenter's result; only
                // removeCallbacksAndMessages in onDestroy ends the chain.
                progressHandler.postDelayed(this, 2000);
            }
        };

        progressHandler.postDelayed(progressRunnable, 2000);
    }


    @Override
    public SettingDefendPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new SettingDefendPresenter(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_defend_manage;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Reads the activity's intent rather than the bundle argument.
        deviceBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_dev_defend));

        setWhiteSystemBar();
        setSteepStatusBar(false);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the firmware screen refreshes the new-version
        // marker.
        presenter.queryOTAEvent(deviceBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressHandler != null) {
            // A null token removes every pending callback and message, which stops the polling
            // runnable.
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    @Override
    public void onFailed(String errorStr) {
        showToast(errorStr);
    }


    @Override
    public void rebootSuccess(SettingBaseEntity settingBaseEntity) {
        // Only errorcode 0 shows a toast; any other code gives no feedback here.
        if (settingBaseEntity.error.errorcode == 0) {
            showToast(getString(R.string.str_restart_successful));
        }
    }

    @Override
    public void recoverySuccess(SettingBaseEntity settingBaseEntity) {
        if (settingBaseEntity.error.errorcode == 0) {
            showToast(getString(R.string.str_recovery_success));
        }
    }

    /**
     * The confirmed entity is captured by the polling runnable and sent with every progress
     * request.
     */
    @Override
    public void otaConfimeUpdateSuccess(OTAConfirmEntity otaConfirmEntity) {

        runOnUiThread(new Runnable() {
            @Override
            
            public void run() {
            }
        });
        time(otaConfirmEntity);
    }

    @Override
    public void otaConfimeCannelSuccess() {
        Log.i("YBLLLDATAREQUESTOTA", "   otaConfimeCannelSuccess   ");
    }

    @Override
    public void otaConfimeUpdateTimeSuccess() {
        Log.i("YBLLLDATAREQUESTOTA", "   otaConfimeUpdateTimeSuccess   ");
    }

    @Override
    public void getOTAConfirmSuccess(OTAConfirmEntity otaConfirmEntity) {
        runOnUiThread(new Runnable() {

            @Override
            
            public void run() {
                // Hidden first so that any status other than "TO_BE_UPGRADED", e.g. "SUCCEEDED",
                // leaves the marker hidden.
                ivNewVerTip.setVisibility(View.GONE);
                switch (otaConfirmEntity.status) {
                    case "TO_BE_UPGRADED":
                        ivNewVerTip.setVisibility(View.VISIBLE);
                        break;
                    case "SUCCEEDED":
                        //升级成功
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void getOtaProgressSuccess(OTAConfirmProgressEntity otaConfirmProgressEntity) {
        // Stored before the UI post, so the field holds the new report even before the runnable
        // runs.
        this.otaConfirmProgressEntity = otaConfirmProgressEntity;

        LogUtils.info(
                "SettingDefendActivity",
                " otaConfimeProgressBean   " + otaConfirmProgressEntity.toString());
        runOnUiThread(new Runnable() {//更新UI

            @Override
            
            public void run() {
                // Only "UPGRADING" does anything, and that is to log the current step.
                switch (otaConfirmProgressEntity.status) {
                    case "TO_BE_UPGRADED":
                        break;
                    case "UPGRADING":
                        LogUtils.info(
                                "SettingDefendActivity",
                                "  otaConfimeProgressBean.step   "
                                        + otaConfirmProgressEntity.step);
                        break;
                    case "SUCCEEDED":
                        break;
                    case "FAILED":
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.rl_dev_reboot, R.id.rl_dev_recovery, R.id.rl_firmware_upgrade})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.rl_dev_reboot:
                // Reboot needs confirmation. The listener that calls rebootDevice dismisses the
                // dialog after the call, even when a JSONException was thrown; the other listener
                // only dismisses it.
                showTipDialogCancelAndPositivePText(
                        getString(R.string.str_tips),
                        getString(R.string.str_dev_reboot_tip),
                        getString(R.string.str_reboot),
                        getString(R.string.str_cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDialog();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    presenter.rebootDevice(deviceBean);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                dismissDialog();
                            }
                        });
                break;

            case R.id.rl_dev_recovery:
                // Same confirm flow as reboot, but the confirming listener calls recoveryDevice.
                showTipDialogCancelAndPositivePText(
                        getString(R.string.str_tips),
                        getString(R.string.dev_recovery_tip),
                        getString(R.string.str_dev_recovery),
                        getString(R.string.str_cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDialog();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    presenter.recoveryDevice(deviceBean);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                dismissDialog();
                            }
                        });
                break;

            case R.id.rl_firmware_upgrade:

                // Hands deviceBean to FirmwareUpgradeActivity through ActivityUtils; no request is
                // sent from this screen.
                ActivityUtils.startActivity(SettingDefendActivity.this, FirmwareUpgradeActivity.class, deviceBean);
                break;
            default:
        }
    }

    @Override
    public void onProgressChange(int totalFileSize, int downloadSize) {

    }
}

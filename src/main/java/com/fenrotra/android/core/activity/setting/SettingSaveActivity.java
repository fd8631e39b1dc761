/*
 * Shows and edits a camera device's recording and storage settings: the recording switch,
 * recording duration, video quality, card usage and card formatting. The presenter makes each
 * request, and results come back through the SettingSaveView callbacks, which move to the main
 * thread before touching views. Duration and quality are picked in SelectSettingsActivity, and the
 * choice comes back as a SettingSaveTypeEvent on EventBus, not as an activity result. After
 * formatting is confirmed and accepted, a TickRunnable on progressHandler polls progress every two
 * seconds. Polling stops when the card reports finished or failed, or when the activity is
 * destroyed.
 */
package com.fenrotra.android.core.activity.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.adapter.DevSettingsAdapter;
import com.fenrotra.android.core.activity.setting.config.DevConfig;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingSavePresenter;
import com.fenrotra.android.core.base.mvp.view.SettingSaveView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardProgressEntity;
import com.fenrotra.android.core.entity.SettingSaveEntity;
import com.fenrotra.android.core.event.LiveCardEvent;
import com.fenrotra.android.core.event.SettingSaveTypeEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SettingSaveActivity extends BaseMvpMvpActivity<SettingSavePresenter, SettingSaveView>
        implements SettingSaveView {

    private static final String TAG = "SettingSaveActivity";

    @BindView(R.id.tv_record_duration)
    TextView tvRecordDuration;
    @BindView(R.id.tv_storage_proportion)
    TextView tvStorageProportion;
    @BindView(R.id.rl_progress_full)
    RelativeLayout rlProgressFull;
    @BindView(R.id.tv_storage_capacity)
    TextView tvStorageCapacity;
    @BindView(R.id.tv_storage_medium)
    TextView tvStorageMedium;
    @BindView(R.id.tv_storage_format)
    TextView tvStorageFormat;
    @BindView(R.id.sb_record_switch)
    SwitchButton sbRecordSwitch;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.ll_store_info)
    LinearLayout llStoreInfo;
    @BindView(R.id.tv_video_quality)
    TextView tvVideoQuality;
    @BindView(R.id.sb_record_sound)
    SwitchButton sbRecordSound;
    private ListView devsettings_main_listview;
    private ArrayList<DevConfig> optionsList;

    private DevSettingsAdapter mAdapter;
    /**
     * Kept in a field so the confirm listener can dismiss the same dialog after it starts
     * formatting.
     */
    private Dialog formattingDialog;
    
    /**
     * Device read from the "device" extra; every presenter call uses it, and initParams
     * dereferences devNo, so it must be present.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Last record settings from getSaveSuccess; it stays null until then, and the duration row
     * ignores clicks while it is null.
     */
    private SettingSaveEntity settingSaveEntity;
    /**
     * Last card info stored by getSDInfoSuccess; it is handed to the progress poller when
     * formatting starts.
     */
    private SettingGetSDCardEntity settingGetSDCardEntity;
    /**
     * Null until a complete quality result arrives; the quality row ignores clicks while it is
     * null.
     */
    private DevQuerySteamEntity devQuerySteamEntity;
    private String[] mTimeFormat;
    private int curPacketTime;  // 当前录像时长

    /**
     * Set to null whenever polling stops, so time() creates a new one for the next format;
     * removeCallbacksAndMessages(null) is what ends the self-reposting tick.
     */
    Handler progressHandler = new Handler();
    /**
     * Stays 0 until the first layout pass reports the measured width.
     */
    private int progressWidth = 0; // 存储占比的背景进度条的宽，即最大宽
    private int tvStorageProportionWidth = 0; // 存储占比的进度条的宽，即tvStorageProportion的宽度

    @Override
    public void initParams(Bundle bundle) {

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initParams call safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        dataBean = (DeviceInfoNewBean.DataBean) intent.getSerializableExtra("device");

        mTimeFormat = getResources().getStringArray(R.array.array_save_time);

        // The reply arrives in getSaveSuccess.
        try {
            presenter.getRecord(dataBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 录像存储
        presenter.getSDCardInfo(dataBean, false);

        // 清晰度
        presenter.getVideoQuality(dataBean.devNo);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_save;
    }


    @Override
    public void initView(View view) {

        setTooBarTitle(getString(R.string.str_record_info));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // Widths are captured after layout, so a setStorageProportion call before then works with
        // zero widths.
        initProgressViewWidth();
        initSwitchButton();
    }

    private void initProgressViewWidth() {
        // 获取 rlProgress 的宽度
        rlProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                progressWidth = rlProgress.getMeasuredWidth();
                // Removing the listener means only the first layout's width is recorded.
                rlProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // 获取 tvStorageProportion 的宽度，即存储占比的进度条的宽度
        tvStorageProportion.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvStorageProportionWidth = tvStorageProportion.getMeasuredWidth();
                tvStorageProportion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void initSwitchButton() {
        sbRecordSwitch.setOnCheckedChangeListener((compoundButton, selected) -> {
            // getSaveSuccess calls setChecked, which also fires this listener; without the
            // isPressed check, every reload would write the settings back to the device.
            if (!compoundButton.isPressed()) {
                return;
            }
            // Alarm and normal recording are both set to the switch state, and getSaveSuccess
            // shows the switch on if either one is true.
            SettingSaveEntity.ResultBean resultBean = SettingSaveEntity.createSettingSaveInfo(selected, selected);
            String json = JSON.toJSONString(resultBean);
            try {
                // The reply arrives in setSaveSuccess, which reloads the settings.
                presenter.setRecord(dataBean, json);
            } catch (JSONException e) {
                LogUtils.error(TAG, "setRecord JSONException.");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setStorageProportion(float useRatio) {
        // 手动设置 RelativeLayout 的宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlProgressFull.getLayoutParams();

        // The filled bar is never narrower than the percentage label. For example, with
        // progressWidth 600 and a label width of 80, a ratio of 0.1 gives 60, so the bar is set to
        // 80. A ratio of 0.246 gives 147.6, rounds to 0.25, and the bar is set to 150.
        if (progressWidth * useRatio < tvStorageProportionWidth) {
            layoutParams.width = tvStorageProportionWidth;
        } else {
            double curUseRatio = Math.round(useRatio * 100) * 0.01;// 保留两位小数，24.6% 的数据量约为 >= 25%，按 25% 来显示
            layoutParams.width = (int) (progressWidth * curUseRatio);
        }
        rlProgressFull.setLayoutParams(layoutParams);
        // The label uses the same whole-percent rounding as the bar width.
        tvStorageProportion.setText(Math.round(useRatio * 100) + "%");
        LogUtils.info(TAG, progressWidth * useRatio + ", " + progressWidth + ", " + tvStorageProportionWidth + ", " + useRatio + ", " + Math.round(useRatio * 100) + "%");
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_storage_format, R.id.rl_record_duration, R.id.rl_record_quality})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {

            case R.id.tv_storage_format:
                // Formatting starts only from the dialog's confirm button; the reply arrives in
                // setFormattingDeviceSuccess.
                formattingDialog = DialogWhiteUtil.createDialogNegative(this, getString(R.string.str_storage_formatting_tip),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.setFormattingDevice(dataBean);
                                formattingDialog.dismiss();
                            }
                        });
                formattingDialog.show();
                break;

            case R.id.rl_record_duration:
                // Ignored until the record settings have loaded.
                if (settingSaveEntity == null) {
                    return;
                }
                // The chosen duration returns through onUserEvent with MSG_EVENT_PACKET_TIME.
                Intent intent = new Intent(this, SelectSettingsActivity.class);
                intent.putExtra("settingSaveBean", settingSaveEntity);
                intent.putExtra("curPacketTime", curPacketTime);
                intent.putExtra("act_source", "record_duration");
                startActivity(intent);
                break;

            case R.id.rl_record_quality:
                if (devQuerySteamEntity == null) {
                    return;
                }
                // The chosen quality returns through onUserEvent with MSG_EVENT_VIDEO_QUALITY.
                Intent intentQuality = new Intent(this, SelectSettingsActivity.class);
                intentQuality.putExtra("devQuerySteamEntity", devQuerySteamEntity);
                intentQuality.putExtra("act_source", "video_quality");
                startActivity(intentQuality);
                break;
            default:
                break;
        }
    }

    /**
     * Reposts itself every 2000 ms, so one posted instance keeps polling until the handler's
     * callbacks are removed; each tick's result arrives in getSDInfoProgressSuccess.
     */
    private class TickRunnable implements Runnable {

        SettingGetSDCardEntity entity;

        public TickRunnable(SettingGetSDCardEntity settingGetSDCardEntity) {
            entity = settingGetSDCardEntity;
        }

        @Override
        public void run() {
            presenter.getSDCardPressInfo(dataBean, entity);
            progressHandler.postDelayed(this, 2000);
        }
    }

    /**
     * Recreates the handler if an earlier stop cleared it; the first progress query runs two
     * seconds after the device accepts the format.
     */
    private void time(SettingGetSDCardEntity settingGetSDCardEntity) {
        if (progressHandler == null) {
            progressHandler = new Handler();
        }

        Runnable tickTimer = new TickRunnable(settingGetSDCardEntity);
        progressHandler.postDelayed(tickTimer, 2000);
    }


    @Override
    public void setFailed(String msg) {
        // Presenter callbacks may arrive off the main thread, so the toast is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    public void getSaveSuccess(SettingSaveEntity settingSaveRespondBean) {
        // An empty or missing reply leaves the previous entity and the current switch and duration
        // unchanged.
        if (settingSaveRespondBean == null || settingSaveRespondBean.result == null ||
                CollectionUtils.isNullOrEmpty(settingSaveRespondBean.result.record_params)) {
            LogUtils.error(TAG, "getSaveSuccess settingSaveBean is null.");
            return;
        }
        this.settingSaveEntity = settingSaveRespondBean;
        AppExecutors.mainThread().execute(() -> {
            // Only the first record_params entry drives the switch and the duration.
            if (settingSaveRespondBean.result.record_params.get(0).alarm_record ||
                    settingSaveRespondBean.result.record_params.get(0).normal_record) {
                sbRecordSwitch.setChecked(true);
            } else {
                sbRecordSwitch.setChecked(false);
            }
            curPacketTime = settingSaveRespondBean.result.record_params.get(0).packettimelen;
            tvRecordDuration.setText(getString(R.string.str_record_duration, curPacketTime));
        });
    }

    @Override
    public void getVideoQualitySuccess(DevQuerySteamEntity devQuerySteamEntity) {
        // An incomplete result is not stored, so the quality row stays disabled if no valid result
        // ever arrives.
        if (devQuerySteamEntity.result == null ||
                StringUtil.isNullOrEmpty(devQuerySteamEntity.result.video_quality) ||
                CollectionUtils.isNullOrEmpty(devQuerySteamEntity.result.video_quality_ability)) {
            LogUtils.error(TAG, "getVideoQualitySuccess result is null.");
            return;
        }

        this.devQuerySteamEntity = devQuerySteamEntity;
        LiveCardEvent liveCardEvent = new LiveCardEvent();
        liveCardEvent.setMsgTag(LiveCardEvent.MSG_EVENT_UPDATE_VIDEO_QUALITY);
        liveCardEvent.setDevQuerySteamEntity(this.devQuerySteamEntity);
        // Posted as sticky so a LiveCardEvent subscriber that registers later still receives the
        // latest quality.
        EventBus.getDefault().postSticky(liveCardEvent);

        AppExecutors.mainThread().execute(() -> {
            // Codes other than ld, hd and fhd leave the label unchanged.
            switch (devQuerySteamEntity.result.video_quality) {
                case "ld":
                    tvVideoQuality.setText(getString(R.string.R_string_str_video_ld));
                    break;
                case "hd":
                    tvVideoQuality.setText(getString(R.string.str_video_hd));
                    break;
                case "fhd":
                    tvVideoQuality.setText(getString(R.string.str_video_fhd));
                    break;
            }
        });
    }

    @Override
    public void getVideoQualityFailed(String msg) {
        LogUtils.error(TAG, "getVideoQualityFailed " + msg);
    }

    @Override
    public void setVideoQualitySuccess() {
        // Queries again after a change so the label and the sticky event show the device's new
        // value.
        presenter.getVideoQuality(dataBean.devNo);
    }

    @Override
    public void setVideoQualityFailed(String msg) {
        LogUtils.error(TAG, "setVideoQualityFailed " + msg );
    }

    @Override
    public void getSDInfoProgressSuccess(SettingGetSDCardProgressEntity settingGetSDCardProgressEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing result or a "fail" status ends polling. The tip dialog's button
                // dismisses it and reloads the card info without the success dialog.
                if (settingGetSDCardProgressEntity.result == null
                        || "fail".equals(settingGetSDCardProgressEntity.result.status)) {
                    LogUtils.debug(TAG, "getSDInfoProgressSuccess result is null");
                    showTipDialog(getString(R.string.str_format_fail), (view) -> {
                        Optional.ofNullable(getDialog()).ifPresent(Dialog::dismiss);
                        presenter.getSDCardInfo(dataBean, false);
                    });
                    closeLoadDialog();
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                        progressHandler = null;
                    }
                    return;
                }
                LogUtils.info(TAG, "format progress = " + settingGetSDCardProgressEntity.result.progress);
                // Progress is a percentage; for example, 40 becomes a ratio of 0.4 for the bar.
                setStorageProportion(settingGetSDCardProgressEntity.result.progress * 0.01f);
                // While formatting runs, the capacity text is replaced by the formatting label.
                tvStorageCapacity.setText(getString(R.string.str_formatting));
                if (settingGetSDCardProgressEntity.result.finished) {   // 是否结束
                    // true makes getSDInfoSuccess close the loading dialog and show the success
                    // dialog once the fresh card info arrives.
                    presenter.getSDCardInfo(dataBean, true);
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                        progressHandler = null;
                    }
                }
            }
        });
    }

    @Override
    public void getSDInfoSuccess(SettingGetSDCardEntity settingGetSDCardBean, boolean isFormat) {
        // This check runs before switching to the main thread, and a failed check hides the whole
        // storage section.
        if (settingGetSDCardBean == null || settingGetSDCardBean.result == null ||
                settingGetSDCardBean.result.disk == null) {
            LogUtils.error(TAG, "getSDInfoSuccess settingGetSDCardBean is null");
            llStoreInfo.setVisibility(View.GONE);
            return;
        }
        settingGetSDCardEntity = settingGetSDCardBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // disk is known to be non-null here; an empty list hides the format button.
                if (!CollectionUtils.isNullOrEmpty(settingGetSDCardBean.result.disk)) {
                    // Megabytes are converted to bytes for formatFileSize. For example, usedMB 512
                    // and sizeMB 2048 give a ratio of 0.25, shown as 25%.
                    float sizeDouble = settingGetSDCardBean.result.disk.get(0).usedMB * 1024L * 1024L;
                    float allDouble = settingGetSDCardBean.result.disk.get(0).sizeMB * 1024L * 1024L;

                    String sizeCount = FileUtil.formatFileSize((long) sizeDouble);
                    String allCount = FileUtil.formatFileSize((long) allDouble);
                    float storePr = sizeDouble / allDouble;

                    setStorageProportion(storePr);
                    tvStorageCapacity.setText(getString(R.string.str_storage_capacity, sizeCount, allCount));
                    tvStorageMedium.setText(getString(R.string.str_storage_medium, getString(R.string.str_tf_card)));

                    // Only the completion path in getSDInfoProgressSuccess passes true.
                    if (isFormat) {
                        closeLoadDialog();
                        AppExecutors.mainThread().execute(() -> {
                            //提示格式化成功
                            DialogWhiteUtil.createDialogPositive(SettingSaveActivity.this, getString(R.string.str_storage_format_success)).show();
                        });
                    }
                } else {
                    tvStorageFormat.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setSaveSuccess(SettingBaseEntity baseBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An errorcode of 0 only adds a log line; the reload below runs either way, so the
                // switch always shows what the device reports.
                if (baseBean.error.errorcode == 0) {
                    LogUtils.info(TAG, "setSaveSuccess: " + JSON.toJSONString(baseBean));
                }
                try {
                    presenter.getRecord(dataBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setFailedProgress(String msg) {
        // Shows the real card state again and stops polling so no further ticks fire.
        presenter.getSDCardInfo(dataBean, false);
        showToast(getString(R.string.str_format_fail));
        closeLoadDialog();
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    @Override
    public void setFormattingDeviceSuccess(SettingBaseEntity baseBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Polling starts only when the device accepts the format. It passes the last card
                // info from getSDInfoSuccess, which is null if none was stored.
                if (baseBean.error.errorcode == 0) {
                    showLoading(getString(R.string.str_formatting));
                    time(settingGetSDCardEntity);
                }
            }
        });
    }

    @Override
    public void doLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initParams. Clearing the handler stops the self-reposting
        // tick from running after destroy.
        EventBus.getDefault().unregister(this);
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
    }

    @Override
    public void doResume() {

    }

    @Override
    public SettingSavePresenter getPresenter() {
        // Returns the existing presenter or a new one; the new instance is not stored here.
        if (presenter != null) {
            return presenter;
        }
        return new SettingSavePresenter(this);
    }

    /**
     * MAIN mode lets the handler update fields and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SettingSaveTypeEvent cardEvent) {
        switch (cardEvent.getMsgTag()) {
            case SettingSaveTypeEvent.MSG_EVENT_PACKET_TIME: // 录像时长
                curPacketTime = cardEvent.getCurPacketTime();
                // settingSaveEntity is non-null here because the duration screen only opens once
                // it has loaded. Only the first record_params entry is changed, and the whole
                // result is sent.
                settingSaveEntity.result.record_params.get(0).packettimelen = curPacketTime;
                String json = JSON.toJSONString(settingSaveEntity.result);
                try {
                    presenter.setRecord(dataBean, json);
                } catch (JSONException e) {
                    LogUtils.error(TAG, "MSG_EVENT_PACKET_TIME JSONException");
                }
                break;

            case SettingSaveTypeEvent.MSG_EVENT_VIDEO_QUALITY: // 清晰度
                // The reply arrives in setVideoQualitySuccess, which queries the quality again.
                presenter.changeVideoQuality(dataBean.devNo, cardEvent.getVideoQuality());
                break;
        }
    }
}

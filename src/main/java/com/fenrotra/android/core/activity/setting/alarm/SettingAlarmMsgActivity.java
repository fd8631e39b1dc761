/*
 * Shows and edits one alarm-detection setting set for the device passed in the launch bundle, for
 * alarm types "remove", "persion" or "sound". On each resume the presenter fetches the detection
 * parameters. Its success callbacks store the returned entity in settingAlarmMsgEntity and set
 * switches, labels and row visibility from it. Every user change edits that shared entity in
 * place, serializes its whole result with fastjson and sends it through presenter.setParam, and
 * both set callbacks fetch again so the screen re-syncs with the device. When the screen is
 * destroyed, the last enable state is posted as a sticky EventBus event.
 */
package com.fenrotra.android.core.activity.setting.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.setting.SettingAlarmAreaActivity;
import com.fenrotra.android.core.activity.setting.SettingAlarmTimeActivity;
import com.fenrotra.android.core.activity.setting.SettingDevSoundActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingAlarmMsgPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmMsgView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingSoundGetEntity;
import com.fenrotra.android.core.event.AlarmSettingEvent;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.hmy.popwindow.PopItemAction;
import com.hmy.popwindow.PopWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the MVP view for SettingAlarmMsgPresenter. The presenter calls back
 * getMdetctParamSuccess, getPMdetctParamSuccess, setParamSuccess, setParamFailed and
 * getMdetctParamFailed. The activity calls getDetectParam and setParam on the presenter, always
 * with alarmType and dataBean.devNo.
 */
public class SettingAlarmMsgActivity extends BaseMvpMvpActivity<SettingAlarmMsgPresenter, SettingAlarmMsgView> implements SettingAlarmMsgView {

    /**
     * Container of the detail options; shown only while the fetched result reports bEnable true,
     * and hidden otherwise.
     */
    @BindView(R.id.ll_setting_alarm_msg)
    LinearLayoutCompat ll_setting_alarm_msg;
    /**
     * Master enable switch; initView picks its label text for each alarm type.
     */
    @BindView(R.id.sb_setting_alarm_msg_type)
    SwitchButton sb_setting_alarm_msg_type;
    @BindView(R.id.tv_setting_alarm_msg_type)
    TextView tv_setting_alarm_msg_type;
    @BindView(R.id.icv_setting_alarm_msg_area)
    UserItemView icv_setting_alarm_msg_area;
    /**
     * Visible only while alarmsound.enable is true; its right-hand text is the localized name
     * mapped from alarmsound.sound_name.
     */
    @BindView(R.id.icv_setting_alarm_msg_sound)
    UserItemView icv_setting_alarm_msg_sound;
    @BindView(R.id.icv_setting_alarm_msg_timequantum)
    UserItemView icv_setting_alarm_msg_timequantum;
    /**
     * Right-hand text shows sensitivity as the raw number; tapping it opens the seek-bar dialog.
     */
    @BindView(R.id.icv_setting_alarm_msg_sensibility)
    UserItemView icv_setting_alarm_msg_sensibility;
    /**
     * Visible only while WhiteLight.bEnable is true; its label follows Strength 0, 50 or 100.
     */
    @BindView(R.id.icv_setting_alarm_msg_whitlight_strength)
    UserItemView icv_setting_alarm_msg_whitlight_strength;
    /**
     * Visible only while AlarmLight.bEnable is true; uses the same 0, 50, 100 label mapping as the
     * white light.
     */
    @BindView(R.id.icv_setting_alarm_msg_alarmlight_strength)
    UserItemView icv_setting_alarm_msg_alarmlight_strength;
    @BindView(R.id.sb_setting_alarm_msg_sound)
    SwitchButton sb_setting_alarm_msg_sound;

    /**
     * Row with the PTZ auto-trace switch. initView shows it for "persion" and hides it for
     * "remove"; other types keep the layout's default.
     */
    @BindView(R.id.rl_setting_alarm_msg_ptz)
    RelativeLayout rl_setting_alarm_msg_ptz;
    @BindView(R.id.sb_setting_alarm_msg_ptz)
    SwitchButton sb_setting_alarm_msg_ptz;

    /**
     * Writes bIndependentTrace, and only for the "persion" type.
     */
    @BindView(R.id.sb_setting_alarm_independent_ptz)
    SwitchButton sb_setting_alarm_independent_ptz;
    @BindView(R.id.rl_setting_alarm_independent_ptz)
    RelativeLayout rl_setting_alarm_independent_ptz;

    @BindView(R.id.sb_setting_alarm_msg_whitlight)
    SwitchButton sb_setting_alarm_msg_whitlight;

    @BindView(R.id.sb_setting_alarm_msg_alarmlight)
    SwitchButton sb_setting_alarm_msg_alarmlight;

    /**
     * Row of the white-light switch, shown only when devInfoEntity reports bAlarmLightSupport.
     */
    @BindView(R.id.rl_setting_alarm_msg_whitlight)
    RelativeLayout rl_setting_alarm_msg_whitlight;

    /**
     * Row of the alarm-light switch, shown only when devInfoEntity reports bAlarmLedSupport.
     */
    @BindView(R.id.rl_setting_alarm_msg_alarmlight)
    RelativeLayout rl_setting_alarm_msg_alarmlight;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_msg_alarm;
    }

    /**
     * Chooses the titles, which switches may write, and which parameter set the presenter reads
     * and writes; the code compares it with "remove", "persion" and "sound".
     */
    private String alarmType;
    /**
     * Device passed under "device". Its devNo is the target of every fetch and write, so it must
     * be set before onResume runs.
     */
    private DeviceInfoNewBean.DataBean dataBean;

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and runs posted refreshes there.
     */
    Handler delayHandler = new Handler();
    /**
     * popwindow
     */
    private PopWindow popWindow;
    /**
     * Device capability info. When it or its result is null, both light rows are hidden.
     */
    private DevInfoEntity devInfoEntity;

    @Override
    public void initParams(Bundle bundle) {
        // alarmType must not be null, because initView switches on it and a switch on a null
        // String throws NullPointerException.
        dataBean = (DeviceInfoNewBean.DataBean) bundle.get("device");
        alarmType = bundle.getString("alarmType");
        // Read from the activity intent, not from the bundle. It may be null, which the light-row
        // checks allow for.
        devInfoEntity = (DevInfoEntity) getIntent().getSerializableExtra("devInfoBean");
    }

    /**
     * 发送事件
     *
     * @param alarmMsgEntity
     */
    private void sendAlarmSettingEvent(SettingAlarmMsgEntity alarmMsgEntity) {
        // Posts the whole entity tagged PTZ_AUTO_TRACE; called after each getPMdetctParamSuccess
        // load. postSticky keeps the latest AlarmSettingEvent, so a subscriber that registers
        // later still gets it, and a later sticky post of the same class replaces it.
        AlarmSettingEvent event = new AlarmSettingEvent();
        event.setMsgTag(AlarmSettingEvent.PTZ_AUTO_TRACE);
        event.setSettingAlarmMsgEntity(alarmMsgEntity);
        EventBus.getDefault().postSticky(event);

    }

    /**
     * 发送事件
     *
     * @param alarmType
     * @param alarmMsgEntity
     */
    private void sendAlarmSettingEvent(String alarmType, SettingAlarmMsgEntity alarmMsgEntity) {
        // Posts nothing if no fetch has filled the entity, for example when the screen closes
        // before the first response.
        if (alarmMsgEntity == null || alarmMsgEntity.result == null) {
            return;
        }
        AlarmSettingEvent event = new AlarmSettingEvent();
        // Only "persion" and "remove" set a tag here; for any other type the event is posted
        // without a tag being set.
        if ("persion".equals(alarmType)) {
            event.setMsgTag(AlarmSettingEvent.HUMAN_SHAPE);
        } else if ("remove".equals(alarmType)) {
            event.setMsgTag(AlarmSettingEvent.MOVE);
        }
        // Carries only the enable flag, taken from the entity as it stands when the screen closes.
        event.setAlarmSwitchState(alarmMsgEntity.result.bEnable);
        EventBus.getDefault().postSticky(event);

    }


    @Override
    public void initView(View rootView) {
        LogUtils.info(TAG, "   alarmType   "  + alarmType);
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // Sets the title and switch label for each type. "sound" sets only the title, and any
        // other value leaves the layout defaults.
        switch (alarmType) {
            case "remove":
                setTooBarTitle(getString(R.string.str_event_move_title));
                tv_setting_alarm_msg_type.setText(getString(R.string.str_event_move_alarm_switch));
                rl_setting_alarm_msg_ptz.setVisibility(View.GONE);
                break;
            case "persion":
                setTooBarTitle(getString(R.string.str_human_shape_title));
                tv_setting_alarm_msg_type.setText(getString(R.string.str_human_shape_alarm_switch));
                rl_setting_alarm_msg_ptz.setVisibility(View.VISIBLE);
                break;
            case "sound":
                setTooBarTitle(getString(R.string.str_sound_detection));
                break;
            default:
        }

        // Each listener below first drops changes that did not come from a touch. The fetch
        // callbacks call setChecked to mirror device state, which also fires these listeners;
        // isPressed is false then, so no write loops back to the device.
        sb_setting_alarm_independent_ptz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                // Writes only for "persion" and only once an entity is loaded. The change goes
                // into the shared entity and the full result is sent, so every other field is
                // resent with its current value.
                if (alarmType.equals("persion") && settingAlarmMsgEntity != null) {
                    settingAlarmMsgEntity.result.bIndependentTrace = isChecked;
                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                    LogUtils.info(TAG, "   param  " + param);
                    presenter.setParam(alarmType, dataBean.devNo, param);
                }
            }
        });

        // Same flow for bPtzAutoTraceObject; this row is visible only for "persion".
        sb_setting_alarm_msg_ptz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                if (alarmType.equals("persion") && settingAlarmMsgEntity != null) {
                    settingAlarmMsgEntity.result.bPtzAutoTraceObject = isChecked;
                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                    LogUtils.info(TAG, "   param  " + param);
                    presenter.setParam(alarmType, dataBean.devNo, param);
                }
            }
        });

        // Master enable: for "remove" and "persion" it sets result.bEnable and sends the full
        // result. The re-fetch that follows through setParamSuccess or setParamFailed then shows
        // or hides ll_setting_alarm_msg.
        sb_setting_alarm_msg_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }

                // Before the first fetch fills settingAlarmMsgEntity, the switch moves on screen
                // but nothing is sent.
                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgEntity != null) {
                        settingAlarmMsgEntity.result.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                        LogUtils.info(TAG, "   param  " + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }

                } else if (alarmType.equals("persion") && settingAlarmMsgEntity != null) {
                    settingAlarmMsgEntity.result.bEnable = isChecked;
                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                    LogUtils.info(TAG, "   param  " + param);
                    presenter.setParam(alarmType, dataBean.devNo, param);

                }

            }
        });
        // Toggles alarmsound.enable. The sound item appears or disappears only after the re-fetch
        // binds the new state.
        sb_setting_alarm_msg_sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgEntity != null) {
                        settingAlarmMsgEntity.result.alarmsound.enable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                        LogUtils.info(TAG, "   param  " + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }

                } else if (alarmType.equals("persion") && settingAlarmMsgEntity != null) {
                    settingAlarmMsgEntity.result.alarmsound.enable = isChecked;
                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                    LogUtils.info(TAG, "   param  " + param);
                    presenter.setParam(alarmType, dataBean.devNo, param);

                }

            }
        });
        // Toggles WhiteLight.bEnable. The error-level log comes before the isPressed check, so it
        // also runs for changes made by setChecked.
        sb_setting_alarm_msg_whitlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.error(TAG, "isChecked.." + isChecked);
                if (!buttonView.isPressed()) {
                    return;
                }
                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgEntity != null) {
                        settingAlarmMsgEntity.result.WhiteLight.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                        LogUtils.info(TAG, "   param  " + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }

                } else if (alarmType.equals("persion") && settingAlarmMsgEntity != null) {
                    settingAlarmMsgEntity.result.WhiteLight.bEnable = isChecked;
                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                    LogUtils.info(TAG, "   param  " + param);
                    presenter.setParam(alarmType, dataBean.devNo, param);

                }

            }
        });

        // Toggles AlarmLight.bEnable, with the same "remove"/"persion" branching as the other
        // switches.
        sb_setting_alarm_msg_alarmlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }

                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgEntity != null) {
                        settingAlarmMsgEntity.result.AlarmLight.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                        LogUtils.info(TAG, "   param  " + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }

                } else if (alarmType.equals("persion") && settingAlarmMsgEntity != null) {
                    settingAlarmMsgEntity.result.AlarmLight.bEnable = isChecked;
                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                    LogUtils.info(TAG, "   param  " + param);
                    presenter.setParam(alarmType, dataBean.devNo, param);

                }


            }
        });


    }

    /**
     * Nothing is set up here; loading starts in onResume.
     */
    @Override
    public void initBusiness(Context mContext) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the bEnable value this screen last fetched or set. It reads the entity still
        // held in the field after super.onDestroy.
        sendAlarmSettingEvent(alarmType, settingAlarmMsgEntity);
    }

    /**
     * Logs out through the Aliyun IoT login SDK. On success it closes MainActivity, restarts at
     * StartActivity and finishes this screen; on failure it only shows a toast and stays.
     */
    @Override
    public void onLogOut() {
        LogUtils.info(TAG, "onLogOut.");
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {

                ActivityManager.getInstance().finishActivity(MainActivity.class);
                ToastUtil.show(SettingAlarmMsgActivity.this, getString(R.string.account_logout_success));
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing StartActivity in the task
                // and removes the activities above it, rather than stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                SettingAlarmMsgActivity.this.finish();
                ActivityManager.getInstance().finishActivity(MainActivity.class);
                // Resource ids of 0 turn off the transition animation for this switch of screens.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onLogoutFailed(int i, String s) {

                ToastUtil.show(SettingAlarmMsgActivity.this, getString(R.string.account_logout_failed));

            }
        });


    }

    @Override
    public SettingAlarmMsgPresenter getPresenter() {
        // Returns the presenter once the field is set. Before that, each call builds a new
        // SettingAlarmMsgPresenter bound to this view, which this method does not store.
        if (presenter == null) {
            return new SettingAlarmMsgPresenter(this);
        }
        return presenter;
    }

    /**
     * Left empty; the refresh happens in onResume.
     */
    @Override
    public void doResume() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, including the return from the area, sound or time screens, so
        // changes made there show up here.
        presenter.getDetectParam(alarmType, dataBean.devNo);

    }

    /**
     * Stores the entity before switching threads, so the switch listeners and click handlers write
     * into the latest result. runOnUiThread runs the binding at once if already on the UI thread
     * and otherwise posts it.
     */
    @Override
    public void getMdetctParamSuccess(final SettingAlarmMsgEntity settingAlarmMsgEntity) {

        LogUtils.info(TAG, "getMdetctParamSuccess.");
        this.settingAlarmMsgEntity = settingAlarmMsgEntity;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Maps sound_name to text in two steps: the device name picks an index from 0 to
                // 5, then the index picks a localized string. For example "DingDong" gives 2 and
                // str_sound_ding_dong. An unknown name keeps -1, no case matches, and the item
                // shows an empty string.
                if (settingAlarmMsgEntity.result.alarmsound != null) {
                    String soundName = "";
                    int soundIndex = -1;
                    // sound_name must not be null here, since a switch on a null String throws
                    // NullPointerException.
                    switch (settingAlarmMsgEntity.result.alarmsound.sound_name) {
                        case "DefAlarmSound":
                            soundIndex = 0;
                            break;
                        case "DangerZoneKeepAway":
                            soundIndex = 1;
                            break;
                        case "DingDong":
                            soundIndex = 2;
                            break;
                        case "EnterTheMonitoringArea":
                            soundIndex = 3;
                            break;
                        case "StrongAlarm":
                            soundIndex = 4;
                            break;
                        case "Welcome":
                            soundIndex = 5;
                            break;

                    }
                    switch (soundIndex) {
                        case 0:
                            soundName = getString(R.string.str_sound_default);
                            break;
                        case 1:
                            soundName = getString(R.string.str_sound_evacuate_dangerous_areas);
                            break;
                        case 2:
                            soundName = getString(R.string.str_sound_ding_dong);
                            break;
                        case 3:
                            soundName = getString(R.string.str_sound_entered_monitoring_area);
                            break;
                        case 4:
                            soundName = getString(R.string.str_sound_strong_warning);
                            break;
                        case 5:
                            soundName = getString(R.string.str_sound_welcome);
                            break;
                    }
                    icv_setting_alarm_msg_sound.setRightContent(soundName);
                }
                sb_setting_alarm_independent_ptz.setChecked(settingAlarmMsgEntity.result.bIndependentTrace);

                // The detail views are bound only when bEnable is true. When it is false the whole
                // option container is hidden and the other switches keep their earlier checked
                // state.
                boolean alarmEnabled = settingAlarmMsgEntity.result.bEnable;
                sb_setting_alarm_msg_type.setChecked(alarmEnabled);
                if (alarmEnabled) {

                    ll_setting_alarm_msg.setVisibility(View.VISIBLE);
                    if (settingAlarmMsgEntity.result.alarmsound.enable) {
                        icv_setting_alarm_msg_sound.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_sound.setVisibility(View.GONE);
                    }
                    sb_setting_alarm_msg_sound.setChecked(settingAlarmMsgEntity.result.alarmsound.enable);

                    // Each strength row follows its light's enable flag, so a disabled light hides
                    // its strength choice.
                    boolean bWhitlightEnable = settingAlarmMsgEntity.result.WhiteLight.bEnable;
                    sb_setting_alarm_msg_whitlight.setChecked(bWhitlightEnable);
                    if (bWhitlightEnable) {
                        icv_setting_alarm_msg_whitlight_strength.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_whitlight_strength.setVisibility(View.GONE);
                    }
                    boolean bAlarmlightEnable = settingAlarmMsgEntity.result.AlarmLight.bEnable;
                    sb_setting_alarm_msg_alarmlight.setChecked(bAlarmlightEnable);
                    if (bAlarmlightEnable) {
                        icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.GONE);
                    }
                    // Shown as the plain integer; for example sensitivity 50 becomes "50".
                    icv_setting_alarm_msg_sensibility.setRightContent("" + settingAlarmMsgEntity.result.sensitivity);
                    //白光灯
                    if (devInfoEntity != null && devInfoEntity.result != null && devInfoEntity.result.bAlarmLightSupport) {
                        // The light rows depend on device capability, not on the fetched settings.
                        // A null devInfoEntity or result hides both.
                        rl_setting_alarm_msg_whitlight.setVisibility(View.VISIBLE);
                    } else {
                        rl_setting_alarm_msg_whitlight.setVisibility(View.GONE);
                    }
                    //警示灯
                    if(devInfoEntity != null && devInfoEntity.result != null && devInfoEntity.result .bAlarmLedSupport) {
                        rl_setting_alarm_msg_alarmlight.setVisibility(View.VISIBLE);
                    } else {
                        rl_setting_alarm_msg_alarmlight.setVisibility(View.GONE);
                    }
                    //白光灯强度
                    switch (settingAlarmMsgEntity.result.WhiteLight.Strength) {
                        //弱
                        case 0:
                            // Strength labels: 0 maps to str_alarm_ligth_weak, 50 to
                            // str_alarm_ligth_strong and 100 to str_alarm_light_normal. Any other
                            // value leaves the earlier text unchanged.
                            icv_setting_alarm_msg_whitlight_strength.setRightContent(getString(R.string.str_alarm_ligth_weak));
                            break;
                        //强
                        case 50:
                            icv_setting_alarm_msg_whitlight_strength.setRightContent(getString(R.string.str_alarm_ligth_strong));
                            break;
                        //正常
                        case 100:
                            icv_setting_alarm_msg_whitlight_strength.setRightContent(getString(R.string.str_alarm_light_normal));
                            break;
                    }
                    //警示灯强度
                    switch (settingAlarmMsgEntity.result.AlarmLight.Strength) {
                        //弱
                        case 0:
                            // Same 0, 50, 100 label mapping, applied to the alarm light.
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent(getString(R.string.str_alarm_ligth_weak));
                            break;
                        //强
                        case 50:
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent(getString(R.string.str_alarm_ligth_strong));
                            break;
                        //正常
                        case 100:
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent(getString(R.string.str_alarm_light_normal));
                            break;
                    }

                } else {
                    // With the alarm off, all detail options are hidden together.
                    ll_setting_alarm_msg.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * Left empty; the sound name shown here comes from alarmsound in the detection parameters.
     */
    @Override
    public void getAlarmSoundSuccess(SettingSoundGetEntity settingAlarmSoundBean) {

    }

    /**
     * 人形设置解析
     *
     * @param settingAlarmMsgEntity
     */
    @Override
    public void getPMdetctParamSuccess(final SettingAlarmMsgEntity settingAlarmMsgEntity) {

        // Stores the entity just as getMdetctParamSuccess does. The log reads
        // alarmsound.sound_name directly, so this callback expects alarmsound to be present.
        this.settingAlarmMsgEntity = settingAlarmMsgEntity;
        LogUtils.info(TAG, "   settingAlarmMsgBean.result.alarmsound.sound_name  " + this.settingAlarmMsgEntity.result.alarmsound.sound_name);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same sound_name-to-text mapping as the other callback; for example "Welcome"
                // gives 5 and str_sound_welcome, and an unknown name shows an empty string.
                if (SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.alarmsound != null) {
                    String soundName = "";
                    int soundIndex = -1;
                    switch (SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.alarmsound.sound_name) {
                        case "DefAlarmSound":
                            soundIndex = 0;
                            break;
                        case "DangerZoneKeepAway":
                            soundIndex = 1;
                            break;
                        case "DingDong":
                            soundIndex = 2;
                            break;
                        case "EnterTheMonitoringArea":
                            soundIndex = 3;
                            break;
                        case "StrongAlarm":
                            soundIndex = 4;
                            break;
                        case "Welcome":
                            soundIndex = 5;
                            break;

                    }
                    switch (soundIndex) {
                        case 0:
                            soundName = getString(R.string.str_sound_default);
                            break;
                        case 1:
                            soundName = getString(R.string.str_sound_evacuate_dangerous_areas);
                            break;
                        case 2:
                            soundName = getString(R.string.str_sound_ding_dong);
                            break;
                        case 3:
                            soundName = getString(R.string.str_sound_entered_monitoring_area);
                            break;
                        case 4:
                            soundName = getString(R.string.str_sound_strong_warning);
                            break;
                        case 5:
                            soundName = getString(R.string.str_sound_welcome);
                            break;
                    }
                    icv_setting_alarm_msg_sound.setRightContent(soundName);

                }
                // 绑定参数
                sb_setting_alarm_msg_ptz.setChecked(SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.bPtzAutoTraceObject);
                // Unlike the other callback, this one also sets the PTZ auto-trace switch. Both
                // are set with setChecked, which the listeners ignore because the buttons are not
                // pressed.
                sb_setting_alarm_independent_ptz.setChecked(SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.bIndependentTrace);

                // Posts the loaded entity as a sticky PTZ_AUTO_TRACE event on every load,
                // including the re-fetch after each write.
                sendAlarmSettingEvent(SettingAlarmMsgActivity.this.settingAlarmMsgEntity);

                // From here the binding matches getMdetctParamSuccess: the detail options are
                // shown only when bEnable is true.
                boolean alarmEnabled = settingAlarmMsgEntity.result.bEnable;
                sb_setting_alarm_msg_type.setChecked(alarmEnabled);
                if (alarmEnabled) {

                    ll_setting_alarm_msg.setVisibility(View.VISIBLE);
                    if (SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.alarmsound.enable) {
                        icv_setting_alarm_msg_sound.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_sound.setVisibility(View.GONE);
                    }
                    sb_setting_alarm_msg_sound.setChecked(SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.alarmsound.enable);

                    boolean bWhitlightEnable = SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.WhiteLight.bEnable;
                    sb_setting_alarm_msg_whitlight.setChecked(bWhitlightEnable);
                    if (bWhitlightEnable) {
                        icv_setting_alarm_msg_whitlight_strength.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_whitlight_strength.setVisibility(View.GONE);
                    }
                    // Holds AlarmLight.bEnable; it sets the alarm-light switch and decides whether
                    // the strength row is shown.
                    boolean boolean_VoiceBroadcastEnable = settingAlarmMsgEntity.result.AlarmLight.bEnable;
                    sb_setting_alarm_msg_alarmlight.setChecked(boolean_VoiceBroadcastEnable);
                    if (boolean_VoiceBroadcastEnable) {
                        icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.GONE);
                    }
                    icv_setting_alarm_msg_sensibility.setRightContent("" + SettingAlarmMsgActivity.this.settingAlarmMsgEntity.result.sensitivity);
                    //白光灯
                    if (devInfoEntity != null && devInfoEntity.result != null && devInfoEntity.result.bAlarmLightSupport) {
                        rl_setting_alarm_msg_whitlight.setVisibility(View.VISIBLE);
                    } else {
                        rl_setting_alarm_msg_whitlight.setVisibility(View.GONE);
                    }
                    //警示灯
                    if(devInfoEntity != null && devInfoEntity.result != null && devInfoEntity.result .bAlarmLedSupport) {
                        rl_setting_alarm_msg_alarmlight.setVisibility(View.VISIBLE);
                    } else {
                        rl_setting_alarm_msg_alarmlight.setVisibility(View.GONE);
                    }
                    //白光灯强度
                    switch (settingAlarmMsgEntity.result.WhiteLight.Strength) {
                        //弱
                        case 0:
                            // Same 0 weak, 50 strong, 100 normal labels as the other callback;
                            // other values leave the text as it was.
                            icv_setting_alarm_msg_whitlight_strength.setRightContent(getString(R.string.str_alarm_ligth_weak));
                            break;
                        //强
                        case 50:
                            icv_setting_alarm_msg_whitlight_strength.setRightContent(getString(R.string.str_alarm_ligth_strong));
                            break;
                        //正常
                        case 100:
                            icv_setting_alarm_msg_whitlight_strength.setRightContent(getString(R.string.str_alarm_light_normal));
                            break;
                    }
                    //警示灯强度
                    switch (settingAlarmMsgEntity.result.AlarmLight.Strength) {
                        //弱
                        case 0:
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent(getString(R.string.str_alarm_ligth_weak));
                            break;
                        //强
                        case 50:
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent(getString(R.string.str_alarm_ligth_strong));
                            break;
                        //正常
                        case 100:
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent(getString(R.string.str_alarm_light_normal));
                            break;
                    }
                } else {
                    // Hides all detail options while the alarm is off.
                    ll_setting_alarm_msg.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void setParamSuccess() {
        // Fetches again after a successful write so the view shows what the device now reports.
        // postDelayed with 0 queues the fetch on the main thread's message queue, so it runs after
        // the current callback returns, not inside it.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getDetectParam(alarmType, dataBean.devNo);
            }
        }, 0);

    }

    @Override
    public void setParamFailed() {
        // Fetches again at once after a failed write. The local entity was already changed before
        // it was sent; a successful fetch replaces it and puts the switches back to the device's
        // values.
        presenter.getDetectParam(alarmType, dataBean.devNo);
    }

    @Override
    public void getMdetctParamFailed(String err) {
        // Shows the presenter's error text; any entity loaded earlier stays in place.
        ToastUtil.show(this, err);

    }

    /**
     * Latest detection parameters, null until the first fetch returns. Every switch, dialog and
     * pop-up edits this object in place and sends its whole result, and the sub-screens receive it
     * through the bundle.
     */
    private SettingAlarmMsgEntity settingAlarmMsgEntity;

    @OnClick({R.id.icv_setting_alarm_msg_area, R.id.icv_setting_alarm_msg_sound, R.id.icv_setting_alarm_msg_timequantum, R.id.icv_setting_alarm_msg_sensibility, R.id.icv_setting_alarm_msg_whitlight_strength, R.id.icv_setting_alarm_msg_alarmlight_strength})
    public void onViewClicked(View view) {
        // Handles the six items listed in @OnClick. Area, sound and time open sub-screens;
        // sensitivity and the two light strengths are edited on this screen.
        setConcurrenceClick(view);

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.icv_setting_alarm_msg_area:
                // Sub-screens get the current entity, the device and alarmType under "alarmmsg",
                // "device" and "alarmType"; the entity may be null if no fetch has returned. They
                // are not started for a result, so this screen sees their changes only through the
                // onResume re-fetch.
                intent.setClass(SettingAlarmMsgActivity.this, SettingAlarmAreaActivity.class);
                Bundle areaBundle = new Bundle();
                areaBundle.putSerializable("alarmmsg", settingAlarmMsgEntity);
                areaBundle.putSerializable("device", dataBean);
                areaBundle.putString("alarmType", alarmType);
                intent.putExtras(areaBundle);
                startActivity(intent);

                break;
            case R.id.icv_setting_alarm_msg_sound:
                intent.setClass(SettingAlarmMsgActivity.this, SettingDevSoundActivity.class);
                Bundle soundBundle = new Bundle();
                soundBundle.putSerializable("alarmmsg", settingAlarmMsgEntity);
                soundBundle.putSerializable("device", dataBean);
                soundBundle.putString("alarmType", alarmType);
                intent.putExtras(soundBundle);
                startActivity(intent);

                break;
            case R.id.icv_setting_alarm_msg_timequantum:

                intent.setClass(SettingAlarmMsgActivity.this, SettingAlarmTimeActivity.class);
                Bundle timeBundle = new Bundle();
                timeBundle.putSerializable("alarmmsg", settingAlarmMsgEntity);
                timeBundle.putSerializable("device", dataBean);
                timeBundle.putString("alarmType", alarmType);
                intent.putExtras(timeBundle);
                startActivity(intent);

                break;
            case R.id.icv_setting_alarm_msg_sensibility:
                // No dialog opens before the first fetch, because the dialog starts from the
                // current sensitivity.
                if (settingAlarmMsgEntity == null) {
                    break;
                }
                // showSeekBarDialog comes from the base activity and gets a fixed title, the
                // current sensitivity and a confirm listener.
                showSeekBarDialog("检测灵敏度", settingAlarmMsgEntity.getResult().getSensitivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Takes the value from the dialog's progress text, so that text must be a
                        // plain integer, or Integer.parseInt throws NumberFormatException. For
                        // example, text "80" sets sensitivity to 80, sends the full result, then
                        // cancels the dialog.
                        TextView tvSettingProgresMsg = (TextView) getDialog().findViewById(R.id.tv_setting_prog_msg);
                        LogUtils.info(TAG, "    tv_setting_prog_msg   " + tvSettingProgresMsg.getText().toString());
                        settingAlarmMsgEntity.getResult().setSensitivity(Integer.parseInt(tvSettingProgresMsg.getText().toString()));

                        String param = JSON.toJSONString(settingAlarmMsgEntity.getResult());
                        LogUtils.info(TAG, "   param  " + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                        getDialog().cancel();
                    }

                });
                break;

            case R.id.icv_setting_alarm_msg_whitlight_strength:
                // Marks the current white-light strength by giving its item the Warning style:
                // Strength 0 marks the weak item (style5), 50 the strong item (style4) and 100 the
                // normal item (style3). Any other value, or a null entity, leaves all three
                // Normal.
                PopItemAction.PopItemStyle style3 = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style4 = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style5 = PopItemAction.PopItemStyle.Normal;
                if (settingAlarmMsgEntity != null) {
                    switch (settingAlarmMsgEntity.result.WhiteLight.Strength) {
                        //弱
                        case 0:
                            style3 = PopItemAction.PopItemStyle.Normal;
                            style4 = PopItemAction.PopItemStyle.Normal;
                            style5 = PopItemAction.PopItemStyle.Warning;
                            break;
                        //强
                        case 50:
                            style3 = PopItemAction.PopItemStyle.Normal;
                            style4 = PopItemAction.PopItemStyle.Warning;
                            style5 = PopItemAction.PopItemStyle.Normal;
                            break;
                        //正常
                        case 100:
                            style3 = PopItemAction.PopItemStyle.Warning;
                            style4 = PopItemAction.PopItemStyle.Normal;
                            style5 = PopItemAction.PopItemStyle.Normal;
                            break;
                    }
                }
                //白光灯强度
                popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopUp)
                        .addItemAction(new PopItemAction(getString(R.string.str_alarm_light_normal), style3, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Items are added in the order normal, strong, weak, cancel. Each
                                // choice writes 100, 50 or 0 to WhiteLight.Strength and sends the
                                // full result; the null checks let the menu open before any fetch.
                                if (settingAlarmMsgEntity != null) {
                                    settingAlarmMsgEntity.result.WhiteLight.Strength = 100;
                                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                                    LogUtils.info(TAG, "   param  " + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }

                            }
                        }))
                        .addItemAction(new PopItemAction(getString(R.string.str_alarm_ligth_strong), style4, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                if (settingAlarmMsgEntity != null) {
                                    settingAlarmMsgEntity.result.WhiteLight.Strength = 50;
                                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                                    LogUtils.info(TAG, "   param  " + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }

                            }
                        }))
                        .addItemAction(new PopItemAction(getString(R.string.str_alarm_ligth_weak), style5, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                if (settingAlarmMsgEntity != null) {
                                    settingAlarmMsgEntity.result.WhiteLight.Strength = 0;
                                    String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                                    LogUtils.info(TAG, "   param  " + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }
                            }
                        }))
                        .addItemAction(new PopItemAction(getString(R.string.str_cancel), PopItemAction.PopItemStyle.Cancel, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Cancel only closes the menu and writes nothing.
                                popWindow.dismiss();
                            }
                        }))
                        .create();
                // The menu is kept in popWindow so the cancel handler can dismiss it.
                popWindow.show();
                break;
            case R.id.icv_setting_alarm_msg_alarmlight_strength:
                PopItemAction.PopItemStyle style6 = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style7 = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style8 = PopItemAction.PopItemStyle.Normal;
                // Unlike the white-light menu, no menu opens when nothing is loaded, so the item
                // handlers below use settingAlarmMsgEntity without null checks.
                if (settingAlarmMsgEntity == null) {
                    break;
                }
                LogUtils.info(TAG, "   param 222 " + settingAlarmMsgEntity.result.AlarmLight.Strength);
                // Same marking rule: Strength 100 marks style6 (normal), 50 marks style7 (strong)
                // and 0 marks style8 (weak); other values leave all three Normal.
                switch (settingAlarmMsgEntity.result.AlarmLight.Strength) {
                    //弱
                    case 0:
                        style6 = PopItemAction.PopItemStyle.Normal;
                        style7 = PopItemAction.PopItemStyle.Normal;
                        style8 = PopItemAction.PopItemStyle.Warning;
                        break;
                    //强
                    case 50:
                        style6 = PopItemAction.PopItemStyle.Normal;
                        style7 = PopItemAction.PopItemStyle.Warning;
                        style8 = PopItemAction.PopItemStyle.Normal;
                        break;
                    //正常
                    case 100:
                        style6 = PopItemAction.PopItemStyle.Warning;
                        style7 = PopItemAction.PopItemStyle.Normal;
                        style8 = PopItemAction.PopItemStyle.Normal;
                        break;
                }

                //警示灯强度
                popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopUp)
                        .addItemAction(new PopItemAction(getString(R.string.str_alarm_light_normal), style6, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Writes 100 to AlarmLight.Strength; the re-fetch that follows
                                // setParam updates the strength label.
                                settingAlarmMsgEntity.result.AlarmLight.Strength = 100;
                                String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                                LogUtils.info(TAG, "   param  " + param);
                                presenter.setParam(alarmType, dataBean.devNo, param);
                            }
                        }))
                        .addItemAction(new PopItemAction(getString(R.string.str_alarm_ligth_strong), style7, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Writes 50, which the label mapping shows as
                                // str_alarm_ligth_strong after the re-fetch.
                                settingAlarmMsgEntity.result.AlarmLight.Strength = 50;
                                String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                                LogUtils.info(TAG, "   param  " + param);
                                presenter.setParam(alarmType, dataBean.devNo, param);

                            }
                        }))
                        .addItemAction(new PopItemAction(getString(R.string.str_alarm_ligth_weak), style8, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Writes 0, which the label mapping shows as str_alarm_ligth_weak
                                // after the re-fetch.
                                settingAlarmMsgEntity.result.AlarmLight.Strength = 0;
                                String param = JSON.toJSONString(settingAlarmMsgEntity.result);
                                LogUtils.info(TAG, "   param  " + param);
                                presenter.setParam(alarmType, dataBean.devNo, param);
                            }
                        }))
                        .addItemAction(new PopItemAction(getString(R.string.str_cancel), PopItemAction.PopItemStyle.Cancel, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Cancel only closes the menu and leaves the strength unchanged.
                                popWindow.dismiss();
                            }
                        }))
                        .create();
                popWindow.show();
                break;
        }
    }
}

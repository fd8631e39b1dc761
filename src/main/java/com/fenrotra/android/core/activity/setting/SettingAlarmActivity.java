/*
 * Shows and edits one device's alarm settings. The device bean from the intent supplies the devNo
 * for every presenter call. The master switch mirrors the device's enable flag and shows or hides
 * the per-type rows, and a tap on a row opens a detail screen for that alarm type. Device replies
 * arrive through the SettingAlarmView callbacks, which post their UI work to the main thread.
 * Changes made on the detail screen come back as AlarmSettingEvent over EventBus. initParams has
 * to set dataBean before initView makes its first query.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.alarm.SettingAlarmMsgActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingAlarmPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventTypeEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.event.AlarmSettingEvent;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SettingAlarmActivity extends BaseMvpMvpActivity<SettingAlarmPresenter, SettingAlarmView> implements SettingAlarmView {

    @BindView(R.id.tv_human_shape_state)
    TextView tvHumanShapeState;
    @BindView(R.id.tv_event_move_state)
    TextView tvEventMoveState;
    @BindView(R.id.tv_event_pet_state)
    TextView tvEventPetState;
    @BindView(R.id.ll_alarm_type)
    LinearLayout llAlarmType;
    @BindView(R.id.rl_event_human_shape)
    RelativeLayout rlEventHumanShape;
    @BindView(R.id.rl_event_move)
    RelativeLayout rlEventMove;
    @BindView(R.id.rl_event_pet)
    RelativeLayout rlEventPet;
    @BindView(R.id.sb_setting_alarm)
    SwitchButton sb_setting_alarm;

    /**
     * Read from the "device" extra. Its devNo keys every presenter request, so without that extra
     * those calls fail with a NullPointerException.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * This screen never reads it; it only passes it on to the detail screen as "devInfoBean".
     */
    private DevInfoEntity devInfoEntity;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParams(Bundle bundle) {
        // EventBus rejects a second registration of the same subscriber, so without this guard a
        // repeated initParams would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devInfoEntity = (DevInfoEntity) getIntent().getSerializableExtra("devInfoBean");
    }

    @Override
    public void initView(View contentView) {
        setTooBarTitle(getString(R.string.str_alarm_setting));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        sb_setting_alarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change is saved, including those made in code by getAlarmInfoSuccess and
                // by the rollback in setAalarmSwitchFail. So "alarm_check" holds the last state
                // shown, not only what the user chose.
                SharedPreferenceUtils.getInstance().setParam("alarm_check", isChecked);
                if(isChecked){
                    llAlarmType.setVisibility(View.VISIBLE);
                }else{
                    llAlarmType.setVisibility(View.GONE);
                }
                // Only user-initiated toggles are sent to the device
                if (!buttonView.isPressed()) {
                    return;
                }
                // The device's answer comes back as setAalarmSwitchSuccess or setAalarmSwitchFail.
                presenter.setAlarmSwitch(dataBean.devNo, isChecked);
            }
        });

        try {
            // First load of the device's alarm state. The result lands in getAlarmInfoSuccess;
            // getAlarmInfoFaile is empty, so on failure the view stays as it is.
            presenter.getAlarmInfo(dataBean.devNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initParams.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlarmSettingEvent event) {
        final String stateDes = event.isAlarmSwitchState() ? getString(R.string.str_opened) : getString(R.string.str_closed);
        switch (event.getMsgTag()) {
            case AlarmSettingEvent.MOVE: {
                tvEventMoveState.setText(stateDes);
                break;
            }
            case AlarmSettingEvent.HUMAN_SHAPE: {
                tvHumanShapeState.setText(stateDes);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void getAlarmInfoFaile() {
    }

    @Override
    public void setAalarmSwitchSuccess() {
        // Re-reads the device state instead of keeping the requested value, so the switch and rows
        // show what the device reports.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    presenter.getAlarmInfo(dataBean.devNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void setAalarmSwitchFail(String msg) {
        ToastUtil.show(SettingAlarmActivity.this, msg);
        // Restore the switch, rows and preference to the state before the rejected toggle.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Inverting isChecked works because the rejected toggle has already flipped it.
                // The checked-change listener then redoes the preference and rows, and since
                // isPressed is false it sends nothing.
                sb_setting_alarm.setChecked(!sb_setting_alarm.isChecked());
            }
        });
    }

    @Override
    public void getAlarmInfoSuccess(EventTypeEntity eventTypeEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This goes through the same listener: the preference and the row container are
                // updated, but nothing is sent because the button was not pressed.
                sb_setting_alarm.setChecked(eventTypeEntity.result.bEnable);
                if (eventTypeEntity.result.bEnable) {
                    llAlarmType.setVisibility(View.VISIBLE);
                    // Example: with detTypeSupport ["people","object"], the human-shape row is
                    // shown first and getDetectParam is called with "persion", then the move row
                    // with "remove". Unknown types are skipped, and a repeated entry repeats its
                    // request.
                    for (String type:eventTypeEntity.result.detTypeSupport){
                        if(type.equals("object")){
                            rlEventMove.setVisibility(View.VISIBLE);
                            presenter.getDetectParam("remove", dataBean.devNo);
                        }
                        if(type.equals("people")){
                            rlEventHumanShape.setVisibility(View.VISIBLE);
                            presenter.getDetectParam("persion", dataBean.devNo);
                        }
                    }
                } else {
                    // Only the container is hidden. Rows made visible earlier keep their
                    // visibility for the next time the alarm is enabled.
                    llAlarmType.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public SettingAlarmPresenter getPresenter() {
        // While the field is null, each call builds a new presenter, so two calls do not return
        // the same instance.
        return presenter != null ? presenter : new SettingAlarmPresenter(this);
    }

    @OnClick({R.id.rl_event_human_shape, R.id.rl_event_move, R.id.rl_event_pet})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        Intent intent = new Intent(SettingAlarmActivity.this, SettingAlarmMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", dataBean);
        // The detail screen gets the device, the devInfoBean and an alarmType key that matches the
        // one passed to getDetectParam. The pet row falls to default and opens nothing.
        switch (view.getId()) {
            case R.id.rl_event_human_shape:
                bundle.putString("alarmType", "persion");
                bundle.putSerializable("devInfoBean", devInfoEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_event_move:
                bundle.putString("alarmType", "remove");
                bundle.putSerializable("devInfoBean", devInfoEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getHumanShapeAlarmParamSuccess(SettingAlarmMsgEntity settingAlarmMsgBean) {
        if (settingAlarmMsgBean != null && settingAlarmMsgBean.result != null) {
            // The text update is posted to the main thread. If the bean or its result is null, the
            // error is logged and the query-failed message is shown instead.
            AppExecutors.mainThread().execute(() -> {
                String stateDes = settingAlarmMsgBean.result.bEnable ? getString(R.string.str_opened) : getString(R.string.str_closed);
                tvHumanShapeState.setText(stateDes);
            });
        } else {
            LogUtils.error(TAG, "getHumanShapeAlarmParamSuccess settingAlarmMsgBean is null.");
            show(getString(R.string.str_query_alarm_param_fail));
        }
    }

    @Override
    public void getMoveAlarmParamSuccess(SettingAlarmMsgEntity settingAlarmMsgBean) {
        if (settingAlarmMsgBean != null && settingAlarmMsgBean.result != null) {
            // Same pattern as the human-shape callback, but it writes the move row's state text.
            AppExecutors.mainThread().execute(() -> {
                String stateDes = settingAlarmMsgBean.result.bEnable ? getString(R.string.str_opened) : getString(R.string.str_closed);
                tvEventMoveState.setText(stateDes);
            });
        } else {
            LogUtils.error(TAG, "getMoveAlarmParamSuccess settingAlarmMsgBean is null.");
            show(getString(R.string.str_query_alarm_param_fail));
        }
    }

    @Override
    public void getAlarmParamFailed(String msg) {
        // Both parameter queries share this failure path. msg is dropped and only the generic
        // query-failed text is shown.
        show(getString(R.string.str_query_alarm_param_fail));
    }
}

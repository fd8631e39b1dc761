/*
 * Screen for choosing and saving the device's alarm sound. initParams reads the alarm settings,
 * device and alarm type from the bundle and at once asks the presenter for the available sounds.
 * getAlarmSoundsSuccess fills the list, marking the currently saved sound name. Tapping a row
 * remembers that sound and plays it on the device. The toolbar's right "save" action writes the
 * chosen file name into the settings and sends them, and setParamSuccess then shows a toast and
 * closes the screen.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.adapter.SettingSoundAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingDevSoundPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingDevSoundView;
import com.fenrotra.android.core.entity.AlarmSoundsEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

public class SettingDevSoundActivity extends BaseMvpMvpActivity<SettingDevSoundPresenter, SettingDevSoundView>
        implements SettingDevSoundView{
    private static final String TAG = "SettingDevSoundActivity";
    @BindView(R.id.ll_sound_list)
    RecyclerView ll_sound_list;
    private SettingAlarmMsgEntity settingAlarmMsgEntity;
    private DeviceInfoNewBean.DataBean dataBean;
    private SettingSoundAdapter settingSoundAdapter;


    /**
     * Looked up through GlobalContextUtil.getTopActivity() during field initialization, so when
     * this object is constructed, before onCreate.
     */
    private String[] defaultSoundTitleArray = {
            GlobalContextUtil.getTopActivity().getString(R.string.str_sound_default),
            GlobalContextUtil.getTopActivity().getString(R.string.str_sound_evacuate_dangerous_areas),
            GlobalContextUtil.getTopActivity().getString(R.string.str_sound_ding_dong),
            GlobalContextUtil.getTopActivity().getString(R.string.str_sound_entered_monitoring_area),
            GlobalContextUtil.getTopActivity().getString(R.string.str_sound_strong_warning),
            GlobalContextUtil.getTopActivity().getString(R.string.str_sound_welcome)
    };


    /**
     * Sound last tapped; it stays null until a row is clicked, and while it is null onRightClick
     * saves nothing.
     */
    private AlarmSoundsEntity.ResultBean.AlarmSoundBean alarmSoundBean;
    /**
     * Latest response; row taps index into its alarm_sound list.
     */
    private AlarmSoundsEntity alarmSoundsEntity;
    private String alarmType;

    @Override
    public void getAlarmSoundsSuccess(AlarmSoundsEntity alarmSoundsEntity) {
        // Stored before the null and empty checks, so a null or empty response replaces any
        // earlier one.
        this.alarmSoundsEntity = alarmSoundsEntity;
        if (alarmSoundsEntity == null
                || alarmSoundsEntity.result == null
                || CollectionUtils.isNullOrEmpty(alarmSoundsEntity.result.alarm_sound)) {
            LogUtils.error(TAG, "alarmSoundsEntity is null");
            return;
        }
        // Posted to the main thread because the adapter updates views. The saved sound_name lets
        // the adapter mark the current choice.
        AppExecutors.mainThread().execute(
                () ->
                        settingSoundAdapter.setAlarmSounds(
                                alarmSoundsEntity.result.alarm_sound,
                                settingAlarmMsgEntity.result.alarmsound.sound_name));
    }

    @Override
    public void getAlarmSoundsFailed(String errorString) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(errorString);
            }
        });
    }

    @Override
    public void setAlarmSoundSuccess() {

    }

    @Override
    public SettingDevSoundPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new SettingDevSoundPresenter(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_sound;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Expects the keys "alarmmsg", "device" and "alarmType" in the bundle.
        settingAlarmMsgEntity = (SettingAlarmMsgEntity) bundle.get("alarmmsg");
        dataBean = (DeviceInfoNewBean.DataBean) bundle.get("device");
        alarmType = bundle.getString("alarmType");


        // The sound list is requested as soon as the parameters are read.
        presenter.getAlarmSound(dataBean);
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_dev_alarm_sound));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        setRightTextHint(false);
        setRightBackGround(R.color.transparent);
        setTvRight(getString(R.string.str_save));

        settingSoundAdapter = new SettingSoundAdapter();
        ll_sound_list.setLayoutManager(new LinearLayoutManager(this));
        ll_sound_list.setAdapter(settingSoundAdapter);

        settingSoundAdapter.setOnClickListener(
                new SettingSoundAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The position is used directly as an index into alarm_sound, so the
                        // adapter's rows must follow that list's order.
                        alarmSoundBean = alarmSoundsEntity.result.alarm_sound.get(position);
                        LogUtils.info(TAG, "   alarmSoundBean   " + alarmSoundBean.file_name);
                        presenter.playAlarmSound(dataBean, alarmSoundBean);
                    }
                });
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        if (alarmSoundBean == null) {
            return;
        }
        // Changes the bundle's settings entity in place and then sends the whole entity.
        settingAlarmMsgEntity.result.alarmsound.sound_name = alarmSoundBean.file_name;
        presenter.setAlarmSound(dataBean, alarmType, settingAlarmMsgEntity);
    }

    @Override
    public void setParamSuccess() {
        // The toast and finish run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.ipc_plan_set_success));
                finish();
            }
        });
    }
}

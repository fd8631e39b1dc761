/*
 * Lets the user choose which recording modes to save, starting from the settings passed in the
 * launching intent. initView copies the first record parameter's all-day and alarm flags into
 * three checkable options, onViewClicked keeps the "none" option exclusive of the other two, and
 * the toolbar's right action turns the check states back into two flags. Those flags travel in a
 * sticky SettingSaveTypeEvent, and the screen then closes, so the result reaches its receiver
 * through the event bus rather than an activity result.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.entity.SettingSaveEntity;
import com.fenrotra.android.core.event.SettingSaveTypeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 存储管理
 */
public class SettingSaveTypeActivity extends BaseActivity {

    /**
     * All-day and alarm may be checked together; the third option is cleared whenever either is
     * tapped.
     */
    @BindView(R.id.tv_setting_allday) CheckedTextView tv_setting_allday;
    @BindView(R.id.tv_setting_alarm) CheckedTextView tv_setting_alarm;
    @BindView(R.id.tv_alarm_setting_no) CheckedTextView tv_alarm_setting_no;

    private SettingSaveEntity settingSaveEntity;
    /**
     * Written only in onRightClick; initView reads into same-named locals, so these stay false
     * until the user saves.
     */
    private boolean normal_record = false;//全天录制
    private boolean alarm_record = false;//报警录制

    private String[] mSaveManage;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_save_manage;
    }

    @Override
    public void initParams(Bundle params) {
        mSaveManage = getResources().getStringArray(R.array.array_save_manage);
    }


    @Override
    public void initView(View view) {
        setTooBarTitle("存储管理");
        setRightTextHint(false);
        setTvRight("保存");
        // The extra must be present and record_params non-empty, or the next lines throw; only the
        // first entry's flags are read.
        settingSaveEntity = (SettingSaveEntity) getIntent().getSerializableExtra("settingSaveBean");
        boolean normal_record = settingSaveEntity.result.record_params.get(0).normal_record;
        boolean alarm_record = settingSaveEntity.result.record_params.get(0).alarm_record;

        // Both flags false selects "none"; otherwise each option mirrors its flag, e.g. all-day
        // true and alarm false checks only all-day.
        if (!normal_record && !alarm_record) {
            tv_setting_allday.setChecked(false);
            tv_setting_alarm.setChecked(false);
            tv_alarm_setting_no.setChecked(true);
        } else {
            tv_setting_allday.setChecked(normal_record);
            tv_setting_alarm.setChecked(alarm_record);
            tv_alarm_setting_no.setChecked(false);
        }
    }

    @OnClick({R.id.tv_setting_allday, R.id.tv_setting_alarm, R.id.tv_alarm_setting_no})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.tv_setting_allday:
                // Unchecking all-day does not re-check "none", so all three can end up unchecked;
                // saving then gives false and false, the same as "none".
                tv_setting_allday.setChecked(!tv_setting_allday.isChecked());
                tv_alarm_setting_no.setChecked(false);
                break;
            case R.id.tv_setting_alarm:
                tv_setting_alarm.setChecked(!tv_setting_alarm.isChecked());
                tv_alarm_setting_no.setChecked(false);
                break;
            // Clears both modes and toggles "none", so tapping it again leaves every option
            // unchecked.
            case R.id.tv_alarm_setting_no:
                tv_setting_alarm.setChecked(false);
                tv_setting_allday.setChecked(false);
                tv_alarm_setting_no.setChecked(!tv_alarm_setting_no.isChecked());
                break;
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        SettingSaveTypeEvent settingSaveTypeEvent = new SettingSaveTypeEvent();
        settingSaveTypeEvent.setMsgTag(SettingSaveTypeEvent.MSG_EVENT_RECORD);
        // Each flag ends up equal to its own option's check state, e.g. only alarm checked gives
        // normal_record false and alarm_record true.
        if (tv_setting_allday.isChecked() && tv_setting_alarm.isChecked()) {//两种都选中
            normal_record = true;
            alarm_record = true;
        } else {
            if (tv_setting_alarm.isChecked()) {//选中报警录制
                normal_record = false;
                alarm_record = true;
            } else if (tv_setting_allday.isChecked()) {//选中全天录制
                normal_record = true;
                alarm_record = false;
            } else {//都不选中
                normal_record = false;
                alarm_record = false;
            }
        }
        Log.i("YBLLLDATAREQUESTDATA", "  normal_record " + normal_record + "   alarm_record   " + alarm_record);
        settingSaveTypeEvent.setNormal_record(normal_record);
        settingSaveTypeEvent.setAlarm_record(alarm_record);
        // Posted sticky, so a subscriber that registers after this screen finishes still receives
        // the latest choice.
        EventBus.getDefault().postSticky(settingSaveTypeEvent);
        finish();
    }


    @Override
    public void initBusiness(Context context) {
    }

    @Override
    public void doResume() {
    }
}

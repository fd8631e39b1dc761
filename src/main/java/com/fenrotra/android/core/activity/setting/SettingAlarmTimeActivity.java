/*
 * Edits a device's alarm-protection schedule, which is either all-day protection or a set of time
 * periods for each weekday. initParams asks the presenter for the device's current parameters.
 * getPMdetctParamSuccess keeps the returned entity and sorts its periods into seven per-day lists
 * held in timeWeek, which the list adapter displays. Adapter callbacks either open a time dialog
 * to add or replace a period, or confirm and delete one, and each changes timeWeek in place. The
 * toolbar's right button flattens timeWeek back into the entity and sends it as JSON through the
 * presenter; saving does nothing until the load has returned.
 */
package com.fenrotra.android.core.activity.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.adapter.SettingPlanAdapter_new;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingAlarmTimePresenter;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmTimeView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.ipcview.beans.TimeSectionForPlan;
import com.fenrotra.android.core.ipcview.dialog.TimeSettingDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SettingAlarmTimeActivity extends BaseMvpMvpActivity<SettingAlarmTimePresenter, SettingAlarmTimeView> implements SettingAlarmTimeView {
    @BindView(R.id.ll_alarm_time_record_plan_)
    ListView ll_alarm_time_record_plan_;

    @BindView(R.id.sb_alarm_time_message_setting)
    SwitchButton sb_alarm_time_message_setting;
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Day positions handed to the adapter. Position i pairs with dayNames[i] and with
     * timeWeek.get(i), with 0 as Sunday.
     */
    Integer[] dayIndexes = {0, 1, 2, 3, 4, 5, 6};
    /**
     * Weekday labels written into each period's week field; getPMdetctParamSuccess matches on
     * these same strings when loading.
     */
    String[] dayNames = {"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
    /**
     * Entity loaded from the device. It stays null until the load succeeds, and onRightClick
     * returns early while it is null.
     */
    private SettingAlarmMsgEntity settingAlarmMsgEntity;
    /**
     * One list per weekday, week0 for Sunday through week6 for Saturday, filled from the loaded
     * entity.
     */
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> week0 = new LinkedList();
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> week1 = new LinkedList();
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> week2 = new LinkedList();
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> week3 = new LinkedList();
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> week4 = new LinkedList();
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> week5 = new LinkedList();
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> week6 = new LinkedList();
    /**
     * Holds the seven day lists in Sunday-to-Saturday order once loading finishes. It is empty
     * before that, so every get(position) on it depends on the load having completed.
     */
    private ArrayList<List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean>> timeWeek = new ArrayList<>();
    SettingPlanAdapter_new planAdapter;

    // isEdit is the index of the entry to replace, or -1 to append a new one
    @SuppressLint("NewApi")
    private void showSetTimeDialog(ArrayList<List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean>> timeWeek, Integer position, int isEdit) {
        // This blank TimeBean is only the dialog's starting value; the period actually stored is
        // the one handed back in onDataChangedSetting.
        SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean timePeriod = new SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean();
        TimeSettingDialog.getInstance()
                .openDialogSetting(SettingAlarmTimeActivity.this, timePeriod, new TimeSettingDialog.DataCallBack() {

                    @Override
                    public void onDataChangedSetting(SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean taskBean) {
                        Log.i("YBLLLDATATIMEEEE", "   task.time 4444  " + taskBean.toString());
                        // Stamps the day label from the row position so the period is grouped
                        // correctly when flattened and reloaded. For example, position 2 gives
                        // "Tues".
                        taskBean.week = dayNames[position];
                        if (isEdit == -1) {
                            timeWeek.get(position).add(taskBean);
                        } else {
                            // Replaces the entry at position isEdit in that day's list; for
                            // example, isEdit 1 on a day with three periods swaps the second one.
                            timeWeek.get(position).set(isEdit, taskBean);
                        }
                        Log.i("YBLLLDATATIMEEEE", "   task.time 555  " + timeWeek.get(position).toString());
                        // The adapter is given the same list object again and redrawn, so the
                        // change shows at once.
                        planAdapter.setTime(timeWeek);
                        planAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onDataChanged(TimeSectionForPlan timePeriod, int whichStartorEnd, int hourPos) {

                    }

                    @Override
                    public void onDataChangedError() {
                        // Runs when the dialog reports the chosen period as invalid; timeWeek is
                        // left unchanged.
                        showToast(getString(R.string.str_time_illegal));
                    }
                });
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParams(Bundle bundle) {
        // The device bean comes from the "device" entry of the bundle, and its devNo keys both the
        // load and the save.
        dataBean = (DeviceInfoNewBean.DataBean) bundle.get("device");
        // Starts the load; its result arrives in getPMdetctParamSuccess or getMdetctParamFailed.
        presenter.getDetectParam(dataBean.devNo);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_protection_time_period));
        setRightTextHint(false);
        setTvRight(getString(R.string.str_save));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        setRightBackGround(R.color.transparent);
        // The switch toggles all-day protection. Checked hides the per-day list and unchecked
        // shows it.
        sb_alarm_time_message_setting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The flag is written to the entity only once it has loaded; before that, the
                    // toggle changes only the view.
                    if (settingAlarmMsgEntity != null) settingAlarmMsgEntity.result.task.bAllTime = true;
                    sb_alarm_time_message_setting.setChecked(true);
                    ll_alarm_time_record_plan_.setVisibility(View.GONE);
                } else {
                    if (settingAlarmMsgEntity != null) settingAlarmMsgEntity.result.task.bAllTime = false;
                    sb_alarm_time_message_setting.setChecked(false);
                    ll_alarm_time_record_plan_.setVisibility(View.VISIBLE);
                }
            }
        });

        // The adapter gets the seven day positions now; its period data arrives later through
        // setTime.
        planAdapter = new SettingPlanAdapter_new(this, dayIndexes);
        ll_alarm_time_record_plan_.setAdapter(planAdapter);
        planAdapter.setOnPlayClickListener(new SettingPlanAdapter_new.OnPlayClickListener() {
            @Override
            public void onItemClick(List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> time, Integer position, int index) {
                // Tapping an existing period edits it in place; index is that period's position
                // within the day's list.
                showSetTimeDialog(timeWeek, position, index);
            }

            @Override
            public void onItemClick(Integer dayIndex) {
                // A day-level tap appends a new period, which -1 signals to showSetTimeDialog.
                showSetTimeDialog(timeWeek, dayIndex, -1);
            }

            @Override
            public void onItemLongClick(List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> time, Integer position, int dayIndex) {
                showTipDialogCancelAndPositivePText(getString(R.string.str_tips),
                        getString(R.string.str_delete_video_plan_tip),
                        getString(R.string.str_sure),
                        getString(R.string.str_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i("YBLLLDATAWEEKKKK", "   ppppp   ");
                                getDialog().dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The confirm listener deletes the period. remove with an int
                                // argument drops by position, so this removes the entry at
                                // dayIndex within the list for day position.
                                Log.i("YBLLLDATAWEEKKKK", "   nnnnn   ");
                                getDialog().dismiss();
                                timeWeek.get(position).remove(dayIndex);
                                planAdapter.setTime(timeWeek);
                                planAdapter.notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    @Override
    public void onRightClick() {
        // The parent handling runs first. The save itself needs the loaded entity, so a press
        // before the load returns does nothing more.
        super.onRightClick();
        if (settingAlarmMsgEntity == null) {
            return;
        }
        List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> timeList = new ArrayList<>();
        // Flattens the day lists starting with Sunday. For example, two Sunday periods and one
        // Monday period become a three-entry list in that order.
        for (int i = 0; i < timeWeek.size(); i++) {
            for (int j = 0; j < timeWeek.get(i).size(); j++) {
                timeList.add(timeWeek.get(i).get(j));
            }
        }
        Log.i("YBLLLDATANULL", "   settingAlarmMsgBean.result.task.bAllTime " + settingAlarmMsgEntity.result.task.bAllTime);

        // A save needs at least one period unless all-day protection is on. With all-day on, an
        // empty list is accepted and sent.
        if (timeList.size() == 0 && !settingAlarmMsgEntity.result.task.bAllTime) {
            showToast(getString(R.string.str_least_one_day_tip));
        } else {
            // The flattened list replaces the entity's periods, so edits, additions and deletions
            // all reach the device in one write.
            settingAlarmMsgEntity.result.task.time = timeList;
            // Only the result part is serialized with fastjson and sent, not the whole entity.
            String setParam = JSON.toJSONString(settingAlarmMsgEntity.result);
            presenter.setParam(dataBean.devNo, setParam);
        }
    }

    @Override
    public void getPMdetctParamSuccess(SettingAlarmMsgEntity paramEntity) {
        // Stored before posting to the UI thread so the switch listener and onRightClick can use
        // it.
        settingAlarmMsgEntity = paramEntity;
        // View work is posted with runOnUiThread, so it runs on the UI thread whichever thread the
        // presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("YBLLLDATANULL", "   param 22222  " + paramEntity.result.task.toString());
                sb_alarm_time_message_setting.setChecked(paramEntity.result.task.bAllTime);
                if (paramEntity.result.task.time != null) {
                    for (int i = 0; i < paramEntity.result.task.time.size(); i++) {
                        // Each period is copied field by field into a new TimeBean, so editing the
                        // day lists does not alter the objects in the loaded entity's list.
                        SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean timeBean = new SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean();
                        timeBean.week = paramEntity.result.task.time.get(i).week;
                        timeBean.begin_hour = paramEntity.result.task.time.get(i).begin_hour;
                        timeBean.begin_min = paramEntity.result.task.time.get(i).begin_min;
                        timeBean.begin_sec = paramEntity.result.task.time.get(i).begin_sec;
                        timeBean.end_hour = paramEntity.result.task.time.get(i).end_hour;
                        timeBean.end_min = paramEntity.result.task.time.get(i).end_min;
                        timeBean.end_sec = paramEntity.result.task.time.get(i).end_sec;
                        // Routes each period by its week label. A label that matches none of the
                        // seven names is not added to any day, so it is absent from the next save.
                        switch (paramEntity.result.task.time.get(i).week) {
                            case "Mon":
                                week1.add(timeBean);
                                break;
                            case "Sun":
                                week0.add(timeBean);
                                break;
                            case "Tues":
                                week2.add(timeBean);
                                break;
                            case "Wed":
                                week3.add(timeBean);
                                break;
                            case "Thur":
                                week4.add(timeBean);
                                break;
                            case "Fri":
                                week5.add(timeBean);
                                break;
                            case "Sat":
                                week6.add(timeBean);
                                break;
                        }
                    }
                }
                // The lists are added in Sunday-to-Saturday order to match dayNames and the
                // adapter's day positions.
                timeWeek.add(week0);
                timeWeek.add(week1);
                timeWeek.add(week2);
                timeWeek.add(week3);
                timeWeek.add(week4);
                timeWeek.add(week5);
                timeWeek.add(week6);
                planAdapter.setTime(timeWeek);
                planAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getMdetctParamFailed(String devNo) {

    }

    @Override
    public void setParamSuccess() {
        // The save result toast is posted to the UI thread for the same reason as the load.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.str_save_success));
            }
        });

    }

    @Override
    public void setParamFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.str_save_fail));
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_time_new;
    }

    @Override
    public SettingAlarmTimePresenter getPresenter() {
        // Returns the existing presenter if one is set; otherwise it builds a new one bound to
        // this view.
        if (presenter != null) {
            return presenter;
        }
        return new SettingAlarmTimePresenter(this);
    }
}

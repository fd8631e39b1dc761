package com.fenrotra.android.core.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingTimePresenter;
import com.fenrotra.android.core.base.mvp.view.SettingTimeView;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.common.wheel.WheelView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingTimeEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * Device time settings (OCT dev_gtime / dev_stime): shows the device's clock, time format and time
 * zone, and changes them. The switch syncs the device clock and time zone to the phone; while it
 * is on, the row for setting the clock by hand (inside ll_setting_time) is hidden.
 */
public class SettingTimeActivity extends BaseMvpMvpActivity<SettingTimePresenter, SettingTimeView> implements SettingTimeView {
    private static final String TAG = "SettingTimeActivity";
    /**
     * Format of the device clock in dev_gtime / dev_stime (result.tminfo).
     */
    private static final String DEV_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME_FORMAT_24 = "24";
    private static final String TIME_FORMAT_12 = "12";
    /**
     * First year of the year wheel; DialogWhiteUtil.showDateDialog counts the wheel from 1990.
     */
    private static final int FIRST_YEAR = 1990;
    private static final int YEAR_COUNT = 60;

    SwitchButton sb_setting_get_time;
    LinearLayout ll_setting_time;
    UserItemView iv_setting_time;
    UserItemView iv_setting_time_format;
    UserItemView iv_setting_time_message;

    private DeviceInfoNewBean.DataBean device;
    /**
     * Last reply of dev_gtime or dev_stime; null until the first one arrives, and every change
     * starts from it.
     */
    private SettingTimeEntity settingTimeEntity;
    /**
     * Labels of array_time_zone: index 0..12 is UTC+0..+12, index 13..24 is UTC-1..-12.
     */
    private String[] timeZone;

    @Override
    public SettingTimePresenter getPresenter() {
        return presenter != null ? presenter : new SettingTimePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_time;
    }

    @Override
    public void initParams(Bundle bundle) {
        device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        timeZone = getResources().getStringArray(R.array.array_time_zone);
    }

    @Override
    public void initView(View rootView) {
        setTooBarTitle(getString(R.string.str_time_setting));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        sb_setting_get_time.setChecked(false);
        ll_setting_time.setVisibility(View.VISIBLE);
        // Only a tap by the user syncs; setChecked from code does not send anything.
        sb_setting_get_time.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            ll_setting_time.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            if (isChecked) {
                syncPhoneTime();
            }
        });
    }

    @Override
    public void initBusiness(Context context) {
        getDeviceTime();
    }

    @Override
    public void doResume() {
    }

    private void getDeviceTime() {
        showLoading(R.string.tp_loading);
        try {
            presenter.dev_gtime(device);
        } catch (JSONException e) {
            dismissLoading();
            LogUtils.error(TAG, "dev_gtime JSONException.");
        }
    }

    public void onViewClicked(View view) {
        if (ActivityUtils.isFastClick()) {
            return;
        }
        // Every change is made on the values last read from the device.
        if (settingTimeEntity == null || settingTimeEntity.result == null) {
            getDeviceTime();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_setting_time:
                showDeviceTimeDialog();
                break;
            case R.id.iv_setting_time_format:
                showTimeFormatDialog();
                break;
            case R.id.iv_setting_time_message:
                showTimeZoneDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the device clock and time zone to the phone's.
     */
    private void syncPhoneTime() {
        if (settingTimeEntity == null || settingTimeEntity.result == null) {
            sb_setting_get_time.setChecked(false);
            ll_setting_time.setVisibility(View.VISIBLE);
            getDeviceTime();
            return;
        }
        settingTimeEntity.result.tminfo = new SimpleDateFormat(DEV_TIME_PATTERN, Locale.US).format(new Date());
        settingTimeEntity.result.tz = phoneTimeZone();
        showLoading(R.string.tp_loading);
        presenter.setTimeData(device, settingTimeEntity);
    }

    /**
     * The phone's current offset from UTC in the device's "+08:00" form.
     */
    private String phoneTimeZone() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /**
     * Index in array_time_zone for a "+08:00" style zone, -1 when it cannot be read. The first
     * three characters carry the signed hour, as in SettingInformationActivity.
     */
    private int timeZoneIndex(String tz) {
        if (StringUtil.isNullOrEmpty(tz) || tz.length() < 3) {
            return -1;
        }
        int hours = StringUtil.parseToInt(tz.substring(0, 3));
        int index = hours < 0 ? 12 - hours : hours;
        return hours <= 12 && index < timeZone.length ? index : -1;
    }

    /**
     * The "+08:00" style zone of an array_time_zone index.
     */
    private String timeZoneOf(int index) {
        if (index <= 12) {
            return String.format(Locale.US, "+%02d:00", index);
        }
        return String.format(Locale.US, "-%02d:00", index - 12);
    }

    private void showTimeZoneDialog() {
        int checked = timeZoneIndex(settingTimeEntity.result.tz);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.str_time_zone))
                .setSingleChoiceItems(timeZone, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == checked) {
                        return;
                    }
                    showLoading(R.string.tp_loading);
                    presenter.setDevTime(device, settingTimeEntity.result, timeZoneOf(which));
                })
                .setNegativeButton(getString(R.string.str_cancel), null)
                .show();
    }

    private void showTimeFormatDialog() {
        String[] formats = {getString(R.string.str_time_format_24), getString(R.string.str_time_format_12)};
        int checked = TIME_FORMAT_12.equals(settingTimeEntity.result.timeFormat) ? 1 : 0;
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.str_time_format))
                .setSingleChoiceItems(formats, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == checked) {
                        return;
                    }
                    showLoading(R.string.tp_loading);
                    presenter.setDevFormat(device, settingTimeEntity.result, which == 1 ? TIME_FORMAT_12 : TIME_FORMAT_24);
                })
                .setNegativeButton(getString(R.string.str_cancel), null)
                .show();
    }

    /**
     * Lets the user pick the device's date and time on six wheels, starting at the device's
     * current clock (or the phone's when the device sent none).
     */
    private void showDeviceTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        Date deviceDate = parseDeviceTime(settingTimeEntity.result.tminfo);
        if (deviceDate != null) {
            calendar.setTime(deviceDate);
        }
        String[] years = numbers(FIRST_YEAR, YEAR_COUNT);
        showDateDialog(years, numbers(1, 12), numbers(1, 31), numbers(0, 24), numbers(0, 60), numbers(0, 60),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
                v -> dismissDialog(),
                v -> {
                    Dialog dialog = getDialog();
                    if (dialog == null) {
                        return;
                    }
                    Calendar picked = Calendar.getInstance();
                    picked.setLenient(true);
                    picked.set(FIRST_YEAR + wheelItem(dialog, R.id.yearwheel),
                            wheelItem(dialog, R.id.monthwheel),
                            wheelItem(dialog, R.id.daywheel) + 1,
                            wheelItem(dialog, R.id.hourwheel),
                            wheelItem(dialog, R.id.minutewheel),
                            wheelItem(dialog, R.id.secondwheel));
                    dismissDialog();
                    settingTimeEntity.result.tminfo = new SimpleDateFormat(DEV_TIME_PATTERN, Locale.US).format(picked.getTime());
                    showLoading(R.string.tp_loading);
                    presenter.setTimeData(device, settingTimeEntity);
                });
    }

    private int wheelItem(Dialog dialog, int wheelId) {
        WheelView wheelView = dialog.findViewById(wheelId);
        return wheelView == null ? 0 : wheelView.getCurrentItem();
    }

    /**
     * count two-digit labels counting up from start, e.g. numbers(0, 3) gives 00, 01, 02.
     */
    private String[] numbers(int start, int count) {
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.format(Locale.US, "%02d", start + i);
        }
        return labels;
    }

    private Date parseDeviceTime(String time) {
        if (StringUtil.isNullOrEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(DEV_TIME_PATTERN, Locale.US).parse(time);
        } catch (Exception e) {
            LogUtils.error(TAG, "parseDeviceTime " + time);
            return null;
        }
    }

    /**
     * Shows the values of a dev_gtime / dev_stime reply in the three rows.
     */
    private void showTime(SettingTimeEntity entity) {
        if (entity == null || entity.result == null) {
            return;
        }
        settingTimeEntity = entity;
        runOnUiThread(() -> {
            iv_setting_time.setRightContent(StringUtil.isNullOrEmpty(entity.result.tminfo) ? "" : entity.result.tminfo);
            iv_setting_time_format.setRightContent(getString(TIME_FORMAT_12.equals(entity.result.timeFormat)
                    ? R.string.str_time_format_12 : R.string.str_time_format_24));
            int index = timeZoneIndex(entity.result.tz);
            iv_setting_time_message.setRightContent(index >= 0 ? timeZone[index] : StringUtil.parseToString(entity.result.tz));
        });
    }

    @Override
    public void getTimeSuccess(SettingTimeEntity entity) {
        dismissLoading();
        showTime(entity);
    }

    @Override
    public void getTimeFailed() {
        dismissLoading();
        toastShow(R.string.str_request_error_tip);
    }

    @Override
    public void setDevTimeSuccess(SettingTimeEntity entity) {
        // A set reply may carry no result; the device is then asked for its values again.
        dismissLoading();
        toastShow(R.string.str_update_success);
        if (entity != null && entity.result != null) {
            showTime(entity);
        } else {
            getDeviceTime();
        }
    }

    @Override
    public void setDevTimeFailed(String msg) {
        dismissLoading();
        toastShow(StringUtil.isNullOrEmpty(msg) ? getString(R.string.str_request_error_tip) : msg);
    }

    @Override
    public void doLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }
}

/*
 * Shows one device's information screen and lets the user rename it, copy its number, change its
 * group, open firmware upgrade or request a log upload. The device and its group come from the
 * launching Intent; initView asks the presenter for device info, and the presenter answers through
 * the view callbacks, which post their label updates to the main thread. onResume asks for the
 * firmware OTA state, and getFirmwareVerSuccess fills the firmware row from the answer. A rename
 * stores the typed name in nikename, and setDeviceNameSuccess later writes that name into device
 * and the label. onDestroy posts a sticky event that carries device back to whoever listens.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingInformationPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingInformationView;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.event.SettingMainEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.ipcview.utils.TimeUtil;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class SettingInformationActivity extends BaseMvpMvpActivity<SettingInformationPresenter, SettingInformationView> implements SettingInformationView {

    /**
     * Used as the log tag when getInfoSuccess receives no usable result.
     */
    public String TAG = SettingInformationActivity.class.getSimpleName();

    @BindView(R.id.tv_device_nick)
    TextView tvDeviceNick;
    @BindView(R.id.tv_device_group)
    TextView tvDeviceGroup;
    @BindView(R.id.tv_model_number)
    TextView tvModelNumber;
    @BindView(R.id.tv_dev_number)
    TextView tvDevNumber;
    @BindView(R.id.tv_dev_ver)
    TextView tvDevVer;
    @BindView(R.id.tv_dev_time)
    TextView tvDevTime;
    @BindView(R.id.tv_dev_time_zone)
    TextView tvDevTimeZone;

    @BindView(R.id.rl_device_group)
    RelativeLayout rlDeviceGroup;
    @BindView(R.id.rl_dev_number)
    RelativeLayout rlDevNumber;
    @BindView(R.id.rl_dev_ver)
    RelativeLayout rlDevVer;
    @BindView(R.id.rl_dev_time)
    RelativeLayout rlDevTime;
    @BindView(R.id.rl_dev_time_zone)
    RelativeLayout rlDevTimeZone;
    @BindView(R.id.rl_device_nick)
    RelativeLayout rlDeviceNick;
    @BindView(R.id.rl_dev_firmware_upgrade)
    RelativeLayout rlDevFirmwareUpgrade;
    @BindView(R.id.tv_dev_firmware_upgrade)
    TextView tvDevFirmwareUpgrade;
    @BindView(R.id.iv_new_ver_tip)
    ImageView ivNewVerTip;

    /**
     * Time-zone labels loaded in initView; getInfoSuccess indexes them by the signed hour offset
     * the device reports.
     */
    private String[] timeZone;

    /**
     * Read from the "device" extra in initParams; initView and most callbacks dereference it, so
     * the Intent must carry it.
     */
    DeviceInfoNewBean.DataBean device;

    private EditText editText;
    /**
     * Holds the name typed in the nickname dialog until setDeviceNameSuccess copies it into device
     * and the label.
     */
    private String nikename;

    /**
     * May be null when the Intent has no "group" extra; getInfoSuccess then shows the all-devices
     * string.
     */
    DeviceGroupListEntity.DataBean.DevGroupListBean group;


    @Override
    public void initParams(Bundle bundle) {
        // Both extras are read as Serializable and cast, so the sender must put these exact bean
        // types.
        device = (DeviceInfoNewBean.DataBean) this.getIntent().getSerializableExtra("device");
        group = (DeviceGroupListEntity.DataBean.DevGroupListBean) this.getIntent().getSerializableExtra("group");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_settings_information;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_base_setting));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // Loaded before getDevInfo is called, because the getInfoSuccess callback indexes this
        // array.
        timeZone = getResources().getStringArray(R.array.array_time_zone);

        tvDeviceNick.setText(device.nickName);//设备name

        try {
            //获取信息
            presenter.getDevInfo(device.devNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sliding record of the most recent tap times in uptime milliseconds; slots that still hold 0
     * stand for taps that never happened.
     */
    long[] clickTimes = new long[5];

    /**
     * 连续多次点击
     *
     * @param count 点击次数
     * @param time  点击时间间隔
     */
    private void continuousClick(int count, long time) {
        //每次点击时，数组向前移动一位
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        //为数组最后一位赋值
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // After the shift, index 0 holds the oldest of the last five taps, so the check passes
        // only when all five fall inside the window; taps at 100, 300, 500, 700 and 900 ms with
        // time 1000 give 100 >= -100. Once uptime is past 1000 ms, a zero slot fails the check, so
        // fewer than five taps never pass.
        if (clickTimes[0] >= SystemClock.uptimeMillis() - time) {
            // Clearing the history means a sixth quick tap does not trigger again at once; the
            // next arraycopy uses the new length, count.
            clickTimes = new long[count]; //重新初始化数组

            // Confirming the dialog asks the presenter to upload this device's logs; success comes
            // back through upLogSuccess.
            showEditDialog("上传日志", "输入密码",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditText password = getDialog().findViewById(R.id.et_dialog_note);
                            presenter.updateLog(device.devNo);
                        }
                    });

            showToast("连续点击了5次");
        }
    }


    @OnClick({R.id.rl_device_group, R.id.rl_dev_number, R.id.tv_dev_number, R.id.rl_device_nick, R.id.rl_dev_firmware_upgrade})
    public void onViewClicked(View view) {
        // The device-number row is left clickable: the log upload needs five taps within 1 s.
        if (view.getId() != R.id.rl_dev_number) {
            setConcurrenceClick(view);
        }
        switch (view.getId()) {
            case R.id.rl_device_group:
                //切换设备分组
                Intent intent = new Intent(this, SettingGroupActivity.class);
                intent.putExtra("device", device);
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;
            case R.id.rl_dev_number:
                this.continuousClick(5, 1000);
                break;
            case R.id.tv_dev_number:
                //复制设备id
                if (ActivityUtils.copyText(device.devNo)) {
                    show(getString(R.string.str_dev_number_copyed));
                }
                break;
            case R.id.rl_device_nick:
                //设备昵称
                showEditDialog(getString(R.string.str_enter_dev_name), tvDeviceNick.getText().toString(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                editText = getDialog().findViewById(R.id.et_dialog_note);
                                // Kept in the field so that setDeviceNameSuccess, which runs
                                // later, can apply the same name.
                                nikename = editText.getText().toString();
                                try {
                                    presenter.updateDeviceNikeName(device, nikename);
                                    // The dialog is dismissed only if updateDeviceNikeName returns
                                    // without throwing; on a JSONException it stays open.
                                    getDialog().dismiss();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                );
                break;
            case R.id.rl_dev_firmware_upgrade:
                ActivityUtils.startActivity(SettingInformationActivity.this, FirmwareUpgradeActivity.class, device);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The firmware row shows the running version, or the new-version tip; the answer arrives
        // in getFirmwareVerSuccess.
        presenter.queryOTAEvent(device);
    }

    @Override
    public void getInfoSuccess(DevInfoEntity devInfoBean) {
        if (devInfoBean != null && devInfoBean.result != null) {
            // The label updates go through runOnUiThread, so this callback may be invoked from any
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The name comes from device, not from the response, so a rename already
                    // applied to device is kept.
                    tvDeviceNick.setText(device.nickName);//设备名称
                    tvModelNumber.setText(devInfoBean.result.product);//型号
                    tvDevNumber.setText(device.devNo);//设备id
                    tvDevVer.setText(devInfoBean.result.firmware);//固件版本
                    if (devInfoBean.result.time != null) {
                        //设备时间
                        String time = TimeUtil.TimeStamp2Date(StringUtil.parseToString(devInfoBean.result.time.tmsec), null);
                        tvDevTime.setText(time);
                        //时区：取前三位（带符号）作为偏移，负数按 12 - 偏移 取下标
                        String value = devInfoBean.result.time.tz;
                        if (!StringUtil.isNullOrEmpty(value) && value.length() > 3) {
                            // The first three characters carry the sign. "+08..." gives 8 and
                            // reads timeZone[8], while "-05..." gives -5 and reads timeZone[12 -
                            // (-5)] = timeZone[17]. Values of three characters or fewer, and
                            // zones past +12, which have no entry, leave the label unchanged.
                            String tmp = value.substring(0, 3);
                            int index = StringUtil.parseToInt(tmp);
                            if (index < 0) {
                                tvDevTimeZone.setText(timeZone[12 - index]);
                            } else if (index <= 12) {
                                tvDevTimeZone.setText(timeZone[index]);
                            }
                        }
                    }
                    //设备分组
                    if (group == null) {
                        tvDeviceGroup.setText(getString(R.string.str_all_dev));
                    } else {
                        tvDeviceGroup.setText(group.groupName);
                    }
                }
            });
        } else {
            // A null entity or a null result leaves every label as it was and only logs.
            LogUtils.error(TAG, "getInfoSuccess devInfoBean is null.");
        }
    }

    @Override
    public void getInfoFaile(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void getFirmwareVerSuccess(OTAConfirmEntity otaConfirmEntity) {
        if (otaConfirmEntity == null) {
            return;
        }
        // Posted through AppExecutors' main-thread executor because the label and image views are
        // changed.
        AppExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Resetting first means any status other than TO_BE_UPGRADED shows the running
                // version with the tip hidden.
                ivNewVerTip.setVisibility(View.GONE);
                tvDevFirmwareUpgrade.setText(otaConfirmEntity.currentVersion);
                switch (otaConfirmEntity.status) {
                    case "TO_BE_UPGRADED":
                        // 有新固件且未升级过的
                        ivNewVerTip.setVisibility(View.VISIBLE);
                        tvDevFirmwareUpgrade.setText(getString(R.string.str_find_ver));
                        break;
                    case "SUCCEEDED":
                        // 升级完成后
                        break;
                }
            }
        });
    }

    @Override
    public void upLogSuccess(SettingBaseEntity fileLogEntity) {
        showToast("上传日志成功");
    }

    @Override
    public void addDeviceUpdateUserNameSuccess(BaseObtainEntity deviceModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only code 0 reloads the info, and that reload rewrites the labels through
                // getInfoSuccess.
                if (deviceModel.code == 0) {
                    try {
                        presenter.getDevInfo(device.devNo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public SettingInformationPresenter getPresenter() {
        // Returns the existing presenter, or a new one bound to this activity as its view when
        // none is set yet.
        if (presenter != null) {
            return presenter;
        }
        return new SettingInformationPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /** 发送粘性事件，带回当前设备数据*/
        SettingMainEvent event = new SettingMainEvent();
        event.setMsgTag(SettingMainEvent.MSG_EVENT_REFRESH_SETTING_LIST);
        event.setItem(device);
        EventBus.getDefault().postSticky(event);
    }


    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void setDeviceNameSuccess(BaseObtainEntity phoneAlreadyRegisterEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //更新对象的Name
                presenter.changeNickNameForAL(device.devNo, nikename, phoneAlreadyRegisterEntity);
                // Updating device keeps later getInfoSuccess calls and the onDestroy event
                // consistent with the rename.
                device.nickName = nikename;
                tvDeviceNick.setText(nikename);
            }
        });
    }

    @Override
    public void setDeviceNameFailed(String message) {
        showToast(message);
    }

    @Override
    public void onUpdateNickNameFailed(String msg) {
        // Posted to the UI thread before the toast is shown; setDeviceNameFailed shows its toast
        // directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }
}

/*
 * Hub screen for a device's basic settings. It reads the device from the launching intent, asks
 * the presenter for the audio-output parameters, and shows the gain on the volume row when
 * getAoSuccess returns. Two rows open further settings screens for the same device. The volume row
 * opens a slider dialog whose value is written back through the presenter, after which
 * setAoSuccess reloads the parameters. doLogOut signs the user out and returns to the start
 * screen.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingBasePresenter;
import com.fenrotra.android.core.base.mvp.view.SettingBaseView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingAoDataEntity;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

public class SettingBaseActivity extends BaseMvpMvpActivity<SettingBasePresenter, SettingBaseView> implements SettingBaseView {
    @BindView(R.id.iv_setting_time)
    UserItemView iv_setting_time;
    @BindView(R.id.iv_setting_net)
    UserItemView iv_setting_net;
    @BindView(R.id.iv_setting_device_time)
    UserItemView iv_setting_device_time;
    /**
     * Passed to each child screen and to every presenter call.
     */
    DeviceInfoNewBean.DataBean deviceBean;
    private DevInfoEntity devInfoEntity;
    /**
     * Null until the first load returns, so the volume row ignores taps until then.
     */
    private SettingAoDataEntity settingAoDataEntity;

    @Override
    public void initParams(Bundle bundle) {
        // Extras are read from getIntent directly; the bundle argument is not consulted.
        deviceBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devInfoEntity = (DevInfoEntity) getIntent().getSerializableExtra("deviceInfo");
        presenter.getAoParam(deviceBean);
    }

    @Override
    public void doLogOut(){
        Log.i("YBLLLDATAPLAY", "   doLogout 222  ");
        // Both outcomes open the start screen and finish MainActivity, so even a failed logout
        // leaves the user at the start screen.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(SettingBaseActivity.this, StartActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity in the task and
                // finishes the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                Intent intent = new Intent(SettingBaseActivity.this, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context context) {
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("设备基本设置");
    }

    @OnClick({R.id.iv_setting_time, R.id.iv_setting_net, R.id.iv_setting_device_time})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        // One intent is shared by the navigating branches, and each of them passes the device
        // under "device".
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.iv_setting_time:
                mIntent.setClass(SettingBaseActivity.this, SettingTimeActivity.class);
                mIntent.putExtra("device", deviceBean);
                startActivity(mIntent);
                break;
            case R.id.iv_setting_device_time:
                // Ignores the tap until getAoSuccess has stored the parameters.
                if (settingAoDataEntity == null) {
                    break;
                }
                // The dialog opens at the current gain, and the listener runs when the user
                // confirms.
                showSeekBarDialog("设备音量", settingAoDataEntity.result.aoGain, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tv_setting_prog_msg = (TextView) getDialog().findViewById(R.id.tv_setting_prog_msg);
                        // Reads the new gain from the dialog's label text, which parseInt needs to
                        // be a whole number. For example, "35" stores 35 before the write.
                        settingAoDataEntity.result.aoGain = Integer.parseInt(tv_setting_prog_msg.getText().toString());
                        // Sends the whole result object carrying the changed gain; the
                        // acknowledgement arrives in setAoSuccess.
                        presenter.setAoParam(deviceBean, settingAoDataEntity.result);
                        getDialog().cancel();
                    }
                });
                break;
            case R.id.iv_setting_net:
                mIntent.setClass(SettingBaseActivity.this, SettingNetMainActivity.class);
                mIntent.putExtra("device", deviceBean);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void getNetFaile() {
    }

    @Override
    public void getAoSuccess(SettingAoDataEntity settingAoDataEntity) {
        // Stored before the UI post so the volume click handler can see it.
        this.settingAoDataEntity = settingAoDataEntity;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The value is shown on the row's right side with trailing spaces as padding.
                iv_setting_device_time.setRightContent(settingAoDataEntity.result.aoGain + "  ");
            }
        });

    }

    @Override
    public void setAoSuccess() {
        // Reloads after a write so the row shows the gain the device now reports rather than the
        // value entered.
        presenter.getAoParam(deviceBean);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_base;
    }

    @Override
    public SettingBasePresenter getPresenter() {
        // Returns the existing presenter if one is set; otherwise it builds a new one bound to
        // this view.
        if (presenter != null) {
            return presenter;
        }
        return new SettingBasePresenter(this);
    }
}

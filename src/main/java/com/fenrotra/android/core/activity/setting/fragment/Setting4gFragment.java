/*
 * Fragment that shows a device's 4G connection details (name, ICCID, mode and signal quality) in
 * four UserItemView rows. The data comes only from the SettingGetNetEntity handed to the
 * two-argument constructor. initView copies it into the rows. The generated
 * Setting4gFragment_ViewBinding fills the row fields from the layout before that. Most
 * SettingNetView callbacks are empty. doLogOut is the one that acts: it logs out through
 * LoginBusiness and returns to StartActivity.
 */
package com.fenrotra.android.core.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.SettingNetPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingNetView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

/**
 * The fragment implements SettingNetView itself, so the presenter it creates reports results
 * straight back to this object.
 */
public class Setting4gFragment extends BaseMVPFragment<SettingNetPresenter, SettingNetView> implements SettingNetView {
    /**
     * These fields cannot be private, because Setting4gFragment_ViewBinding assigns and clears
     * them directly.
     */
    @BindView(R.id.iv_setting_4g_name)
    UserItemView iv_setting_4g_name;
    @BindView(R.id.iv_setting_4g_iccid)
    UserItemView iv_setting_4g_iccid;
    @BindView(R.id.iv_setting_4g_mode)
    UserItemView iv_setting_4g_mode;
    @BindView(R.id.iv_setting_4g_signal)
    UserItemView iv_setting_4g_signal;
    private SettingGetNetEntity settingGetNetEntity;
    private DeviceInfoNewBean.DataBean dataBean;

    /**
     * Android recreates fragments through this no-arg constructor. initView shows empty rows
     * without settingGetNetEntity, which only the two-argument constructor sets.
     */
    public Setting4gFragment() {}

    /**
     * Both references are kept as given, without copying or null checks. settingGetNetEntity must
     * be supplied here for initView to show anything.
     */
    public Setting4gFragment(DeviceInfoNewBean.DataBean dataBean,SettingGetNetEntity settingGetNetEntity) {
        this.dataBean = dataBean;
        this.settingGetNetEntity = settingGetNetEntity;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_net_4g;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public SettingNetPresenter getPresenter() {
        // Returns the existing presenter when one is set. Otherwise it builds a new one bound to
        // mActivity, and this method does not store it, so each such call yields a fresh instance.
        return presenter != null ? presenter : new SettingNetPresenter(mActivity);
    }

    @Override
    public void doResume() {
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApEntity entity) {

    }

    @Override
    public void getWifiListFailed(String message) {

    }

    @Override
    public void setWifiListSuccess() {

    }

    @Override
    public void setWifiListFailed(String message) {

    }

    @Override
    public void changeSuccess(SettingBaseEntity entity) {

    }

    @Override
    public void changeError(String message) {

    }

    /**
     * The incoming entity is ignored, so the rows keep showing only the constructor-supplied data.
     */
    @Override
    public void getNetSuccess(SettingGetNetEntity entity) {

    }

    @Override
    public void getNetFaile() {

    }

    @Override
    public void doLogOut() {
        Log.i("YBLLLDATAPLAY", "   doLogout  777 ");
        // Both callbacks do the same thing, so a failed logout still leaves the user on the start
        // screen.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(mActivity, StartActivity.class);
                // CLEAR_TOP with SINGLE_TOP means that if StartActivity is already in the task,
                // the activities above it are closed and the existing instance is reused instead
                // of a new one being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // MainActivity is finished after the start screen is launched, so the new screen
                // is in place before the main one goes away.
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void initView(View view) {
        if (settingGetNetEntity != null) {
            settingGetNetEntity.result.ifaceSettable.contains("4G");
        }
        // With no entity or no 4G block, the rows are set to empty strings so no stale or
        // placeholder text remains.
        if (settingGetNetEntity != null && settingGetNetEntity.result._4G != null) {
            // Each row shows the matching field of the 4G block on its right side.
            iv_setting_4g_name.setRightContent(settingGetNetEntity.result._4G.name);
            iv_setting_4g_iccid.setRightContent(settingGetNetEntity.result._4G.iccid);
            iv_setting_4g_mode.setRightContent(settingGetNetEntity.result._4G.mode);
            // Concatenating with an empty string turns quality into its String form, e.g. 3
            // becomes "3".
            iv_setting_4g_signal.setRightContent(settingGetNetEntity.result._4G.quality+"");
        }else {
            iv_setting_4g_name.setRightContent("");
            iv_setting_4g_iccid.setRightContent("");
            iv_setting_4g_mode.setRightContent("");
            iv_setting_4g_signal.setRightContent("");
        }

    }
}

/*
 * Displays a device's network settings and lets the user choose automatic IP. initView reads the
 * device from the launching intent and asks the presenter for its network data by devNo. The
 * presenter answers through the SettingNetView callbacks. getNetSuccess fills the rows from
 * whichever interface the device reports, and changeSuccess triggers the same query again to
 * refresh them. The "net_check" switch is stored in shared preferences and shows or hides the
 * manual IP block. doLogOut ends the session and returns the app to the start screen.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingNetPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingNetView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

public class SettingNetActivity extends BaseMvpMvpActivity<SettingNetPresenter, SettingNetView> implements SettingNetView {
    /**
     * Comes from the "device" extra in initView. Its devNo identifies the device in every network
     * query, so initView must run before changeSuccess can refresh.
     */
    DeviceInfoNewBean.DataBean deviceData;
    /**
     * Reflects the "net_check" preference; while it is checked, ll_setting_ip is hidden.
     */
    @BindView(R.id.sb_setting_getip)
    SwitchButton sb_setting_getip;
    @BindView(R.id.iv_setting_net_name)
    UserItemView iv_setting_net_name;
    /**
     * Hidden with INVISIBLE rather than GONE, so the space it takes in the layout is kept.
     */
    @BindView(R.id.ll_setting_ip)
    LinearLayout ll_setting_ip;
    @BindView(R.id.iv_setting_ip)
    UserItemView iv_setting_ip;
    @BindView(R.id.iv_setting_mask)
    UserItemView iv_setting_mask;
    @BindView(R.id.iv_setting_gateway)
    UserItemView iv_setting_gateway;
    @BindView(R.id.iv_setting_dns)
    UserItemView iv_setting_dns;
    @BindView(R.id.iv_setting_net_address)
    UserItemView iv_setting_net_address;
    @BindView(R.id.iv_setting_wifi_ssid)
    UserItemView iv_setting_wifi_ssid;
    @BindView(R.id.iv_setting_wifi_passwd)
    UserItemView iv_setting_wifi_passwd;
    @BindView(R.id.iv_setting_4g_iccid)
    UserItemView iv_setting_4g_iccid;
    @BindView(R.id.iv_setting_4g_mode)
    UserItemView iv_setting_4g_mode;
    @BindView(R.id.iv_setting_4g_signal)
    UserItemView iv_setting_4g_signal;
    /**
     * Only getNetSuccess makes this block and ll_main_4g visible, for the "wifi" and "4G"
     * interfaces; nothing in this class hides them again.
     */
    @BindView(R.id.ll_main_wifi)
    LinearLayout ll_main_wifi;
    @BindView(R.id.ll_main_4g)
    LinearLayout ll_main_4g;


    /**
     * Read from the "deviceInfo" extra; no other method of this class reads it.
     */
    private DevInfoEntity devInfoEntity;
    /**
     * Holds the last successful network result; it is stored before the UI update is posted.
     */
    private SettingGetNetEntity settingGetNetEntity;

    /**
     * Shows the presenter's error text as a toast.
     */
    @Override
    public void changeError(String s) {
        showToast(s);

    }
    /**
     * After a successful change, asks for the network data again so the rows show the device's new
     * values; the answer arrives in getNetSuccess or getNetFaile.
     */
    @Override
    public void changeSuccess(SettingBaseEntity bean) {
        presenter.getDeviceNetMessage(deviceData.devNo);
    }

    /**
     * The logout runs only when the user taps the tip dialog, not when this callback fires.
     */
    @Override
    public void doLogOut() {
        Log.i("YBLLLDATAPLAY","   doLogout 3333  ");
        showTipDialog("账号在其他地方登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBusiness.logout(new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        showToast(getString(R.string.account_logout_success));
                        Intent intent = new Intent(SettingNetActivity.this, StartActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity in the task
                        // and removes the activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        ActivityManager.getInstance().finishActivity(MainActivity.class);
                    }

                    // Runs the same steps as the success branch, so the user reaches the start
                    // screen either way.
                    @Override
                    public void onLogoutFailed(int code, String error) {
                        showToast(getString(R.string.account_logout_success));
                        Intent intent = new Intent(SettingNetActivity.this, StartActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        ActivityManager.getInstance().finishActivity(MainActivity.class);
                    }
                });
            }
        });

    }

    @Override
    public void getNetFaile() {
        showToast("获取网络失败");
    }

    /**
     * Posts its work with runOnUiThread because the result may arrive off the main thread. The
     * iface string picks the source object: "eth" fills only the common rows, "wifi" also shows
     * the Wi-Fi block, and "4G" shows the 4G block and hides the IP row. Any other value leaves
     * the screen as it is, and a null iface throws. For example, with iface "wifi" and ssid
     * "Home", the SSID row reads "Home" followed by two spaces.
     */
    @Override
    public void getNetSuccess(final SettingGetNetEntity netEntity) {
        settingGetNetEntity = netEntity;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(netEntity.result.iface.equals("eth")){
                    iv_setting_net_name.setRightContent(netEntity.result.eth.name);
                    iv_setting_ip.setRightContent(netEntity.result.eth.addr);
                    iv_setting_mask.setRightContent(netEntity.result.eth.mask);
                    iv_setting_gateway.setRightContent(netEntity.result.eth.gateway);
                    iv_setting_dns.setRightContent(netEntity.result.eth.dns);
                    iv_setting_net_address.setRightContent(netEntity.result.eth.mac );
                } else if(netEntity.result.iface.equals("wifi")){
                    ll_main_wifi.setVisibility(View.VISIBLE);
                    iv_setting_wifi_ssid.setRightContent(netEntity.result.wifi.ssid+"  ");
                    iv_setting_wifi_passwd.setRightContent(netEntity.result.wifi.passwd);
                    iv_setting_net_name.setRightContent(netEntity.result.wifi.name);
                    iv_setting_ip.setRightContent(netEntity.result.wifi.addr);
                    iv_setting_mask.setRightContent(netEntity.result.wifi.mask);
                    iv_setting_gateway.setRightContent(netEntity.result.wifi.gateway);
                    iv_setting_dns.setRightContent(netEntity.result.wifi.dns);
                    iv_setting_net_address.setRightContent(netEntity.result.wifi.mac);
                } else if(netEntity.result.iface.equals("4G")){
                    ll_main_4g.setVisibility(View.VISIBLE);
                    iv_setting_4g_iccid.setRightContent(netEntity.result._4G.iccid);
                    iv_setting_4g_mode.setRightContent(netEntity.result._4G.mode);
                    // Concatenating with "" turns quality into its string form before it is
                    // displayed.
                    iv_setting_4g_signal.setRightContent(netEntity.result._4G.quality+"");
                    iv_setting_net_name.setRightContent(netEntity.result._4G.name);
                    // The 4G branch sets no address, so the IP row is hidden; no later call in
                    // this class makes it visible again.
                    iv_setting_ip.setVisibility(View.GONE);
                    iv_setting_mask.setRightContent(netEntity.result._4G.mask);
                    iv_setting_gateway.setRightContent(netEntity.result._4G.gateway);
                    iv_setting_dns.setRightContent(netEntity.result._4G.dns);
                    iv_setting_net_address.setRightContent(netEntity.result._4G.mac);
                }
            }
        });
    }

    /**
     * Callbacks required by SettingNetView that have no behaviour on this screen.
     */
    @Override
    public void getWifiListSuccess(SettingWifiListApEntity wifiListEntity) {

    }

    @Override
    public void getWifiListFailed(String error) {

    }

    @Override
    public void setWifiListSuccess() {

    }

    @Override
    public void setWifiListFailed(String error) {

    }

    @Override
    public void doResume() {

    }

    /**
     * The order of steps matters. deviceData must be read before devNo is passed to the presenter,
     * and a missing "device" extra ends in a NullPointerException. The stored switch state is
     * applied before the listener is attached, so restoring it does not write the preference back
     * or run the listener.
     */
    @Override
    public void initView(View view) {
        setTooBarTitle("修改设备ip");
        deviceData = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devInfoEntity = (DevInfoEntity) getIntent().getSerializableExtra("deviceInfo");
        presenter.getDeviceNetMessage(deviceData.devNo);
        // getParam returns an Object, so the cast unboxes it; false is the default when the key
        // was never saved.
        boolean net_check = (boolean) SharedPreferenceUtils.getInstance().getParam("net_check",false);
        sb_setting_getip.setChecked(net_check);
        if(net_check){
            ll_setting_ip.setVisibility(View.INVISIBLE);
        }
        sb_setting_getip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceUtils.getInstance().setParam("net_check",isChecked);
                if(isChecked){
                    ll_setting_ip.setVisibility(View.INVISIBLE);
                }else {
                    ll_setting_ip.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Bound to the IP, mask, gateway and DNS rows; each click is handed to setConcurrenceClick.
     */
    @OnClick({R.id.iv_setting_ip, R.id.iv_setting_mask, R.id.iv_setting_gateway, R.id.iv_setting_dns})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        view.getId();
    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Returns the existing presenter, otherwise builds a new one for this view. The new instance
     * is not saved here, so the caller has to keep it.
     */
    @Override
    public SettingNetPresenter getPresenter() {
        if (null != this.presenter) {
            return this.presenter;
        } else {
            return new SettingNetPresenter(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_net;
    }
}

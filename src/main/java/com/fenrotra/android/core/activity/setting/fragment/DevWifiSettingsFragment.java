package com.fenrotra.android.core.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.SettingDevWifiListActivity;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;

import app.shared.android.core.activity.result.SelectWifiContract;
import app.shared.android.core.ui.mvp.base.MvpPresenter;
import app.shared.android.core.ui.mvp.fragment.BaseMvpFragment;
import app.shared.android.core.ui.mvp.presenter.DevNetSettingsPresenter;
import app.shared.android.core.ui.mvp.view.DevNetSettingsView;
import app.shared.android.core.common.text.StringUtils;
import app.shared.android.core.util.LoadingUtils;
import app.shared.android.core.util.log.Logger;

/**
 * <pre>
 * desc   : Device WiFi 设置界面
 * </pre>
 */
public class DevWifiSettingsFragment extends BaseMvpFragment<DevNetSettingsPresenter, DevNetSettingsView> implements
		DevNetSettingsView, ActivityResultCallback {

	@BindView(R.id.tv_ssid)
	public AppCompatTextView tvSsid;
	@BindView(R.id.tv_ip_address)
	public AppCompatTextView tvIpAddress;
	@BindView(R.id.tv_mask)
	public AppCompatTextView tvMask;
	@BindView(R.id.tv_gateway)
	public AppCompatTextView tvGateway;
	@BindView(R.id.tv_dns)
	public AppCompatTextView tvDns;
	@BindView(R.id.tv_network_card_address)
	public AppCompatTextView tvNetworkCardAddress;
	@BindView(R.id.sb_auto_get_ip)
	public SwitchButton sbAutoGetIp;
	@BindView(R.id.rl_auto_get_ip)
	public RelativeLayout rlAutoGetIp;
	@BindView(R.id.rl_ssid)
	public RelativeLayout rlSsid;
	@BindView(R.id.rl_ip_address)
	public RelativeLayout rlIpAddress;
	@BindView(R.id.rl_mask)
	public RelativeLayout rlMask;
	@BindView(R.id.rl_gateway)
	public RelativeLayout rlGateway;
	@BindView(R.id.rl_dns)
	public RelativeLayout rlDns;
	@BindView(R.id.rl_network_card_address)
	public RelativeLayout rlNetworkCardAddress;

	public boolean hideDetails;
	public String netType;
	public ActivityResultLauncher<Intent> resultLauncher;
	public String wifiSsid;
	public String wifiPassword;

	public DeviceInfoNewBean.DataBean deviceInfo;
	public SettingGetNetEntity netInfo;

	public DevWifiSettingsFragment() {
	}

	public DevWifiSettingsFragment(String netType, boolean hideDetails,
								   DeviceInfoNewBean.DataBean deviceInfo, SettingGetNetEntity netInfo) {
		this.hideDetails = hideDetails;
		this.netType = netType;
		this.deviceInfo = deviceInfo;
		this.netInfo = netInfo;
	}

	@Override
	public void initParams(Bundle bundle) {
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dev_wifi_setting_layout;
	}

	@Override
	public DevNetSettingsPresenter createPresenter() {
		// Keeps an existing presenter so a second call does not replace it and lose its state.
		return mPresenter != null ? mPresenter : new DevNetSettingsPresenter(mActivity);
	}

	@Override
	public void initView(View view) {
		// Registered on every initView and unregistered in onDestroy. The selected Wi-Fi comes
		// back through onActivityResult on this fragment.
		resultLauncher = registerForActivityResult(new SelectWifiContract("select_wifi"), this);
		// Only "wifi" and "net_cable" fill the screen. Any other netType leaves the layout
		// defaults. Both paths dereference netInfo, so it must be non-null for those two types.
		if ("wifi".equals(netType)) {
			fillWifiInfo();
		}
		if ("net_cable".equals(netType)) {
			fillEthInfo();
		}
	}

	public final void fillEthInfo() {
		SettingGetNetEntity.ResultBean resultBean = netInfo.result;
		if (resultBean != null && resultBean.eth != null) {
			SettingGetNetEntity.ResultBean.EthBean eth = resultBean.eth;
			tvIpAddress.setText(eth.addr);
			tvMask.setText(eth.mask);
			tvGateway.setText(eth.gateway);
			tvDns.setText(eth.dns);
			tvNetworkCardAddress.setText(eth.mac);
			// Ethernet shows the DHCP row and hides SSID. The switch mirrors bDHCP but is
			// disabled, so it is display-only.
			rlAutoGetIp.setVisibility(View.VISIBLE);
			rlSsid.setVisibility(View.GONE);
			sbAutoGetIp.setChecked(eth.bDHCP);
			sbAutoGetIp.setEnabled(false);
		} else {
			Logger.error("DevWifiSettingsFragment", "initView settingGetNetEntity is null.");
		}
	}

	public final void fillWifiInfo() {
		// hideDetails hides only the address rows; SSID stays visible and selectable.
		if (hideDetails) {
			rlMask.setVisibility(View.GONE);
			rlDns.setVisibility(View.GONE);
			rlGateway.setVisibility(View.GONE);
			rlIpAddress.setVisibility(View.GONE);
			rlNetworkCardAddress.setVisibility(View.GONE);
		}
		SettingGetNetEntity.ResultBean resultBean = netInfo.result;
		if (resultBean != null && resultBean.wifi != null) {
			SettingGetNetEntity.ResultBean.WifiBean wifi = resultBean.wifi;
			// Kept in fields so a later selection overwrites them before saving.
			wifiSsid = wifi.ssid;
			wifiPassword = wifi.passwd;
			tvSsid.setText(wifiSsid);
			tvIpAddress.setText(wifi.addr);
			tvMask.setText(wifi.mask);
			tvGateway.setText(wifi.gateway);
			tvDns.setText(wifi.dns);
			tvNetworkCardAddress.setText(wifi.mac);
		} else {
			Logger.error("DevWifiSettingsFragment", "initView settingGetNetEntity is null.");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (resultLauncher != null) {
			resultLauncher.unregister();
		}
	}

	@Override
	public void initContext(Context context) {
	}

	@Override
	public void onActivityResult(Object result) {
		// The SelectWifiContract result is expected to be a String in the form applyWifiSelection
		// parses.
		applyWifiSelection((String) result);
	}

	/**
	 * Parses "ssid@%color%@\npassword" from the WiFi list and saves it on the device.
	 */
	public void applyWifiSelection(String obj) {
		if (StringUtils.isEmpty(obj)) return;
		// Example: "home@%color%@\nsecret" splits to ["home", "secret"]. "home" or
		// "home@%color%@\n" gives ["home"], because trailing empty parts are dropped.
		String[] split = obj.split("@%color%@\n");
		// A single part means an open network, saved with an empty password.
		if (split.length < 2) {
			wifiSsid = split[0].replace("@%color%@\n", "");
			wifiPassword = "";
		} else {
			wifiSsid = split[0];
			wifiPassword = split[1];
		}
		tvSsid.setText(wifiSsid);
		// The label is updated first, but an empty SSID is never sent to the device.
		if (StringUtils.isEmpty(wifiSsid)) return;
		// Requires deviceInfo to be non-null; devNo identifies the device to save on.
		mPresenter.saveWifi(deviceInfo.devNo, wifiSsid, wifiPassword);
	}

	@Override
	public void logOut() {
		Logger.debug("DevWifiSettingsFragment", "doLogOut.");
		LoadingUtils.logout(mActivity);
	}

	@Override
	public void showMessage(String msg) {
		// Posted to the UI thread so the toast works whichever thread the presenter reports from.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast(msg);
			}
		});
	}

	@Override
	public void onLoadFailed() {

	}

	@Override
	public void onWifiListSuccess() {
		Logger.debug("DevWifiSettingsFragment", "setWifiListSuccess.");
	}

	@Override
	public void onWifiListLoaded(SettingWifiListApEntity entity) {

	}

	@Override
	public void onDataLoaded() {

	}

	@Override
	public void onNetEntityLoaded(SettingGetNetEntity entity) {

	}

	@Override
	public void showMessageAndDismiss(String msg) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast(msg);
				dismissDialog();
			}
		});
	}

	@OnClick({R.id.btn_ssid, R.id.rl_ssid})
	public void onViewClicked(View view) {
		// Drops rapid repeat taps so the list activity is not launched twice. This is on top of
		// ButterKnife's own debouncing.
		if (LoadingUtils.isFastClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.btn_ssid:
			case R.id.rl_ssid:
				// The list activity gets devNo, and its result returns through resultLauncher.
				LoadingUtils.startActivityForResult(SettingDevWifiListActivity.class, mActivity, deviceInfo.devNo, resultLauncher);
				break;
		}
	}
}

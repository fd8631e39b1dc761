/*
 * Shows a device's network details from a SettingGetNetEntity given at construction, and lets the
 * user pick a new Wi-Fi network for the device. initView registers the result launcher, then fills
 * the rows: Wi-Fi values when netType is "wifi", wired values when it is "net_cable". A tap on the
 * SSID row or button opens SettingDevWifiListActivity through that launcher. Its result comes back
 * to onActivityResult, which parses the SSID and password and passes them to the presenter's
 * setDeviceWifiMessage. Failed Wi-Fi list calls show a toast on the UI thread.
 */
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
import com.fenrotra.android.core.activity.callback.GetIntentResult;
import com.fenrotra.android.core.activity.setting.SettingDevWifiListActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.SettingNetPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingNetView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * <pre>
 * desc   : Device WiFi 设置界面
 * </pre>
 */
public class SettingWifiFragment extends BaseMVPFragment<SettingNetPresenter, SettingNetView> implements
		SettingNetView, ActivityResultCallback {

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

	/**
	 * When true, fillWifiInfo hides the IP, mask, gateway, DNS and MAC rows and leaves only the
	 * SSID. The two-argument constructor sets it to false.
	 */
	public boolean hideDetails;
	/**
	 * Chooses which part of netInfo initView shows. Any value other than "wifi" or "net_cable",
	 * null included, fills no rows.
	 */
	public String netType;
	public ActivityResultLauncher<Intent> resultLauncher;
	/**
	 * First holds the values the device reported. Each choice from the Wi-Fi list then replaces
	 * them.
	 */
	public String wifiSsid;
	public String wifiPassword;

	public DeviceInfoNewBean.DataBean deviceInfo;
	/**
	 * Both fill methods read netInfo.result directly, so netInfo must be set before initView runs.
	 */
	public SettingGetNetEntity netInfo;

	/**
	 * Sets no fields. netType stays null, so initView fills nothing unless the public fields are
	 * assigned first.
	 */
	public SettingWifiFragment() {
	}

	/**
	 * The Wi-Fi tab of SettingNetMainActivity: netType "wifi" with every address row shown.
	 */
	public SettingWifiFragment(DeviceInfoNewBean.DataBean deviceInfo, SettingGetNetEntity netInfo) {
		this.hideDetails = false;
		this.netType = "wifi";
		this.deviceInfo = deviceInfo;
		this.netInfo = netInfo;
	}

	@Override
	public void initParams(Bundle bundle) {
	}

	@Override
	public int bindLayout() {
		return R.layout.fragment_dev_wifi_setting_layout;
	}

	@Override
	public SettingNetPresenter getPresenter() {
		return presenter != null ? presenter : new SettingNetPresenter(mActivity);
	}

	@Override
	public void initView(View view) {
		// This fragment is the callback, so the list activity's result arrives at
		// onActivityResult. onDestroy unregisters the launcher.
		resultLauncher = registerForActivityResult(new GetIntentResult("select_wifi"), this);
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
			// The wired view shows the DHCP row and hides the SSID row, which does not apply to a
			// cable.
			rlAutoGetIp.setVisibility(View.VISIBLE);
			rlSsid.setVisibility(View.GONE);
			// The switch only mirrors the device's DHCP setting. Disabling it keeps the user from
			// toggling it here.
			sbAutoGetIp.setChecked(eth.bDHCP);
			sbAutoGetIp.setEnabled(false);
		} else {
			LogUtils.error("SettingWifiFragment", "initView settingGetNetEntity is null.");
		}
	}

	public final void fillWifiInfo() {
		// The rows are hidden before the null check on the result, so they stay hidden even when
		// there is no Wi-Fi data.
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
			wifiSsid = wifi.ssid;
			wifiPassword = wifi.passwd;
			tvSsid.setText(wifiSsid);
			tvIpAddress.setText(wifi.addr);
			tvMask.setText(wifi.mask);
			tvGateway.setText(wifi.gateway);
			tvDns.setText(wifi.dns);
			tvNetworkCardAddress.setText(wifi.mac);
		} else {
			LogUtils.error("SettingWifiFragment", "initView settingGetNetEntity is null.");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// resultLauncher is assigned only in initView, so it is null if the view was never set up.
		if (resultLauncher != null) {
			resultLauncher.unregister();
		}
	}

	@Override
	public void initBusiness(Context context) {
	}

	@Override
	public void doResume() {
	}

	@Override
	public void onRefreshData() {
	}

	@Override
	public void onActivityResult(Object result) {
		// The GetIntentResult("select_wifi") result is expected to be a String in the form
		// applyWifiSelection parses.
		applyWifiSelection((String) result);
	}

	/**
	 * Parses "ssid@%color%@\npassword" from the WiFi list and saves it on the device.
	 */
	public void applyWifiSelection(String selection) {
		// A null or empty result leaves the SSID, the password and the row unchanged.
		if (StringUtil.isNullOrEmpty(selection)) return;
		// For example, "Home@%color%@\nsecret" splits into "Home" and "secret". "Home" alone gives
		// one part, so the password becomes empty.
		String[] split = selection.split("@%color%@\n");
		if (split.length < 2) {
			wifiSsid = split[0].replace("@%color%@\n", "");
			wifiPassword = "";
		} else {
			wifiSsid = split[0];
			wifiPassword = split[1];
		}
		tvSsid.setText(wifiSsid);
		// An empty SSID, as from "@%color%@\nsecret", is shown in the row but not sent to the
		// device.
		if (StringUtil.isNullOrEmpty(wifiSsid)) return;
		presenter.setDeviceWifiMessage(deviceInfo.devNo, wifiSsid, wifiPassword);
	}

	@Override
	public void doLogOut() {
		LogUtils.debug("SettingWifiFragment", "doLogOut.");
		ActivityUtils.logoutStartActivity(mActivity);
	}

	@Override
	public void setWifiListFailed(String msg) {
		// The toast is posted to the UI thread, so this callback can be made from any thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast(msg);
			}
		});
	}

	@Override
	public void getNetFaile() {

	}

	@Override
	public void setWifiListSuccess() {
		LogUtils.debug("SettingWifiFragment", "setWifiListSuccess.");
	}

	@Override
	public void getWifiListSuccess(SettingWifiListApEntity entity) {

	}

	@Override
	public void changeSuccess(SettingBaseEntity entity) {

	}

	@Override
	public void getNetSuccess(SettingGetNetEntity entity) {

	}

	@Override
	public void getWifiListFailed(String msg) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast(msg);
				// Besides the toast, any dialog of the base fragment is closed.
				dismissDialog();
			}
		});
	}

	@Override
	public void changeError(String msg) {

	}

	@OnClick({R.id.btn_ssid, R.id.rl_ssid})
	public void onViewClicked(View view) {
		// A tap too soon after the previous one (ActivityUtils.isFastClick) is dropped, so the
		// list opens only once.
		if (ActivityUtils.isFastClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.btn_ssid:
			case R.id.rl_ssid:
				// Both ids open the same list. The device's devNo is passed along, and
				// resultLauncher carries the choice back to onActivityResult.
				ActivityUtils.startActivityOnResult(SettingDevWifiListActivity.class, mActivity, deviceInfo.devNo, resultLauncher);
				break;
		}
	}
}

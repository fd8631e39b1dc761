/*
 * Shows a 4G device's SIM and network details on a settings screen. The two-argument constructor
 * stores the network entity, and initView copies the ICCID, mode and signal quality from its _4G
 * section into three text views that ButterKnife binds.
 */
package com.fenrotra.android.core.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingGetNetEntity;

import app.shared.android.core.ui.mvp.fragment.BaseDevNetFragment;
import app.shared.android.core.util.log.Logger;

/**
 * <pre>
 *     desc   : 4G 设备 4G 设置
 * </pre>
 */
public class FourGDevNetSettingFragment extends BaseDevNetFragment {

	@BindView(R.id.tv_iccid)
	public AppCompatTextView tvIccid;
	@BindView(R.id.tv_mode)
	public AppCompatTextView tvMode;
	@BindView(R.id.tv_4g_signal)
	public AppCompatTextView tv4gSignal;


	/**
	 * Set only by the two-argument constructor, so it stays null after the no-argument constructor
	 * runs.
	 */
	public SettingGetNetEntity netEntity;

	public FourGDevNetSettingFragment() {
	}

	/**
	 * deviceInfo is not kept, and only netEntity reaches initView.
	 */
	public FourGDevNetSettingFragment(DeviceInfoNewBean.DataBean deviceInfo, SettingGetNetEntity netEntity) {
		this.netEntity = netEntity;
	}

	@Override
	public void initParams(Bundle bundle) {

	}

	@Override
	public int getLayoutId() {
		// This layout must contain tv_iccid, tv_mode and tv_4g_signal, because the binding class
		// looks each one up as a required view.
		return R.layout.fragment_4g_dev_net_setting_layout;
	}

	@Override
	public void initView(View view) {
		// netEntity is null when the system recreates the fragment. A missing netEntity, result or
		// _4G section only logs, and the text views keep their layout defaults.
		if (netEntity != null && netEntity.result != null && netEntity.result._4G != null) {
			tvIccid.setText(netEntity.result._4G.iccid);
			tvMode.setText(netEntity.result._4G.mode);
			tv4gSignal.setText(netEntity.result._4G.quality);
		} else {
			Logger.error("FourGDevNetSettingFragment", "initView settingGetNetEntity is null."); 
		}
	}

	@Override
	public void onDataLoaded() {

	}

	@Override
	public void initContext(Context context) {

	}
}

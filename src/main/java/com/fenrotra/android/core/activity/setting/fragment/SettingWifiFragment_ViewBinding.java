/*
 * Connects SettingWifiFragment's view fields to views in its inflated layout and sends taps on two
 * of those views to its onViewClicked. The constructor looks up each required view by id in source
 * and casts it to its field's type, failing if an id is absent. unbind undoes this once by
 * clearing the fields and the two click listeners.
 */
package com.fenrotra.android.core.activity.setting.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingWifiFragment_ViewBinding implements Unbinder {
  public SettingWifiFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  public View rlSsidView;

  /**
   * btn_ssid has no field in the fragment, so this is the only reference kept to it.
   */
  public View btnSsidView;

  public SettingWifiFragment_ViewBinding(final SettingWifiFragment target, View source) {
    this.target = target;

    View view;
    target.tvSsid = Utils.findRequiredViewAsType(source, R.id.tv_ssid, "field 'tvSsid'", AppCompatTextView.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIpAddress'", AppCompatTextView.class);
    target.tvMask = Utils.findRequiredViewAsType(source, R.id.tv_mask, "field 'tvMask'", AppCompatTextView.class);
    target.tvGateway = Utils.findRequiredViewAsType(source, R.id.tv_gateway, "field 'tvGateway'", AppCompatTextView.class);
    target.tvDns = Utils.findRequiredViewAsType(source, R.id.tv_dns, "field 'tvDns'", AppCompatTextView.class);
    target.tvNetworkCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_network_card_address, "field 'tvNetworkCardAddress'", AppCompatTextView.class);
    target.sbAutoGetIp = Utils.findRequiredViewAsType(source, R.id.sb_auto_get_ip, "field 'sbAutoGetIp'", SwitchButton.class);
    target.rlAutoGetIp = Utils.findRequiredViewAsType(source, R.id.rl_auto_get_ip, "field 'rlAutoGetIp'", RelativeLayout.class);
    // Looked up as a plain View because it both fills a field and gets a listener; the same view
    // is cast, stored and wired.
    view = Utils.findRequiredView(source, R.id.rl_ssid, "field 'rlSsid' and method 'onViewClicked'");
    target.rlSsid = Utils.castView(view, R.id.rl_ssid, "field 'rlSsid'", RelativeLayout.class);
    rlSsidView = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlIpAddress = Utils.findRequiredViewAsType(source, R.id.rl_ip_address, "field 'rlIpAddress'", RelativeLayout.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    target.rlGateway = Utils.findRequiredViewAsType(source, R.id.rl_gateway, "field 'rlGateway'", RelativeLayout.class);
    target.rlDns = Utils.findRequiredViewAsType(source, R.id.rl_dns, "field 'rlDns'", RelativeLayout.class);
    target.rlNetworkCardAddress = Utils.findRequiredViewAsType(source, R.id.rl_network_card_address, "field 'rlNetworkCardAddress'", RelativeLayout.class);
    // Both rl_ssid and btn_ssid call the same onViewClicked, which gets the tapped view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.btn_ssid, "method 'onViewClicked'");
    btnSsidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingWifiFragment target = this.target;
    // target also marks whether bindings are live; null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSsid = null;
    target.tvIpAddress = null;
    target.tvMask = null;
    target.tvGateway = null;
    target.tvDns = null;
    target.tvNetworkCardAddress = null;
    target.sbAutoGetIp = null;
    target.rlAutoGetIp = null;
    target.rlSsid = null;
    target.rlIpAddress = null;
    target.rlMask = null;
    target.rlGateway = null;
    target.rlDns = null;
    target.rlNetworkCardAddress = null;

    // The listeners are detached so the views stop holding anonymous listeners that reference the
    // fragment.
    rlSsidView.setOnClickListener(null);
    rlSsidView = null;
    btnSsidView.setOnClickListener(null);
    btnSsidView = null;
  }
}

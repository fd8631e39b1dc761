/*
 * Wires SettingLineFragment to its layout by looking up each required view, casting it into the
 * matching fragment field and attaching a click listener to the four editable rows and the save
 * button. Every listener forwards to onViewClicked. unbind clears the fragment's fields and
 * detaches the listeners, and it may be called only once per binding.
 */
package com.fenrotra.android.core.activity.setting.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.XXFCompatButton;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingLineFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null state marks the binding as cleared.
   */
  private SettingLineFragment target;

  /**
   * These five view references are kept only so unbind can detach their click listeners.
   */
  private View viewSettingIp;

  private View viewSettingMask;

  private View viewSettingGateway;

  private View viewSettingDns;

  private View viewSaveIp;

  /**
   * The lookups fail with an exception if a view id is missing from the layout or has the wrong
   * type, so layout edits must keep these ids and classes.
   */
  @UiThread
  public SettingLineFragment_ViewBinding(final SettingLineFragment target, View source) {
    this.target = target;

    View view;
    target.sb_setting_getip = Utils.findRequiredViewAsType(source, R.id.sb_setting_getip, "field 'sb_setting_getip'", SwitchButton.class);
    target.iv_setting_net_name = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_name, "field 'iv_setting_net_name'", UserItemView.class);
    target.ll_setting_ip = Utils.findRequiredViewAsType(source, R.id.ll_setting_ip, "field 'll_setting_ip'", LinearLayout.class);
    target.iv_setting_net_uncheck = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_uncheck, "field 'iv_setting_net_uncheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_ip, "field 'iv_setting_ip' and method 'onViewClicked'");
    target.iv_setting_ip = Utils.castView(view, R.id.iv_setting_ip, "field 'iv_setting_ip'", UserItemView.class);
    viewSettingIp = view;
    // Butter Knife's debouncing listener drops a click that arrives before its pending main-thread
    // re-enable runs, on top of the fragment's own 500 ms lock.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_mask, "field 'iv_setting_mask' and method 'onViewClicked'");
    target.iv_setting_mask = Utils.castView(view, R.id.iv_setting_mask, "field 'iv_setting_mask'", UserItemView.class);
    viewSettingMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_gateway, "field 'iv_setting_gateway' and method 'onViewClicked'");
    target.iv_setting_gateway = Utils.castView(view, R.id.iv_setting_gateway, "field 'iv_setting_gateway'", UserItemView.class);
    viewSettingGateway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_dns, "field 'iv_setting_dns' and method 'onViewClicked'");
    target.iv_setting_dns = Utils.castView(view, R.id.iv_setting_dns, "field 'iv_setting_dns'", UserItemView.class);
    viewSettingDns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound for display only; tapping the hardware-address row does nothing.
    target.iv_setting_net_address = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_address, "field 'iv_setting_net_address'", UserItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_ip, "field 'btn_save_ip' and method 'onViewClicked'");
    target.btn_save_ip = Utils.castView(view, R.id.btn_save_ip, "field 'btn_save_ip'", XXFCompatButton.class);
    viewSaveIp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLineFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails the check above.
    this.target = null;

    target.sb_setting_getip = null;
    target.iv_setting_net_name = null;
    target.ll_setting_ip = null;
    target.iv_setting_net_uncheck = null;
    target.iv_setting_ip = null;
    target.iv_setting_mask = null;
    target.iv_setting_gateway = null;
    target.iv_setting_dns = null;
    target.iv_setting_net_address = null;
    target.btn_save_ip = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // forwarding callbacks.
    viewSettingIp.setOnClickListener(null);
    viewSettingIp = null;
    viewSettingMask.setOnClickListener(null);
    viewSettingMask = null;
    viewSettingGateway.setOnClickListener(null);
    viewSettingGateway = null;
    viewSettingDns.setOnClickListener(null);
    viewSettingDns = null;
    viewSaveIp.setOnClickListener(null);
    viewSaveIp = null;
  }
}

/*
 * Connects VerifyPasswordActivity's annotated fields and click handler to its layout using
 * ButterKnife. The constructor looks up each view by id, assigns the typed fields and routes
 * clicks on the get-code text, the next button and the location row to onViewClicked. unbind
 * reverses this by clearing the fields and listeners and may run only once.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class VerifyPasswordActivity_ViewBinding implements Unbinder {
  private VerifyPasswordActivity target;

  private View tvGetVerifyCodeView;

  private View btnRegisterNextView;

  private View llUserLocationView;

  @UiThread
  public VerifyPasswordActivity_ViewBinding(VerifyPasswordActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPasswordActivity_ViewBinding(final VerifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'tvUserLocation'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPrintIdentify = Utils.findRequiredViewAsType(source, R.id.et_print_identify, "field 'etPrintIdentify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerifyCode, "field 'mVerityGet' and method 'onViewClicked'");
    target.mVerityGet = Utils.castView(view, R.id.tv_getVerifyCode, "field 'mVerityGet'", TextView.class);
    tvGetVerifyCodeView = view;
    // ButterKnife's debouncing listener drops clicks that come too soon after one already handled,
    // ahead of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.btn_register_next, "field 'mSure'", Button.class);
    btnRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The location row has no field; it is looked up only so its clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_user_location, "method 'onViewClicked'");
    llUserLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPasswordActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserLocation = null;
    target.tvCountryCode = null;
    target.toolbar = null;
    target.etPhone = null;
    target.etPrintIdentify = null;
    target.mVerityGet = null;
    target.mSure = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    btnRegisterNextView.setOnClickListener(null);
    btnRegisterNextView = null;
    llUserLocationView.setOnClickListener(null);
    llUserLocationView = null;
  }
}

/*
 * Looks up every view the registration screen needs from a root view, assigns each one to a field
 * of RegisterNewActivity, and wires four of them to the activity's onViewClicked handler. The
 * one-argument constructor uses the activity window's decor view as that root, so the activity's
 * content view must already be set. Each clickable view is also kept in a field here so that
 * unbind can detach its listener. Unbind clears the activity fields and the listeners, and it may
 * be called just once.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.xw.repo.XEditText;

public class RegisterNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RegisterNewActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   * ll_user_location has no matching activity field, so its reference here is the only one.
   */
  private View tvGetVerifyCodeClick;
  private View cbAgreeClick;
  private View btnRegisterNextClick;
  private View llUserLocationClick;

  @UiThread
  public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
    // Delegates with the decor view, which is the window's top-level view and contains the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from the layout or has another type. A layout change therefore fails here at bind
    // time instead of later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnSure'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPrintIdentify = Utils.findRequiredViewAsType(source, R.id.et_print_identify, "field 'etPrintIdentify'", EditText.class);
    target.etPrintPassword = Utils.findRequiredViewAsType(source, R.id.et_print_password, "field 'etPrintPassword'", XEditText.class);
    target.etPrintPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_print_password_confirm, "field 'etPrintPasswordConfirm'", XEditText.class);
    // Clickable views are found once as a plain View and reused for both the field cast and the
    // listener, so lookup errors and cast errors are reported separately.
    View view = Utils.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeClick = view;
    // The debouncing listener filters rapid repeat taps. All four listeners call the same
    // onViewClicked, which must branch on the view id passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree_privacy_agreement, "field 'cbAgree' and method 'onViewClicked'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree_privacy_agreement, "field 'cbAgree'", CheckBox.class);
    cbAgreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.service_agreement = Utils.findRequiredViewAsType(source, R.id.service_agreement, "field 'service_agreement'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.tv_register_pwdregist = Utils.findRequiredViewAsType(source, R.id.tv_register_pwdregist, "field 'tv_register_pwdregist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btnRegisterNext' and method 'onViewClicked'");
    target.btnRegisterNext = Utils.castView(view, R.id.btn_register_next, "field 'btnRegisterNext'", Button.class);
    btnRegisterNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'tvUserLocation'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    // This view is only a click target: its description names no field, so the activity gets no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_user_location, "method 'onViewClicked'");
    llUserLocationClick = view;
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
    RegisterNewActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so any later call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding. Code that touches
    // them afterwards will hit null.
    target.toolbar = null;
    target.btnSure = null;
    target.etPhone = null;
    target.etPrintIdentify = null;
    target.etPrintPassword = null;
    target.etPrintPasswordConfirm = null;
    target.tvGetVerifyCode = null;
    target.cbAgree = null;
    target.service_agreement = null;
    target.privacy = null;
    target.tv_register_pwdregist = null;
    target.btnRegisterNext = null;
    target.tvUserLocation = null;
    target.tvCountryCode = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity, so
    // the views no longer keep it reachable.
    tvGetVerifyCodeClick.setOnClickListener(null);
    tvGetVerifyCodeClick = null;
    cbAgreeClick.setOnClickListener(null);
    cbAgreeClick = null;
    btnRegisterNextClick.setOnClickListener(null);
    btnRegisterNextClick = null;
    llUserLocationClick.setOnClickListener(null);
    llUserLocationClick = null;
  }
}

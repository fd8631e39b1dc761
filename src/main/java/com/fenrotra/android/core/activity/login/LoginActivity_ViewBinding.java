/*
 * Fills LoginActivity's view fields from one root view and wires seven clickable views to the
 * activity's onViewClicked, each through a debouncing listener. Views are found by resource id,
 * and the description strings are what the failure message quotes when a required view is missing
 * or of another type. Each clickable view is also kept in its own field here, because unbind must
 * reach it after the target's fields have been cleared.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.xw.repo.XEditText;

/**
 * Binds LoginActivity's views by resource id and sends clicks on the login, register, region,
 * privacy, WeChat and forgot-password views to onViewClicked. unbind() later clears the fields and
 * detaches the listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * These hold the clickable views apart from the target's fields, so unbind can remove the
   * listeners after nulling those fields.
   */
  private View tvForgotPwClick;
  private View btnLoginClick;
  private View btnRegisterClick;
  private View llUserLocationClick;
  private View cbAgreePrivacyAgreementClick;
  private View ivWechatLoginClick;
  private View tvRegisterClick;

  /**
   * The annotation marks construction as main-thread work, since it looks up views and sets
   * listeners.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The search covers the whole window, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below; the first missing or mistyped view fails the whole
   * constructor, so the fields after it are not set.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and type-checked in one call.
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.rlTopView = Utils.findRequiredViewAsType(source, R.id.rl_top_view, "field 'rlTopView'", RelativeLayout.class);
    target.tvToRegister = Utils.findRequiredViewAsType(source, R.id.tv_to_register, "field 'tvToRegister'", TextView.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", XEditText.class);
    target.cbRememberPw = Utils.findRequiredViewAsType(source, R.id.cb_remember_pw, "field 'cbRememberPw'", CheckBox.class);
    // The view is looked up once as a plain View so that one instance both fills the field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.tv_forgot_pw, "field 'tvForgotPw' and method 'onViewClicked'");
    // castView checks the already-found view against the field's type; a mismatch fails here with
    // the quoted field name.
    target.tvForgotPw = Utils.castView(view, R.id.tv_forgot_pw, "field 'tvForgotPw'", TextView.class);
    tvForgotPwClick = view;
    // The debouncing listener drops a second tap that comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'tvUserLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_location, "field 'llUserLocation' and method 'onViewClicked'");
    target.llUserLocation = Utils.castView(view, R.id.ll_user_location, "field 'llUserLocation'", LinearLayout.class);
    llUserLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree_privacy_agreement, "field 'cbAgreePrivacyAgreement' and method 'onViewClicked'");
    target.cbAgreePrivacyAgreement = Utils.castView(view, R.id.cb_agree_privacy_agreement, "field 'cbAgreePrivacyAgreement'", CheckBox.class);
    cbAgreePrivacyAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    ivWechatLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agree_layout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agree_layout'", LinearLayout.class);
    // The register text has no field on the target. Only this reference is kept, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    // Kept only in this binding; nothing on the target refers to this view.
    tvRegisterClick = view;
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
    // Read into a local before the field is cleared, so the rest of unbind still reaches the
    // activity.
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to these views, so they can be collected
    // with the layout while the activity object lives on.
    target.etLoginName = null;
    target.rlTopView = null;
    target.tvToRegister = null;
    target.etLoginPassword = null;
    target.cbRememberPw = null;
    target.tvForgotPw = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.tvUserLocation = null;
    target.llUserLocation = null;
    target.cbAgreePrivacyAgreement = null;
    target.tvCountryCode = null;
    target.ivWechatLogin = null;
    target.agree_layout = null;

    // Removing the listeners stops views that outlive the activity from holding the anonymous
    // listeners, which capture the target.
    tvForgotPwClick.setOnClickListener(null);
    // The binding's own view fields are nulled too, so this object holds no views after unbind.
    tvForgotPwClick = null;
    btnLoginClick.setOnClickListener(null);
    btnLoginClick = null;
    btnRegisterClick.setOnClickListener(null);
    btnRegisterClick = null;
    llUserLocationClick.setOnClickListener(null);
    llUserLocationClick = null;
    cbAgreePrivacyAgreementClick.setOnClickListener(null);
    cbAgreePrivacyAgreementClick = null;
    ivWechatLoginClick.setOnClickListener(null);
    ivWechatLoginClick = null;
    // The register text's listener is removed here like the others, although the target has no
    // field for it.
    tvRegisterClick.setOnClickListener(null);
    tvRegisterClick = null;
  }
}

/*
 * Binds the destroy-account screen's password field, code field, get-code text and confirm button
 * into DestroyAccountActivity. Taps on the last two go to its onViewClicked through debounced
 * listeners. Every lookup is required, so a missing or mistyped view makes the constructor throw
 * IllegalStateException. unbind clears the four fields and detaches both listeners, and it may run
 * only once.
 */
package com.fenrotra.android.core.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class DestroyAccountActivity_ViewBinding implements Unbinder {
  private DestroyAccountActivity target;

  private View viewTvGetVerifyCode;

  private View viewBtnSure;

  @UiThread
  public DestroyAccountActivity_ViewBinding(DestroyAccountActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestroyAccountActivity_ViewBinding(final DestroyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPrintIdentify = Utils.findRequiredViewAsType(source, R.id.et_print_identify, "field 'etPrintIdentify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    // Kept so unbind can detach the listener after the activity's fields are nulled.
    viewTvGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyAccountActivity target = this.target;
    // A repeated unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPrintIdentify = null;
    target.tvGetVerifyCode = null;
    target.btnSure = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    viewTvGetVerifyCode.setOnClickListener(null);
    viewTvGetVerifyCode = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}

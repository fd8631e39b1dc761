/*
 * Binds ForgetPasswordActivity to its layout: it fills the toolbar, the confirm button and the
 * phone input field, and sends debounced button clicks to onViewClicked(). unbind clears the three
 * fields and the button's listener, and it may be called only once.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.XXFCompatButton;

/**
 * Description 重置密码
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View btnOkView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The button is found once and serves as both the btnSure field and the click target.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_ok, "field 'btnSure'", XXFCompatButton.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The activity field named etPrintName is filled from the et_sure_password view, and that view
    // is the phone input.
    target.etPrintName = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etPrintName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnSure = null;
    target.etPrintName = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}

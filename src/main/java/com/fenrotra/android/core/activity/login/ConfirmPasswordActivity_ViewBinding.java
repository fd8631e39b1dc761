/*
 * Binds ConfirmPasswordActivity to its layout: it fills the two password fields, the hint text and
 * the confirm button, and routes debounced button clicks to the activity's no-argument
 * onViewClicked(). unbind clears those fields and the listener, and it may be called only once.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.xw.repo.XEditText;

/**
 * Description 确认密码
 */
public class ConfirmPasswordActivity_ViewBinding implements Unbinder {
  private ConfirmPasswordActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View btnSureView;

  @UiThread
  public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPasswordActivity_ViewBinding(final ConfirmPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edEnterPassword = Utils.findRequiredViewAsType(source, R.id.ed_enter_password, "field 'edEnterPassword'", XEditText.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'edConfirmPassword'", XEditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The button serves as both a field and a click target, so it is found once and the same view
    // is cast for the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPasswordActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEnterPassword = null;
    target.edConfirmPassword = null;
    target.tvTip = null;
    target.btnSure = null;

    // Detaching the listener drops the captured activity reference held by the anonymous class.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

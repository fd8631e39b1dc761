/*
 * Links ModifyPasswordActivity's annotated fields to views found under the activity window's decor
 * view, and routes clicks on the confirm button to onViewClicked. The binding holds the target and
 * the button so that unbind can null every bound field and remove the click listener. After unbind
 * the target is null, so a second unbind throws.
 */
package com.fenrotra.android.core.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.xw.repo.XEditText;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View btnModifyOkView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // This form searches the whole window, so the activity's layout must already be set when it
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once and kept in btnModifyOkView so unbind can detach the listener; the
    // description string is used in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_modify_ok, "field 'btn_modify_ok' and method 'onViewClicked'");
    target.btn_modify_ok = Utils.castView(view, R.id.btn_modify_ok, "field 'btn_modify_ok'", Button.class);
    btnModifyOkView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.etPrintOld = Utils.findRequiredViewAsType(source, R.id.et_print_old, "field 'etPrintOld'", XEditText.class);
    target.etPrintPassword = Utils.findRequiredViewAsType(source, R.id.et_print_password, "field 'etPrintPassword'", XEditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A null target marks the bindings as already cleared, which makes unbind work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btn_modify_ok = null;
    target.tvUserName = null;
    target.etPrintOld = null;
    target.etPrintPassword = null;
    target.etSurePassword = null;

    btnModifyOkView.setOnClickListener(null);
    btnModifyOkView = null;
  }
}

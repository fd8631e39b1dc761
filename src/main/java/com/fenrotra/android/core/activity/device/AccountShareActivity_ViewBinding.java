/*
 * Butter Knife view binding for AccountShareActivity. The constructor finds each required view
 * under the root and stores it in the activity's fields. It routes clicks on the find-account view
 * to onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and
 * removing the listener.
 */
package com.fenrotra.android.core.activity.device;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AccountShareActivity_ViewBinding implements Unbinder {
  private AccountShareActivity target;

  /**
   * Holds the find-account view so unbind can still detach its click listener after the activity's
   * field has been set to null.
   */
  private View view7f090789;

  @UiThread
  public AccountShareActivity_ViewBinding(AccountShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountShareActivity_ViewBinding(final AccountShareActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDevName = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tvDevName'", TextView.class);
    // The view is found untyped first because it serves both a field and a click method, then
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_find_account, "field 'tvFindAccount' and method 'onViewClicked'");
    target.tvFindAccount = Utils.castView(view, R.id.tv_find_account, "field 'tvFindAccount'", TextView.class);
    view7f090789 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOtherAccount = Utils.findRequiredViewAsType(source, R.id.et_other_account, "field 'etOtherAccount'", EditText.class);
    target.llNoShareAccount = Utils.findRequiredViewAsType(source, R.id.ll_no_share_account, "field 'llNoShareAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountShareActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDevName = null;
    target.tvFindAccount = null;
    target.etOtherAccount = null;
    target.llNoShareAccount = null;

    view7f090789.setOnClickListener(null);
    view7f090789 = null;
  }
}

/*
 * Butter Knife view binding for DevShareMainActivity. The constructor fills six view fields from
 * the decor view. It also wires the QR-share and account-share views, which have no fields, to the
 * single onViewClicked method, which tells them apart by view id. unbind nulls the fields and
 * detaches both click listeners.
 */
package com.fenrotra.android.core.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class DevShareMainActivity_ViewBinding implements Unbinder {
  private DevShareMainActivity target;

  /**
   * Holds the QR-share view only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View view7f0907f1;

  /**
   * Holds the account-share view for the same reason as the QR-share view above.
   */
  private View view7f0907ea;

  @UiThread
  public DevShareMainActivity_ViewBinding(DevShareMainActivity target) {
    // Searches from the window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevShareMainActivity_ViewBinding(final DevShareMainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swpShare = Utils.findRequiredViewAsType(source, R.id.swp_share, "field 'swpShare'", SwipeRefreshLayout.class);
    target.shareUserRecycleView = Utils.findRequiredViewAsType(source, R.id.share_user_recyclerView, "field 'shareUserRecycleView'", RecyclerView.class);
    target.llNoShareAccount = Utils.findRequiredViewAsType(source, R.id.ll_no_share_account, "field 'llNoShareAccount'", LinearLayout.class);
    target.rlShareUserList = Utils.findRequiredViewAsType(source, R.id.rl_share_user_list, "field 'rlShareUserList'", RelativeLayout.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    // Found only as a click target. A missing view makes findRequiredView throw, with this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.tv_share_qr_code, "method 'onViewClicked'");
    view7f0907f1 = view;
    // Both listeners debounce rapid repeated clicks and pass the clicked view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_account, "method 'onViewClicked'");
    view7f0907ea = view;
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
    DevShareMainActivity target = this.target;
    // Clearing target first makes any later unbind throw, so the bindings can only be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swpShare = null;
    target.shareUserRecycleView = null;
    target.llNoShareAccount = null;
    target.rlShareUserList = null;
    target.tvShareCount = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view7f0907f1.setOnClickListener(null);
    view7f0907f1 = null;
    view7f0907ea.setOnClickListener(null);
    view7f0907ea = null;
  }
}

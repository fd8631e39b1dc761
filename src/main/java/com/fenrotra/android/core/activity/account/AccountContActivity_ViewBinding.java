/*
 * Binds the account screen's views into fields of AccountContActivity and wires fourteen of them
 * to its single onViewClicked handler. Every lookup is required: ButterKnife's Utils throws
 * IllegalStateException naming the field when an id is missing or the view has the wrong type. The
 * constructor must therefore run on the UI thread after the content view is set. Clickable views
 * are also kept in private fields here, so unbind can detach their listeners after it has nulled
 * the activity's fields. unbind may run once; a second call throws.
 */
package com.fenrotra.android.core.activity.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.CircularImage;
import com.fenrotra.android.core.common.view.TopPermissionTips;

public class AccountContActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AccountContActivity target;

  /**
   * Views that get click listeners, held apart from the activity's fields so unbind can still
   * reach them to remove listeners after those fields are nulled.
   */
  private View viewLlUserHeadIcon;

  private View viewBtnUserNick;

  private View viewRlUserNick;

  private View viewRlUpdatePwd;

  private View viewBtnUpdatePwd;

  private View viewRlBindPhone;

  private View viewBtnBindPhone;

  private View viewRlBindEmail;

  private View viewBtnBindEmail;

  private View viewRlDestroyAccount;

  private View viewBtnBindWx;

  private View viewRlBindWx;

  private View viewBtnDestroyAccount;

  private View viewBtnLogout;

  @UiThread
  public AccountContActivity_ViewBinding(AccountContActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountContActivity_ViewBinding(final AccountContActivity target, View source) {
    this.target = target;

    View view;
    // Views without a listener are found and type-checked in one call, and only the activity's
    // field is set.
    target.llAccountInfo = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'llAccountInfo'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.ci_headIcon, "field 'mUserHead'", CircularImage.class);
    // Clickable views take two steps: findRequiredView gets the raw view, then castView checks its
    // type, and the same view is kept in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_user_headIcon, "field 'll_user_headIcon' and method 'onViewClicked'");
    target.ll_user_headIcon = Utils.castView(view, R.id.ll_user_headIcon, "field 'll_user_headIcon'", RelativeLayout.class);
    viewLlUserHeadIcon = view;
    // Every listener calls the same target.onViewClicked, so the activity must tell the fourteen
    // views apart by the id of v. DebouncingOnClickListener ignores a rapid second tap, so one
    // press runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For each setting both the button and its enclosing row get a listener, so a tap on either
    // reaches onViewClicked with that view's own id.
    view = Utils.findRequiredView(source, R.id.btn_user_nick, "field 'btnUserNick' and method 'onViewClicked'");
    target.btnUserNick = Utils.castView(view, R.id.btn_user_nick, "field 'btnUserNick'", AppCompatButton.class);
    viewBtnUserNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Gets no listener; it is bound only as a field on the activity.
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_nick, "field 'rlUserNick' and method 'onViewClicked'");
    target.rlUserNick = Utils.castView(view, R.id.rl_user_nick, "field 'rlUserNick'", RelativeLayout.class);
    viewRlUserNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_pwd, "field 'btnUpdatePwd' and method 'onViewClicked'");
    target.btnUpdatePwd = Utils.castView(view, R.id.btn_update_pwd, "field 'btnUpdatePwd'", AppCompatButton.class);
    viewBtnUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onViewClicked'");
    target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
    viewRlUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "field 'btnBindPhone' and method 'onViewClicked'");
    target.btnBindPhone = Utils.castView(view, R.id.btn_bind_phone, "field 'btnBindPhone'", AppCompatButton.class);
    viewBtnBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone' and method 'onViewClicked'");
    target.rlBindPhone = Utils.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'", RelativeLayout.class);
    viewRlBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_email, "field 'btnBindEmail' and method 'onViewClicked'");
    target.btnBindEmail = Utils.castView(view, R.id.btn_bind_email, "field 'btnBindEmail'", AppCompatButton.class);
    viewBtnBindEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBindEmail = Utils.findRequiredViewAsType(source, R.id.tv_bind_email, "field 'tvBindEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_email, "field 'rlBindEmail' and method 'onViewClicked'");
    target.rlBindEmail = Utils.castView(view, R.id.rl_bind_email, "field 'rlBindEmail'", RelativeLayout.class);
    viewRlBindEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_destroy_account, "field 'btnDestroyAccount' and method 'onViewClicked'");
    target.btnDestroyAccount = Utils.castView(view, R.id.btn_destroy_account, "field 'btnDestroyAccount'", AppCompatButton.class);
    viewBtnDestroyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_destroy_account, "field 'rlDestroyAccount' and method 'onViewClicked'");
    target.rlDestroyAccount = Utils.castView(view, R.id.rl_destroy_account, "field 'rlDestroyAccount'", RelativeLayout.class);
    viewRlDestroyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_wx, "field 'btnBindWx' and method 'onViewClicked'");
    target.btnBindWx = Utils.castView(view, R.id.btn_bind_wx, "field 'btnBindWx'", AppCompatButton.class);
    viewBtnBindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_wx, "field 'rlBindWx' and method 'onViewClicked'");
    target.rlBindWx = Utils.castView(view, R.id.rl_bind_wx, "field 'rlBindWx'", RelativeLayout.class);
    viewRlBindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    // Cast to TextView rather than AppCompatButton, so castView accepts any TextView subclass the
    // layout uses for this id.
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; as a required view, its absence fails the whole binding even
    // though the listeners above are already attached.
    target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    AccountContActivity target = this.target;
    // A second unbind fails here with a clear message instead of reaching the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so it no longer references these views after
    // teardown.
    target.llAccountInfo = null;
    target.toolbar = null;
    target.mUserHead = null;
    target.ll_user_headIcon = null;
    target.btnUserNick = null;
    target.tvUserNick = null;
    target.rlUserNick = null;
    target.btnUpdatePwd = null;
    target.rlUpdatePwd = null;
    target.btnBindPhone = null;
    target.tvBindPhone = null;
    target.rlBindPhone = null;
    target.btnBindEmail = null;
    target.tvBindEmail = null;
    target.rlBindEmail = null;
    target.btnDestroyAccount = null;
    target.rlDestroyAccount = null;
    target.btnBindWx = null;
    target.tvBindWx = null;
    target.rlBindWx = null;
    target.btnLogout = null;
    target.topPermissionTips = null;

    // Removes each listener before dropping the view; the listeners capture the activity through
    // target, so a view that outlives unbind would otherwise keep the activity reachable.
    viewLlUserHeadIcon.setOnClickListener(null);
    viewLlUserHeadIcon = null;
    viewBtnUserNick.setOnClickListener(null);
    viewBtnUserNick = null;
    viewRlUserNick.setOnClickListener(null);
    viewRlUserNick = null;
    viewBtnUpdatePwd.setOnClickListener(null);
    viewBtnUpdatePwd = null;
    viewRlUpdatePwd.setOnClickListener(null);
    viewRlUpdatePwd = null;
    viewBtnBindPhone.setOnClickListener(null);
    viewBtnBindPhone = null;
    viewRlBindPhone.setOnClickListener(null);
    viewRlBindPhone = null;
    viewBtnBindEmail.setOnClickListener(null);
    viewBtnBindEmail = null;
    viewRlBindEmail.setOnClickListener(null);
    viewRlBindEmail = null;
    viewBtnDestroyAccount.setOnClickListener(null);
    viewBtnDestroyAccount = null;
    viewRlDestroyAccount.setOnClickListener(null);
    viewRlDestroyAccount = null;
    viewBtnBindWx.setOnClickListener(null);
    viewBtnBindWx = null;
    viewRlBindWx.setOnClickListener(null);
    viewRlBindWx = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
  }
}

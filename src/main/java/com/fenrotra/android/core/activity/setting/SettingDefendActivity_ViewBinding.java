/*
 * Connects SettingDefendActivity to its layout. It looks up the new-version ImageView and puts
 * click listeners on the reboot, recovery and firmware rows, all of which forward to
 * onViewClicked. The row views are kept in fields so that unbind() can remove the listeners and
 * clear the target's field. unbind may run only once.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class SettingDefendActivity_ViewBinding implements Unbinder {
  private SettingDefendActivity target;

  private View view7f0905be;

  private View view7f0905bf;

  private View view7f0905d1;

  @UiThread
  public SettingDefendActivity_ViewBinding(SettingDefendActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDefendActivity_ViewBinding(final SettingDefendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout.
    target.ivNewVerTip = Utils.findRequiredViewAsType(source, R.id.iv_new_ver_tip, "field 'ivNewVerTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_reboot, "method 'onViewClicked'");
    view7f0905be = view;
    // The debouncing listener passes one tap on to onViewClicked and drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_recovery, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firmware_upgrade, "method 'onViewClicked'");
    view7f0905d1 = view;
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
    SettingDefendActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewVerTip = null;

    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
  }
}

/*
 * Binds the two ButterKnife views of ScanDevListActivity by id in the constructor and clears them
 * in unbind.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class ScanDevListActivity_ViewBinding implements Unbinder {
  private ScanDevListActivity target;

  @UiThread
  public ScanDevListActivity_ViewBinding(ScanDevListActivity target) {
    // With no source view given, the activity's decor view is searched, so both ids must exist in
    // the inflated layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanDevListActivity_ViewBinding(ScanDevListActivity target, View source) {
    this.target = target;

    target.rlScanDevList = Utils.findRequiredViewAsType(source, R.id.rl_scan_dev_list, "field 'rlScanDevList'", RecyclerView.class);
    target.progressBarSearch = Utils.findRequiredViewAsType(source, R.id.progress_bar_search, "field 'progressBarSearch'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanDevListActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScanDevList = null;
    target.progressBarSearch = null;
  }
}

/*
 * Fills the list and progress bar fields of AddALiBaseDevActivity from its layout and clears them
 * on unbind. Neither view gets a listener here, so unbind only nulls fields.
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

public class AddALiBaseDevActivity_ViewBinding implements Unbinder {
  private AddALiBaseDevActivity target;

  @UiThread
  public AddALiBaseDevActivity_ViewBinding(AddALiBaseDevActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddALiBaseDevActivity_ViewBinding(AddALiBaseDevActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces at bind time.
    target.rlScanDevList = Utils.findRequiredViewAsType(source, R.id.rl_scan_dev_list, "field 'rlScanDevList'", RecyclerView.class);
    target.progressBarSearch = Utils.findRequiredViewAsType(source, R.id.progress_bar_search, "field 'progressBarSearch'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddALiBaseDevActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScanDevList = null;
    target.progressBarSearch = null;
  }
}

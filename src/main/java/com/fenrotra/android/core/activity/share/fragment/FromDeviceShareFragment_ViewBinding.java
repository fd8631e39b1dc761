/*
 * Assigns FromDeviceShareFragment's pr_share_message from the view with that id under the given
 * root, and clears it on unbind. The lookup fails at bind time if the id is missing or the view is
 * not a PullRecycleView, and a second unbind throws IllegalStateException.
 */
package com.fenrotra.android.core.activity.share.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;

public class FromDeviceShareFragment_ViewBinding implements Unbinder {
  private FromDeviceShareFragment target;

  @UiThread
  public FromDeviceShareFragment_ViewBinding(FromDeviceShareFragment target, View source) {
    this.target = target;

    target.pr_share_message = Utils.findRequiredViewAsType(source, R.id.pr_share_message, "field 'pr_share_message'", PullRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FromDeviceShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the destroyed view hierarchy be released while the fragment
    // object lives on.
    target.pr_share_message = null;
  }
}

/*
 * Assigns MyDevcieShareFragment's pr_share_message from the view with that id under the given
 * root, and clears it on unbind. A missing id or a view that is not a PullRecycleView fails at
 * bind time, and unbinding twice throws IllegalStateException.
 */
package com.fenrotra.android.core.activity.share.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;

public class MyDevcieShareFragment_ViewBinding implements Unbinder {
  private MyDevcieShareFragment target;

  @UiThread
  public MyDevcieShareFragment_ViewBinding(MyDevcieShareFragment target, View source) {
    this.target = target;

    target.pr_share_message = Utils.findRequiredViewAsType(source, R.id.pr_share_message, "field 'pr_share_message'", PullRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDevcieShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the view hierarchy be released while the fragment instance is kept.
    target.pr_share_message = null;
  }
}

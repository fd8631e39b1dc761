/*
 * Attaches ChannelNoDeviceFragment's btnNoDevAdd field to its view under source and forwards
 * clicks on it to onViewClicked. unbind undoes both steps and may run only once per binding.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class ChannelNoDeviceFragment_ViewBinding implements Unbinder {
  private ChannelNoDeviceFragment target;

  private View view7f090109;

  @UiThread
  public ChannelNoDeviceFragment_ViewBinding(final ChannelNoDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no btn_no_dev_add, so the layout inflated for the
    // fragment must contain that id.
    view = Utils.findRequiredView(source, R.id.btn_no_dev_add, "field 'btnNoDevAdd' and method 'onViewClicked'");
    target.btnNoDevAdd = Utils.castView(view, R.id.btn_no_dev_add, "field 'btnNoDevAdd'", TextView.class);
    // The view is kept separately so unbind can detach the listener even after the target's field
    // is cleared.
    view7f090109 = view;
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
    ChannelNoDeviceFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNoDevAdd = null;

    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}

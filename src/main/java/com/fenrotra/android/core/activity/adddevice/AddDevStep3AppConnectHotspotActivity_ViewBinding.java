/*
 * Binds AddDevStep3AppConnectHotspotActivity for ButterKnife. The constructor fills the hotspot
 * tip text view and routes clicks on the "cannot connect" link and on Next to the activity's
 * onClick. unbind clears them again.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AddDevStep3AppConnectHotspotActivity_ViewBinding implements Unbinder {
  private AddDevStep3AppConnectHotspotActivity target;

  private View viewTvCanNotConnectDev;

  private View viewBtnStepNext;

  @UiThread
  public AddDevStep3AppConnectHotspotActivity_ViewBinding(
      AddDevStep3AppConnectHotspotActivity target) {
    // Uses the decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDevStep3AppConnectHotspotActivity_ViewBinding(
      AddDevStep3AppConnectHotspotActivity target, View source) {
    this.target = target;

    View view;
    target.tvConnectCameraTip = Utils.findRequiredViewAsType(source, R.id.tv_connect_camera_tip, "field 'tvConnectCameraTip'", TextView.class);
    // These two views get no activity field; they are looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_can_not_connect_dev, "method 'onClick'");
    viewTvCanNotConnectDev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_step_next, "method 'onClick'");
    viewBtnStepNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDevStep3AppConnectHotspotActivity target = this.target;
    // Throws if unbind is called twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnectCameraTip = null;

    // Removing the listeners drops the views' references to the activity.
    viewTvCanNotConnectDev.setOnClickListener(null);
    viewTvCanNotConnectDev = null;
    viewBtnStepNext.setOnClickListener(null);
    viewBtnStepNext = null;
  }
}

/*
 * Fills the seven @BindView fields of the wait-connect activity by finding each view id under a
 * root view, and clears them on unbind. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AddDevStep4WaitConnectActivity_ViewBinding implements Unbinder {
  private AddDevStep4WaitConnectActivity target;

  @UiThread
  public AddDevStep4WaitConnectActivity_ViewBinding(AddDevStep4WaitConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDevStep4WaitConnectActivity_ViewBinding(AddDevStep4WaitConnectActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.tvConnecting = Utils.findRequiredViewAsType(source, R.id.tv_connecting, "field 'tvConnecting'", TextView.class);
    target.tvConnectingProgress = Utils.findRequiredViewAsType(source, R.id.tv_connecting_progress, "field 'tvConnectingProgress'", TextView.class);
    target.ivStepTip = Utils.findRequiredViewAsType(source, R.id.iv_step_tip, "field 'ivStepTip'", ImageView.class);
    target.tvConnectingStep1Tip = Utils.findRequiredViewAsType(source, R.id.tv_connecting_step1_tip, "field 'tvConnectingStep1Tip'", TextView.class);
    target.tvConnectingStep2Tip = Utils.findRequiredViewAsType(source, R.id.tv_connecting_step2_tip, "field 'tvConnectingStep2Tip'", TextView.class);
    target.ll4gPlaceholderImg = Utils.findRequiredViewAsType(source, R.id.ll_4g_placeholder_img, "field 'll4gPlaceholderImg'", LinearLayout.class);
    target.ll4gPlaceholderText = Utils.findRequiredViewAsType(source, R.id.ll_4g_placeholder_text, "field 'll4gPlaceholderText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDevStep4WaitConnectActivity target = this.target;
    // The target is cleared first, so a second unbind throws. Nulling the fields lets the activity
    // release its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnecting = null;
    target.tvConnectingProgress = null;
    target.ivStepTip = null;
    target.tvConnectingStep1Tip = null;
    target.tvConnectingStep2Tip = null;
    target.ll4gPlaceholderImg = null;
    target.ll4gPlaceholderText = null;
  }
}

/*
 * Fills the activity's seven view fields with views looked up by id and cast to their types, and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view. unbind succeeds once per binding; after that, target is null and a second call throws.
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

public class AddALiBaseDevStep4WaitConnectActivity_ViewBinding implements Unbinder {
  private AddALiBaseDevStep4WaitConnectActivity target;

  @UiThread
  public AddALiBaseDevStep4WaitConnectActivity_ViewBinding(
      AddALiBaseDevStep4WaitConnectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddALiBaseDevStep4WaitConnectActivity_ViewBinding(
      AddALiBaseDevStep4WaitConnectActivity target, View source) {
    this.target = target;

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
    AddALiBaseDevStep4WaitConnectActivity target = this.target;
    // Guards against a second unbind, because target is cleared just below.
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

/*
 * Binds the views of an UpdateDevNameActivity layout into the activity's fields and routes taps on
 * the next-step button to the activity's onClick. The constructor looks up each view by id under a
 * root view and assigns it to the activity, keeping the button so its listener can be removed
 * later. unbind nulls those fields and detaches the listener. It can run only once per binding,
 * because it clears the stored target first and fails on a second call.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.SelectDevNameView;

public class UpdateDevNameActivity_ViewBinding implements Unbinder {
  private UpdateDevNameActivity target;

  /**
   * Held only so unbind can remove the click listener it set on the button.
   */
  private View btnStepNextView;

  @UiThread
  public UpdateDevNameActivity_ViewBinding(UpdateDevNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDevNameActivity_ViewBinding(final UpdateDevNameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is "required": a missing id or a view of the wrong class makes Utils throw,
    // naming the field in the given description.
    target.etDevName = Utils.findRequiredViewAsType(source, R.id.et_dev_name, "field 'etDevName'", EditText.class);
    target.selectDevNameView = Utils.findRequiredViewAsType(source, R.id.select_dev_name_view, "field 'selectDevNameView'", SelectDevNameView.class);
    target.ll4gPlaceholderImg = Utils.findRequiredViewAsType(source, R.id.ll_4g_placeholder_img, "field 'll4gPlaceholderImg'", LinearLayout.class);
    target.ll4gPlaceholderText = Utils.findRequiredViewAsType(source, R.id.ll_4g_placeholder_text, "field 'll4gPlaceholderText'", LinearLayout.class);
    target.ivStepTip = Utils.findRequiredViewAsType(source, R.id.iv_step_tip, "field 'ivStepTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_step_next, "method 'onClick'");
    btnStepNextView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a double tap on the button
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDevNameActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDevName = null;
    target.selectDevNameView = null;
    target.ll4gPlaceholderImg = null;
    target.ll4gPlaceholderText = null;
    target.ivStepTip = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    btnStepNextView.setOnClickListener(null);
    btnStepNextView = null;
  }
}

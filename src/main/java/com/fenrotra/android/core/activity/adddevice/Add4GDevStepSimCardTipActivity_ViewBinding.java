/*
 * Connects Add4GDevStepSimCardTipActivity to its layout. The constructor looks up the next button,
 * stores it in the activity's field and forwards its clicks to the activity's onClick. unbind
 * undoes both and may run only once per binding.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class Add4GDevStepSimCardTipActivity_ViewBinding implements Unbinder {
  private Add4GDevStepSimCardTipActivity target;

  private View btnStepNextView;

  @UiThread
  public Add4GDevStepSimCardTipActivity_ViewBinding(Add4GDevStepSimCardTipActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add4GDevStepSimCardTipActivity_ViewBinding(final Add4GDevStepSimCardTipActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without btn_step_next fails here
    // rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.btn_step_next, "field 'btnStepNext' and method 'onClick'");
    target.btnStepNext = Utils.castView(view, R.id.btn_step_next, "field 'btnStepNext'", Button.class);
    btnStepNextView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap starts the next step
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Add4GDevStepSimCardTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStepNext = null;

    // The listener is cleared as well as the field so the button no longer refers back to the
    // activity.
    btnStepNextView.setOnClickListener(null);
    btnStepNextView = null;
  }
}

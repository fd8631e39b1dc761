/*
 * Connects AlarmMessageActivity's annotated fields to views in its layout and sends clicks on both
 * title containers to onViewClicked. The one-argument constructor uses the window's decor view as
 * the search root. unbind reverses every assignment and detaches the listeners, and it may be
 * called only once.
 */
package com.fenrotra.android.core.activity.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AlarmMessageActivity_ViewBinding implements Unbinder {
  private AlarmMessageActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View llLeftTitleView;
  private View llRightTitleView;

  @UiThread
  public AlarmMessageActivity_ViewBinding(AlarmMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmMessageActivity_ViewBinding(final AlarmMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the message names the field that failed.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_title, "field 'llLeftTitle' and method 'onViewClicked'");
    target.llLeftTitle = Utils.castView(view, R.id.ll_left_title, "field 'llLeftTitle'", LinearLayout.class);
    llLeftTitleView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_title, "field 'llRightTitle' and method 'onViewClicked'");
    target.llRightTitle = Utils.castView(view, R.id.ll_right_title, "field 'llRightTitle'", LinearLayout.class);
    llRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmMessageActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llLeftTitle = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llRightTitle = null;
    target.toolbar = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    llLeftTitleView.setOnClickListener(null);
    llLeftTitleView = null;
    llRightTitleView.setOnClickListener(null);
    llRightTitleView = null;
  }
}

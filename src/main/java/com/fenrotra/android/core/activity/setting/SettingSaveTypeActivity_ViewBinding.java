/*
 * Connects the recording mode screen's three checkable options to the activity's fields and routes
 * a tap on any of them to onViewClicked. The constructor assigns the fields and listeners, and
 * unbind clears both and can run only once per binding.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class SettingSaveTypeActivity_ViewBinding implements Unbinder {
  private SettingSaveTypeActivity target;

  /**
   * Views kept so unbind can remove the listeners attached to them.
   */
  private View allDayClick;
  private View alarmClick;
  private View noneClick;

  @UiThread
  public SettingSaveTypeActivity_ViewBinding(SettingSaveTypeActivity target) {
    // The decor view is the search root, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSaveTypeActivity_ViewBinding(final SettingSaveTypeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a CheckedTextView throws at bind time, naming the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_setting_allday, "field 'tv_setting_allday' and method 'onViewClicked'");
    target.tv_setting_allday = Utils.castView(view, R.id.tv_setting_allday, "field 'tv_setting_allday'", CheckedTextView.class);
    allDayClick = view;
    // Taps are debounced, so a quick double tap toggles an option once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_alarm, "field 'tv_setting_alarm' and method 'onViewClicked'");
    target.tv_setting_alarm = Utils.castView(view, R.id.tv_setting_alarm, "field 'tv_setting_alarm'", CheckedTextView.class);
    alarmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm_setting_no, "field 'tv_alarm_setting_no' and method 'onViewClicked'");
    target.tv_alarm_setting_no = Utils.castView(view, R.id.tv_alarm_setting_no, "field 'tv_alarm_setting_no'", CheckedTextView.class);
    noneClick = view;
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
    SettingSaveTypeActivity target = this.target;
    // Reuse after unbinding throws, so each binding instance clears the activity once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_setting_allday = null;
    target.tv_setting_alarm = null;
    target.tv_alarm_setting_no = null;

    // Removing listeners drops their hold on the activity so it can be collected after being
    // destroyed.
    allDayClick.setOnClickListener(null);
    allDayClick = null;
    alarmClick.setOnClickListener(null);
    alarmClick = null;
    noneClick.setOnClickListener(null);
    noneClick = null;
  }
}

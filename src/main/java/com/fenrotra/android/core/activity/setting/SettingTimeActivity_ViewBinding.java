/*
 * Binds the time settings screen's automatic-time switch, time layout and three item rows into the
 * activity's fields. Each of the three rows also gets a debounced listener that forwards taps to
 * the activity's shared onViewClicked, which tells them apart by view id. unbind nulls the fields
 * first, then detaches the listeners from the views kept in this object.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingTimeActivity_ViewBinding implements Unbinder {
  private SettingTimeActivity target;

  /**
   * References to the three clickable rows, held only for detaching their listeners in unbind.
   */
  private View ivSettingTimeClick;
  private View ivSettingTimeFormatClick;
  private View ivSettingTimeMessageClick;

  @UiThread
  public SettingTimeActivity_ViewBinding(SettingTimeActivity target) {
    // Searches the whole window for the ids, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTimeActivity_ViewBinding(final SettingTimeActivity target, View source) {
    this.target = target;

    View view;
    // The switch and layout are fields only; a missing view or wrong type throws, with the quoted
    // text naming the field.
    target.sb_setting_get_time = Utils.findRequiredViewAsType(source, R.id.sb_setting_get_time, "field 'sb_setting_get_time'", SwitchButton.class);
    target.ll_setting_time = Utils.findRequiredViewAsType(source, R.id.ll_setting_time, "field 'll_setting_time'", LinearLayout.class);
    // The single lookup provides both the row field and the view for its listener, so the row must
    // be a UserItemView.
    view = Utils.findRequiredView(source, R.id.iv_setting_time, "field 'iv_setting_time' and method 'onViewClicked'");
    target.iv_setting_time = Utils.castView(view, R.id.iv_setting_time, "field 'iv_setting_time'", UserItemView.class);
    ivSettingTimeClick = view;
    // Repeat taps arriving in quick succession are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_time_format, "field 'iv_setting_time_format' and method 'onViewClicked'");
    target.iv_setting_time_format = Utils.castView(view, R.id.iv_setting_time_format, "field 'iv_setting_time_format'", UserItemView.class);
    ivSettingTimeFormatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_time_message, "field 'iv_setting_time_message' and method 'onViewClicked'");
    target.iv_setting_time_message = Utils.castView(view, R.id.iv_setting_time_message, "field 'iv_setting_time_message'", UserItemView.class);
    ivSettingTimeMessageClick = view;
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
    SettingTimeActivity target = this.target;
    // Calling unbind twice throws because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_setting_get_time = null;
    target.ll_setting_time = null;
    target.iv_setting_time = null;
    target.iv_setting_time_format = null;
    target.iv_setting_time_message = null;

    // The listeners capture the activity, so they are removed to avoid the views holding it after
    // it is gone.
    ivSettingTimeClick.setOnClickListener(null);
    ivSettingTimeClick = null;
    ivSettingTimeFormatClick.setOnClickListener(null);
    ivSettingTimeFormatClick = null;
    ivSettingTimeMessageClick.setOnClickListener(null);
    ivSettingTimeMessageClick = null;
  }
}

/*
 * Links SettingAlarmActivity's annotated fields to views in its layout and sends taps on the
 * human-shape, move and pet rows to onViewClicked. Binding must happen after the content view is
 * set, because every lookup is required and throws if its id is missing. unbind clears the field
 * references and the click listeners.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingAlarmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private SettingAlarmActivity target;

  /**
   * Kept so that unbind can detach their listeners after the target's fields are nulled.
   */
  private View humanShapeClickView;
  private View moveClickView;
  private View petClickView;

  @UiThread
  public SettingAlarmActivity_ViewBinding(SettingAlarmActivity target) {
    // Binds against the whole window, so ids are searched from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAlarmActivity_ViewBinding(SettingAlarmActivity target, View source) {
    this.target = target;

    target.tvHumanShapeState = Utils.findRequiredViewAsType(source, R.id.tv_human_shape_state, "field 'tvHumanShapeState'", TextView.class);
    target.tvEventMoveState = Utils.findRequiredViewAsType(source, R.id.tv_event_move_state, "field 'tvEventMoveState'", TextView.class);
    target.tvEventPetState = Utils.findRequiredViewAsType(source, R.id.tv_event_pet_state, "field 'tvEventPetState'", TextView.class);
    target.llAlarmType = Utils.findRequiredViewAsType(source, R.id.ll_alarm_type, "field 'llAlarmType'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.rl_event_human_shape, "field 'rlEventHumanShape' and method 'onViewClicked'");
    target.rlEventHumanShape = Utils.castView(view, R.id.rl_event_human_shape, "field 'rlEventHumanShape'", RelativeLayout.class);
    humanShapeClickView = view;
    // A debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap opens only one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_event_move, "field 'rlEventMove' and method 'onViewClicked'");
    target.rlEventMove = Utils.castView(view, R.id.rl_event_move, "field 'rlEventMove'", RelativeLayout.class);
    moveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_event_pet, "field 'rlEventPet' and method 'onViewClicked'");
    target.rlEventPet = Utils.castView(view, R.id.rl_event_pet, "field 'rlEventPet'", RelativeLayout.class);
    petClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sb_setting_alarm = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm, "field 'sb_setting_alarm'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAlarmActivity target = this.target;
    // A second unbind throws rather than passing silently. The check runs before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHumanShapeState = null;
    target.tvEventMoveState = null;
    target.tvEventPetState = null;
    target.llAlarmType = null;
    target.rlEventHumanShape = null;
    target.rlEventMove = null;
    target.rlEventPet = null;
    target.sb_setting_alarm = null;

    // Removing each listener also drops the reference to the target that the view held through it.
    humanShapeClickView.setOnClickListener(null);
    humanShapeClickView = null;
    moveClickView.setOnClickListener(null);
    moveClickView = null;
    petClickView.setOnClickListener(null);
    petClickView = null;
  }
}

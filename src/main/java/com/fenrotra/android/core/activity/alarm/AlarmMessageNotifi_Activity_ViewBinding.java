/*
 * Connects the alarm screen's views to its fields and clicks. The constructor looks up five views
 * by id in the given root and stores them in the activity. It then gives the video and back views
 * debouncing listeners that forward to onViewClicked. unbind reverses this, clearing the fields
 * and the listeners, and may run only once.
 */
package com.fenrotra.android.core.activity.alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.NiceImageView;

public class AlarmMessageNotifi_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected
   * and rejected.
   */
  private AlarmMessageNotifi_Activity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View tvAlarmItemVideoView;

  private View ivBackView;

  @UiThread
  public AlarmMessageNotifi_Activity_ViewBinding(AlarmMessageNotifi_Activity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmMessageNotifi_Activity_ViewBinding(final AlarmMessageNotifi_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the text names the
    // field in that error.
    target.iv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.iv_alarm_item_message, "field 'iv_alarm_item_message'", NiceImageView.class);
    target.tv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_message, "field 'tv_alarm_item_message'", AppCompatTextView.class);
    target.tv_alarm_item_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_time, "field 'tv_alarm_item_time'", AppCompatTextView.class);
    target.tv_alarm_group = Utils.findRequiredViewAsType(source, R.id.tv_alarm_group, "field 'tv_alarm_group'", AppCompatTextView.class);
    target.tv_alarm_device = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device, "field 'tv_alarm_device'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alarm_item_video, "method 'onViewClicked'");
    tvAlarmItemVideoView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, and calls doClick
    // otherwise.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmMessageNotifi_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_alarm_item_message = null;
    target.tv_alarm_item_message = null;
    target.tv_alarm_item_time = null;
    target.tv_alarm_group = null;
    target.tv_alarm_device = null;

    // Removing the listeners stops the views from calling back into the released activity.
    tvAlarmItemVideoView.setOnClickListener(null);
    tvAlarmItemVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Binds the activity's fields to views in its layout and routes clicks on three of those views to
 * onViewClicked. The constructor looks up every view by id, and the required lookups fail when a
 * view is missing or of the wrong type. Clicks go through DebouncingOnClickListener, which drops
 * rapid repeat taps. unbind clears the fields and the listeners and may run only once.
 */
package com.fenrotra.android.core.activity.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.progress.CircleProgress;
import com.fenrotra.android.core.common.view.NiceImageView;
import com.fenrotra.android.core.common.view.XXFCompatButton;

public class AlarmMessageItemActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private AlarmMessageItemActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f090722;

  private View view7f090765;

  private View view7f090782;

  @UiThread
  public AlarmMessageItemActivity_ViewBinding(AlarmMessageItemActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmMessageItemActivity_ViewBinding(final AlarmMessageItemActivity target, View source) {
    this.target = target;

    View view;
    target.iv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.iv_alarm_item_message, "field 'iv_alarm_item_message'", NiceImageView.class);
    target.tv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_message, "field 'tv_alarm_item_message'", AppCompatTextView.class);
    target.tv_alarm_item_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_time, "field 'tv_alarm_item_time'", AppCompatTextView.class);
    target.tv_alarm_group = Utils.findRequiredViewAsType(source, R.id.tv_alarm_group, "field 'tv_alarm_group'", AppCompatTextView.class);
    target.tv_alarm_device = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device, "field 'tv_alarm_device'", AppCompatTextView.class);
    // The view is looked up once and used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_alarm_item_video, "field 'tv_alarm_item_video' and method 'onViewClicked'");
    target.tv_alarm_item_video = Utils.castView(view, R.id.tv_alarm_item_video, "field 'tv_alarm_item_video'", XXFCompatButton.class);
    view7f090722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_event, "field 'tv_delete_event' and method 'onViewClicked'");
    target.tv_delete_event = Utils.castView(view, R.id.tv_delete_event, "field 'tv_delete_event'", TextView.class);
    view7f090765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_event, "field 'tv_download_event' and method 'onViewClicked'");
    target.tv_download_event = Utils.castView(view, R.id.tv_download_event, "field 'tv_download_event'", TextView.class);
    view7f090782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circle_event_download = Utils.findRequiredViewAsType(source, R.id.circle_event_download, "field 'circle_event_download'", CircleProgress.class);
    // The field name differs from its id, which is ll_record_download_circle_event.
    target.ll_record_download_circle = Utils.findRequiredViewAsType(source, R.id.ll_record_download_circle_event, "field 'll_record_download_circle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmMessageItemActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_alarm_item_message = null;
    target.tv_alarm_item_message = null;
    target.tv_alarm_item_time = null;
    target.tv_alarm_group = null;
    target.tv_alarm_device = null;
    target.tv_alarm_item_video = null;
    target.tv_delete_event = null;
    target.tv_download_event = null;
    target.circle_event_download = null;
    target.ll_record_download_circle = null;

    // Removing the listeners drops the views' references to the activity through the inner
    // listener classes.
    view7f090722.setOnClickListener(null);
    view7f090722 = null;
    view7f090765.setOnClickListener(null);
    view7f090765 = null;
    view7f090782.setOnClickListener(null);
    view7f090782 = null;
  }
}

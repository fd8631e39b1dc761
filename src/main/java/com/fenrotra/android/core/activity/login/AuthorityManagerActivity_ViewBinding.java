/*
 * Binds AuthorityManagerActivity to its layout: it fills the six permission-state text fields and
 * attaches a debounced click listener to each of the six permission rows. All six rows call the
 * same onViewClicked(View), passing the clicked row, so the activity tells them apart by the
 * view's id. The constructor must run on the UI thread before the activity reads those fields.
 * unbind reverses the work once: it clears the activity's fields, detaches every row listener and
 * drops its own references.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AuthorityManagerActivity_ViewBinding implements Unbinder {
  private AuthorityManagerActivity target;

  /**
   * The row views are kept only here, not on the activity, so that unbind can remove their
   * listeners later.
   */
  private View rlBluetoothView;

  private View rlLocationView;

  private View rlStoreView;

  private View rlCameraView;

  private View rlMicrophoneView;

  private View rlNotificationView;

  @UiThread
  public AuthorityManagerActivity_ViewBinding(AuthorityManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorityManagerActivity_ViewBinding(final AuthorityManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, and puts
    // the quoted field description in the message.
    target.tvBluetoothState = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_state, "field 'tvBluetoothState'", TextView.class);
    target.tvLocationState = Utils.findRequiredViewAsType(source, R.id.tv_location_state, "field 'tvLocationState'", TextView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
    target.tvCameraState = Utils.findRequiredViewAsType(source, R.id.tv_camera_state, "field 'tvCameraState'", TextView.class);
    target.tvMicrophoneState = Utils.findRequiredViewAsType(source, R.id.tv_microphone_state, "field 'tvMicrophoneState'", TextView.class);
    target.tvNotificationState = Utils.findRequiredViewAsType(source, R.id.tv_notification_state, "field 'tvNotificationState'", TextView.class);
    // The description names the method because these rows are bound for clicks only and get no
    // activity field.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth, "method 'onViewClicked'");
    rlBluetoothView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
    // handled, so quick double taps on a row do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the row view through so the shared handler can branch on which row was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onViewClicked'");
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onViewClicked'");
    rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_microphone, "method 'onViewClicked'");
    rlMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'onViewClicked'");
    rlNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorityManagerActivity target = this.target;
    // A second unbind fails at once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBluetoothState = null;
    target.tvLocationState = null;
    target.tvStoreState = null;
    target.tvCameraState = null;
    target.tvMicrophoneState = null;
    target.tvNotificationState = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the row views no longer keep it alive.
    rlBluetoothView.setOnClickListener(null);
    rlBluetoothView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    rlCameraView.setOnClickListener(null);
    rlCameraView = null;
    rlMicrophoneView.setOnClickListener(null);
    rlMicrophoneView = null;
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
  }
}

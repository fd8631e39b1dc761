/*
 * ButterKnife binder that copies six views from the activity's layout into its fields and clears
 * them again on unbind.
 */
package com.fenrotra.android.core.activity.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.R;

public class IPCameraDoubleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private IPCameraDoubleActivity target;

  /**
   * Looks the views up under the window's decor view, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public IPCameraDoubleActivity_ViewBinding(IPCameraDoubleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IPCameraDoubleActivity_ViewBinding(IPCameraDoubleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.rl_play_double_main = Utils.findRequiredViewAsType(source, R.id.rl_play_double_main, "field 'rl_play_double_main'", RelativeLayout.class);
    target.zt_play_double_textureview = Utils.findRequiredViewAsType(source, R.id.zt_play_double_textureview, "field 'zt_play_double_textureview'", ZoomableTextureView.class);
    target.rl_play_double_main_two = Utils.findRequiredViewAsType(source, R.id.rl_play_double_main_two, "field 'rl_play_double_main_two'", RelativeLayout.class);
    target.zt_play_double_textureview_two = Utils.findRequiredViewAsType(source, R.id.zt_play_double_textureview_two, "field 'zt_play_double_textureview_two'", ZoomableTextureView.class);
    target.play_double_record = Utils.findRequiredViewAsType(source, R.id.play_double_record, "field 'play_double_record'", FrameLayout.class);
    target.play_double_eventcard = Utils.findRequiredViewAsType(source, R.id.play_double_eventcard, "field 'play_double_eventcard'", FrameLayout.class);
  }

  /**
   * Works once per binder: target is nulled first, so a second call throws, and the activity's
   * view fields are then set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    IPCameraDoubleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_play_double_main = null;
    target.zt_play_double_textureview = null;
    target.rl_play_double_main_two = null;
    target.zt_play_double_textureview_two = null;
    target.play_double_record = null;
    target.play_double_eventcard = null;
  }
}

/*
 * Binds the views of a PTZFragment's layout to its fields and sends clicks on three of them to the
 * fragment's onViewClicked. The constructor looks up every view by id in the source view, casts it
 * to the field's type and stores it on the target. unbind later clears those fields and listeners,
 * and it may run only once per binding. The binding must be created on the UI thread, after the
 * layout that holds all these ids has been inflated.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class PTZFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private PTZFragment target;

  /**
   * Each of the three views kept here has a click listener, so unbind can detach it without
   * looking the view up again.
   */
  private View autoImgView;

  private View rlAutoImgView;

  private View btnPtzPointAddMainView;

  @UiThread
  public PTZFragment_ViewBinding(final PTZFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: if no view with this id exists, the library throws and names this field
    // and method, so a missing id fails at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.auto_img, "field 'autoImg' and method 'onViewClicked'");
    target.autoImg = Utils.castView(view, R.id.auto_img, "field 'autoImg'", ImageView.class);
    autoImgView = view;
    // The debouncing listener drops clicks that follow too quickly on an earlier one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
    target.downImg = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'downImg'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.zoom_reduce = Utils.findRequiredViewAsType(source, R.id.zoom_reduce, "field 'zoom_reduce'", ImageView.class);
    target.zoom_add = Utils.findRequiredViewAsType(source, R.id.zoom_add, "field 'zoom_add'", ImageView.class);
    target.zoom_out_btn = Utils.findRequiredViewAsType(source, R.id.zoom_out_btn, "field 'zoom_out_btn'", ImageView.class);
    target.zoom_in_btn = Utils.findRequiredViewAsType(source, R.id.zoom_in_btn, "field 'zoom_in_btn'", ImageView.class);
    target.rl_zoom_reduce = Utils.findRequiredViewAsType(source, R.id.rl_zoom_reduce, "field 'rl_zoom_reduce'", RelativeLayout.class);
    target.rl_zoom_add = Utils.findRequiredViewAsType(source, R.id.rl_zoom_add, "field 'rl_zoom_add'", RelativeLayout.class);
    target.rl_zoom_out_btn = Utils.findRequiredViewAsType(source, R.id.rl_zoom_out_btn, "field 'rl_zoom_out_btn'", RelativeLayout.class);
    target.rl_zoom_in_btn = Utils.findRequiredViewAsType(source, R.id.rl_zoom_in_btn, "field 'rl_zoom_in_btn'", RelativeLayout.class);
    // Both this container and the image inside it call the same onViewClicked, so the fragment
    // gets the clicked view and can tell the two apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_auto_img, "field 'rl_auto_img' and method 'onViewClicked'");
    target.rl_auto_img = Utils.castView(view, R.id.rl_auto_img, "field 'rl_auto_img'", RelativeLayout.class);
    rlAutoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zoom_layout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoom_layout'", RelativeLayout.class);
    target.focus_layout = Utils.findRequiredViewAsType(source, R.id.focus_layout, "field 'focus_layout'", RelativeLayout.class);
    target.ll_ptz_pdetect = Utils.findRequiredViewAsType(source, R.id.ll_ptz_pdetect, "field 'll_ptz_pdetect'", RelativeLayout.class);
    target.tv_ptz_man = Utils.findRequiredViewAsType(source, R.id.tv_ptz_man, "field 'tv_ptz_man'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ptz_point_add_main, "field 'btn_ptz_point_add_main' and method 'onViewClicked'");
    target.btn_ptz_point_add_main = Utils.castView(view, R.id.btn_ptz_point_add_main, "field 'btn_ptz_point_add_main'", Button.class);
    btnPtzPointAddMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ptzSpeedStrTV = Utils.findRequiredViewAsType(source, R.id.ptz_speed_tv, "field 'ptzSpeedStrTV'", TextView.class);
    target.ptzSeekBar = Utils.findRequiredViewAsType(source, R.id.ptz_seekbar, "field 'ptzSeekBar'", SeekBar.class);
    target.ptzSpeedTV = Utils.findRequiredViewAsType(source, R.id.ptz_speed, "field 'ptzSpeedTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PTZFragment target = this.target;
    // Calling unbind a second time ends here with an exception, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null means the fragment stops holding the old view tree once its
    // view is destroyed.
    target.autoImg = null;
    target.upImg = null;
    target.downImg = null;
    target.leftImg = null;
    target.rightImg = null;
    target.zoom_reduce = null;
    target.zoom_add = null;
    target.zoom_out_btn = null;
    target.zoom_in_btn = null;
    target.rl_zoom_reduce = null;
    target.rl_zoom_add = null;
    target.rl_zoom_out_btn = null;
    target.rl_zoom_in_btn = null;
    target.rl_auto_img = null;
    target.zoom_layout = null;
    target.focus_layout = null;
    target.ll_ptz_pdetect = null;
    target.tv_ptz_man = null;
    target.btn_ptz_point_add_main = null;
    target.ptzSpeedStrTV = null;
    target.ptzSeekBar = null;
    target.ptzSpeedTV = null;

    // Each anonymous listener captured the target, so each is removed from its view as well as
    // having the reference dropped.
    autoImgView.setOnClickListener(null);
    autoImgView = null;
    rlAutoImgView.setOnClickListener(null);
    rlAutoImgView = null;
    btnPtzPointAddMainView.setOnClickListener(null);
    btnPtzPointAddMainView = null;
  }
}

/*
 * Connects PTZMenuFragment's annotated view fields to the views under a given root and routes five
 * clickable views to its onViewClicked. Every view is looked up with a required-view helper, so a
 * missing id or a wrong view type fails in the constructor rather than later. Clickable views also
 * get a DebouncingOnClickListener and are kept in fields so unbind can detach them. unbind clears
 * the fragment's view fields and those listeners, and a second call throws IllegalStateException.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.player.ZoomOperateView;
import com.fenrotra.android.core.common.view.round.RoundMenuView;

/**
 * Built with the fragment and its root view. The fragment's view fields are set only between this
 * constructor and unbind.
 */
public class PTZMenuFragment_ViewBinding implements Unbinder {
  private PTZMenuFragment target;

  /**
   * These view fields are kept only so unbind can remove their click listeners.
   */
  private View viewPlayPreset;

  private View viewHumanShapeCheck;

  private View viewAddPreset;

  private View viewPlayPositioning;

  private View viewExecuteCommand;

  @UiThread
  public PTZMenuFragment_ViewBinding(final PTZMenuFragment target, View source) {
    this.target = target;

    View view;
    target.zoChangeFocus = Utils.findRequiredViewAsType(source, R.id.zo_change_focus, "field 'zoChangeFocus'", ZoomOperateView.class);
    target.zoChangeZoom = Utils.findRequiredViewAsType(source, R.id.zo_change_zoom, "field 'zoChangeZoom'", ZoomOperateView.class);
    target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    target.rlSpeed = Utils.findRequiredViewAsType(source, R.id.rl_speed, "field 'rlSpeed'", RelativeLayout.class);
    target.etCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'etCommand'", EditText.class);
    // Views that are both a field and a click target are looked up once and then cast, so the same
    // instance serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_play_preset, "field 'tvPlayPreset' and method 'onViewClicked'");
    target.tvPlayPreset = Utils.castView(view, R.id.tv_play_preset, "field 'tvPlayPreset'", TextView.class);
    viewPlayPreset = view;
    // DebouncingOnClickListener drops clicks that follow too closely, before onViewClicked runs
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ptzMenu = Utils.findRequiredViewAsType(source, R.id.ptz_menu, "field 'ptzMenu'", RoundMenuView.class);
    target.ivPztState = Utils.findRequiredViewAsType(source, R.id.iv_ptz_state, "field 'ivPztState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_human_shape_check, "field 'llHumanShapeCheck' and method 'onViewClicked'");
    target.llHumanShapeCheck = Utils.castView(view, R.id.ll_human_shape_check, "field 'llHumanShapeCheck'", LinearLayout.class);
    viewHumanShapeCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHumanShapeCheck = Utils.findRequiredViewAsType(source, R.id.iv_human_shape_check, "field 'ivHumanShapeCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_preset, "field 'llAddPreset' and method 'onViewClicked'");
    target.llAddPreset = Utils.castView(view, R.id.ll_add_preset, "field 'llAddPreset'", LinearLayout.class);
    viewAddPreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sbSpeed = Utils.findRequiredViewAsType(source, R.id.sb_speed, "field 'sbSpeed'", SeekBar.class);
    target.tvSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_speed_value, "field 'tvSpeedValue'", TextView.class);
    // The positioning and execute-command views have no field in the fragment and are bound only
    // for their clicks.
    view = Utils.findRequiredView(source, R.id.tv_play_positioning, "method 'onViewClicked'");
    viewPlayPositioning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_execute_command, "method 'onViewClicked'");
    viewExecuteCommand = view;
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
    PTZMenuFragment target = this.target;
    // target is nulled right after this check, so any later call fails here instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields is what the fragment's ivHumanShapeCheck null check in
    // getHumanShapeParamSuccess detects.
    target.zoChangeFocus = null;
    target.zoChangeZoom = null;
    target.llTransfer = null;
    target.rlSpeed = null;
    target.etCommand = null;
    target.tvPlayPreset = null;
    target.ptzMenu = null;
    target.ivPztState = null;
    target.llHumanShapeCheck = null;
    target.ivHumanShapeCheck = null;
    target.llAddPreset = null;
    target.sbSpeed = null;
    target.tvSpeedValue = null;

    // Clearing the listeners stops these views from calling back into the fragment after
    // unbinding.
    viewPlayPreset.setOnClickListener(null);
    viewPlayPreset = null;
    viewHumanShapeCheck.setOnClickListener(null);
    viewHumanShapeCheck = null;
    viewAddPreset.setOnClickListener(null);
    viewAddPreset = null;
    viewPlayPositioning.setOnClickListener(null);
    viewPlayPositioning = null;
    viewExecuteCommand.setOnClickListener(null);
    viewExecuteCommand = null;
  }
}

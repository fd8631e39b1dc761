/*
 * Finds the preset-point fragment's title, swipe-refresh container, list, text menu and tip views
 * and stores them in its fields, and wires start, delete, positioning and back controls to the
 * fragment's single click handler. All lookups are required and throw on a missing id or a wrong
 * view class. The clickable views are saved in this binding so that unbind can remove their
 * listeners after clearing the fragment's fields.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class HhPresetPointFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a repeated call.
   */
  private HhPresetPointFragment target;

  private View btnStartView;

  private View btnDeleteView;

  private View tvPositioningView;

  private View btnBackView;

  @UiThread
  public HhPresetPointFragment_ViewBinding(final HhPresetPointFragment target, View source) {
    this.target = target;

    target.tvPresetTitle = Utils.findRequiredViewAsType(source, R.id.tv_preset_title, "field 'tvPresetTitle'", TextView.class);
    target.srPresetPoint = Utils.findRequiredViewAsType(source, R.id.sr_preset_point, "field 'srPresetPoint'", SwipeRefreshLayout.class);
    target.rvPresetPointList = Utils.findRequiredViewAsType(source, R.id.rv_preset_point_list, "field 'rvPresetPointList'", RecyclerView.class);
    target.llTextMenu = Utils.findRequiredViewAsType(source, R.id.ll_text_menu, "field 'llTextMenu'", LinearLayout.class);
    target.tvPresetPointTip = Utils.findRequiredViewAsType(source, R.id.tv_preset_point_tip, "field 'tvPresetPointTip'", TextView.class);
    // Reused for each clickable view so it can be cast into the fragment field and also saved here
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    btnStartView = view;
    // Each of the four listeners calls the same onViewClicked, so the fragment must branch on the
    // clicked view's id; taps in quick succession are filtered by the debouncing base.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positioning, "field 'tvPositioning' and method 'onViewClicked'");
    target.tvPositioning = Utils.castView(view, R.id.tv_positioning, "field 'tvPositioning'", TextView.class);
    tvPositioningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back control is looked up only for its click: the fragment has no field for it, so this
    // binding's reference is the only handle unbind has to clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    HhPresetPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call throws at the check above.
    this.target = null;

    target.tvPresetTitle = null;
    target.srPresetPoint = null;
    target.rvPresetPointList = null;
    target.llTextMenu = null;
    target.tvPresetPointTip = null;
    target.btnStart = null;
    target.btnDelete = null;
    target.tvPositioning = null;

    // Removed through the saved references, since the fragment fields are already null and the
    // back control never had one.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvPositioningView.setOnClickListener(null);
    tvPositioningView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

/*
 * Finds the card video fragment's list, empty-state, time-ruler, date and bottom-dialog views in
 * the inflated layout and stores them in its fields, and wires four playback action rows to its
 * click handler. The constructor runs on the UI thread once the fragment's view tree exists. Every
 * lookup is required, so a missing id or a view of the wrong class makes construction throw. The
 * binding keeps its own references to the four clickable views so that unbind can still detach
 * their listeners after the fragment's fields are nulled.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.timeruler.playback.RulerView;
import com.lishide.recyclerview.scroll.ScrollRecyclerView;

public class HhCardVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled only by unbind, which reads null here as the sign that the
   * bindings were already cleared.
   */
  private HhCardVideoFragment target;

  private View llPlaybackSelectAllView;

  private View llPlaybackDownloadView;

  private View llPlaybackDeleteView;

  private View llPlaybackFinishView;

  @UiThread
  public HhCardVideoFragment_ViewBinding(final HhCardVideoFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the id is absent from source or
    // the view is not an instance of the given class.
    target.scroll_recycler_view = Utils.findRequiredViewAsType(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'", ScrollRecyclerView.class);
    target.frNoPlayback = Utils.findRequiredViewAsType(source, R.id.fr_no_playback, "field 'frNoPlayback'", FrameLayout.class);
    target.llTimeControl = Utils.findRequiredViewAsType(source, R.id.ll_time_control, "field 'llTimeControl'", LinearLayout.class);
    target.rulerView = Utils.findRequiredViewAsType(source, R.id.ruler_view, "field 'rulerView'", RulerView.class);
    target.tvCurDate = Utils.findRequiredViewAsType(source, R.id.tv_cur_date, "field 'tvCurDate'", TextView.class);
    target.frPlaybackBottomDialog = Utils.findRequiredViewAsType(source, R.id.fr_playback_bottom_dialog, "field 'frPlaybackBottomDialog'", FrameLayout.class);
    // Reused for each clickable view: the view is fetched untyped first so one reference can be
    // cast into the fragment field and also kept here for later listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_playback_select_all, "field 'llPlaybackSelectAll' and method 'onViewClicked'");
    target.llPlaybackSelectAll = Utils.castView(view, R.id.ll_playback_select_all, "field 'llPlaybackSelectAll'", LinearLayout.class);
    llPlaybackSelectAllView = view;
    // All four listeners forward to the same onViewClicked, so the fragment has to tell the rows
    // apart by the clicked view's id; the debouncing base class filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_playback_download, "field 'llPlaybackDownload' and method 'onViewClicked'");
    target.llPlaybackDownload = Utils.castView(view, R.id.ll_playback_download, "field 'llPlaybackDownload'", LinearLayout.class);
    llPlaybackDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_playback_delete, "field 'llPlaybackDelete' and method 'onViewClicked'");
    target.llPlaybackDelete = Utils.castView(view, R.id.ll_playback_delete, "field 'llPlaybackDelete'", LinearLayout.class);
    llPlaybackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_playback_finish, "field 'llPlaybackFinish' and method 'onViewClicked'");
    target.llPlaybackFinish = Utils.castView(view, R.id.ll_playback_finish, "field 'llPlaybackFinish'", LinearLayout.class);
    llPlaybackFinishView = view;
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
    HhCardVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind call fails the check above
    // instead of clearing twice.
    this.target = null;

    target.scroll_recycler_view = null;
    target.frNoPlayback = null;
    target.llTimeControl = null;
    target.rulerView = null;
    target.tvCurDate = null;
    target.frPlaybackBottomDialog = null;
    target.llPlaybackSelectAll = null;
    target.tvSelectAll = null;
    target.llPlaybackDownload = null;
    target.llPlaybackDelete = null;
    target.llPlaybackFinish = null;

    // Listeners are removed through the copies held by this binding because the fragment's own
    // fields were nulled above; otherwise the views would keep listeners that still reference the
    // fragment.
    llPlaybackSelectAllView.setOnClickListener(null);
    llPlaybackSelectAllView = null;
    llPlaybackDownloadView.setOnClickListener(null);
    llPlaybackDownloadView = null;
    llPlaybackDeleteView.setOnClickListener(null);
    llPlaybackDeleteView = null;
    llPlaybackFinishView.setOnClickListener(null);
    llPlaybackFinishView = null;
  }
}

/*
 * Finds the event video fragment's list, empty-state, video-state indicator, time-ruler, date and
 * bottom-dialog views and stores them in its fields, and wires a cloud-storage button plus four
 * playback action rows to its click handler. Construction runs on the UI thread after the view
 * tree is inflated, and any missing id or wrong view class makes it throw. Five clickable views
 * are also kept in private fields so unbind can detach their listeners once the fragment's
 * references are gone. A second unbind call throws rather than clearing again.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.timeruler.playback.RulerView;
import com.lishide.recyclerview.scroll.ScrollRecyclerView;

public class HhEventVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private HhEventVideoFragment target;

  private View btnOpenCloudStorageView;

  private View llPlaybackSelectAllView;

  private View llPlaybackDownloadView;

  private View llPlaybackDeleteView;

  private View llPlaybackFinishView;

  @UiThread
  public HhEventVideoFragment_ViewBinding(final HhEventVideoFragment target, View source) {
    this.target = target;

    // The quoted label appears only in the exception thrown when the view is missing or not a
    // ScrollRecyclerView.
    target.scroll_recycler_view = Utils.findRequiredViewAsType(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'", ScrollRecyclerView.class);
    target.frNoPlayback = Utils.findRequiredViewAsType(source, R.id.fr_no_playback, "field 'frNoPlayback'", FrameLayout.class);
    target.ivVideoState = Utils.findRequiredViewAsType(source, R.id.iv_video_state, "field 'ivVideoState'", ImageView.class);
    target.tvVideoState = Utils.findRequiredViewAsType(source, R.id.tv_video_state, "field 'tvVideoState'", TextView.class);
    // Holds each clickable view in turn so it can be cast into the fragment field and also saved
    // in this binding's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_open_cloud_storage, "field 'btnOpenCloudStorage' and method 'onViewClicked'");
    target.btnOpenCloudStorage = Utils.castView(view, R.id.btn_open_cloud_storage, "field 'btnOpenCloudStorage'", AppCompatButton.class);
    btnOpenCloudStorageView = view;
    // Like the four playback rows below, this click goes to the single onViewClicked, which must
    // branch on v's id; the debouncing base class drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTimeControl = Utils.findRequiredViewAsType(source, R.id.ll_time_control, "field 'llTimeControl'", LinearLayout.class);
    target.rulerView = Utils.findRequiredViewAsType(source, R.id.ruler_view, "field 'rulerView'", RulerView.class);
    target.tvCurDate = Utils.findRequiredViewAsType(source, R.id.tv_cur_date, "field 'tvCurDate'", TextView.class);
    target.frPlaybackBottomDialog = Utils.findRequiredViewAsType(source, R.id.fr_playback_bottom_dialog, "field 'frPlaybackBottomDialog'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_playback_select_all, "field 'llPlaybackSelectAll' and method 'onViewClicked'");
    target.llPlaybackSelectAll = Utils.castView(view, R.id.ll_playback_select_all, "field 'llPlaybackSelectAll'", LinearLayout.class);
    llPlaybackSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Bound after the action rows here, unlike in the card binding; the lookups do not depend on
    // one another, so the order only decides which missing id is reported first.
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HhEventVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind call hits the check above and throws.
    this.target = null;

    target.scroll_recycler_view = null;
    target.frNoPlayback = null;
    target.ivVideoState = null;
    target.tvVideoState = null;
    target.btnOpenCloudStorage = null;
    target.llTimeControl = null;
    target.rulerView = null;
    target.tvCurDate = null;
    target.frPlaybackBottomDialog = null;
    target.llPlaybackSelectAll = null;
    target.llPlaybackDownload = null;
    target.llPlaybackDelete = null;
    target.llPlaybackFinish = null;
    target.tvSelectAll = null;

    // Detached through the binding's saved references because the fragment fields were just
    // nulled; without this the views would keep listeners that reference the fragment.
    btnOpenCloudStorageView.setOnClickListener(null);
    btnOpenCloudStorageView = null;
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

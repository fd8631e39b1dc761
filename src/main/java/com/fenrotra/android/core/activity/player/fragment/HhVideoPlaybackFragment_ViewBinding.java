/*
 * Wires HhVideoPlaybackFragment's fields and click handler to views found in a given root view.
 * The constructor looks up each required view, assigns the typed fields and routes six views'
 * clicks to onViewClicked through debouncing listeners. unbind reverses all of that exactly once.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class HhVideoPlaybackFragment_ViewBinding implements Unbinder {
  private HhVideoPlaybackFragment target;

  /**
   * References to the clickable views are kept so unbind can remove their listeners. The filter
   * and close views have no target field.
   */
  private View viewSelectState;

  private View viewDate;

  private View viewLastPager;

  private View viewNextPager;

  private View viewVideoFilter;

  private View viewClosePlayback;

  @UiThread
  public HhVideoPlaybackFragment_ViewBinding(final HhVideoPlaybackFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is the wrong
    // type, so a layout change fails here rather than later.
    target.ivSwitchView = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitchView'", ImageView.class);
    target.fl_cardvideo = Utils.findRequiredViewAsType(source, R.id.fl_cardvideo, "field 'fl_cardvideo'", FrameLayout.class);
    target.fl_eventvideo = Utils.findRequiredViewAsType(source, R.id.fl_eventvideo, "field 'fl_eventvideo'", FrameLayout.class);
    target.rlPlaybackBar = Utils.findRequiredViewAsType(source, R.id.rl_playback_bar, "field 'rlPlaybackBar'", RelativeLayout.class);
    // The same view both fills ivSelectState and gets the click listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_select_state, "field 'ivSelectState' and method 'onViewClicked'");
    target.ivSelectState = Utils.castView(view, R.id.iv_select_state, "field 'ivSelectState'", ImageView.class);
    viewSelectState = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_pager, "field 'ivLastPager' and method 'onViewClicked'");
    target.ivLastPager = Utils.castView(view, R.id.iv_last_pager, "field 'ivLastPager'", ImageView.class);
    viewLastPager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_pager, "field 'ivNextPager' and method 'onViewClicked'");
    target.ivNextPager = Utils.castView(view, R.id.iv_next_pager, "field 'ivNextPager'", ImageView.class);
    viewNextPager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Filter and close only forward clicks. No target field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_video_filter, "method 'onViewClicked'");
    viewVideoFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_playback, "method 'onViewClicked'");
    viewClosePlayback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HhVideoPlaybackFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbinding.
    target.ivSwitchView = null;
    target.fl_cardvideo = null;
    target.fl_eventvideo = null;
    target.rlPlaybackBar = null;
    target.ivSelectState = null;
    target.tvDate = null;
    target.ivLastPager = null;
    target.ivNextPager = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // fragment through their listeners.
    viewSelectState.setOnClickListener(null);
    viewSelectState = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewLastPager.setOnClickListener(null);
    viewLastPager = null;
    viewNextPager.setOnClickListener(null);
    viewNextPager = null;
    viewVideoFilter.setOnClickListener(null);
    viewVideoFilter = null;
    viewClosePlayback.setOnClickListener(null);
    viewClosePlayback = null;
  }
}

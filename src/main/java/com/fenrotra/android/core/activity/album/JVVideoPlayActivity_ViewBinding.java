/*
 * Connects the views of JVVideoPlayActivity's layout to its fields and sends clicks on four of
 * them to its onClick method, using the Butterknife runtime. The constructor looks up each view by
 * id and throws if a view is missing or has the wrong type. It also keeps the four clickable views
 * so that unbind can remove their listeners. unbind then clears the activity's nine view fields
 * and these references, and it may run only once.
 */
package com.fenrotra.android.core.activity.album;

import android.view.View;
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
import com.fenrotra.android.core.common.view.LazyViewPager;

public class JVVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the bindings are already
   * cleared.
   */
  private JVVideoPlayActivity target;

  /**
   * This and the next three references exist only so unbind can remove the click listeners set in
   * the constructor.
   */
  private View playVideoLayoutView;

  private View playStopImgView;

  private View deleteImgView;

  private View ivPlayShareVideoView;

  @UiThread
  public JVVideoPlayActivity_ViewBinding(JVVideoPlayActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JVVideoPlayActivity_ViewBinding(final JVVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.playVideo_layout, "field 'playVideo_layout' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout.
    target.playVideo_layout = Utils.castView(view, R.id.playVideo_layout, "field 'playVideo_layout'", RelativeLayout.class);
    playVideoLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click is released
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners pass the clicked view itself, so onClick has to tell them apart by
        // view id.
        target.onClick(clicked);
      }
    });
    // These five views are looked up and type-checked in one call, and they get no listener.
    target.progressBarVer = Utils.findRequiredViewAsType(source, R.id.playback_seekback_ver_new, "field 'progressBarVer'", SeekBar.class);
    target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.text_left_time, "field 'tv_left_time'", TextView.class);
    target.tv_right_time = Utils.findRequiredViewAsType(source, R.id.text_right_time, "field 'tv_right_time'", TextView.class);
    target.playbackbar_ver_new = Utils.findRequiredViewAsType(source, R.id.playbackbar_ver_new, "field 'playbackbar_ver_new'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_stop_video, "field 'play_stop_img' and method 'onClick'");
    target.play_stop_img = Utils.castView(view, R.id.iv_play_stop_video, "field 'play_stop_img'", ImageView.class);
    playStopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'delete_img' and method 'onClick'");
    target.delete_img = Utils.castView(view, R.id.iv_delete_video, "field 'delete_img'", LinearLayout.class);
    deleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_share_video, "field 'iv_play_share_video' and method 'onClick'");
    target.iv_play_share_video = Utils.castView(view, R.id.iv_play_share_video, "field 'iv_play_share_video'", LinearLayout.class);
    ivPlayShareVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.play_video_viewpager, "field 'mViewPager'", LazyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JVVideoPlayActivity target = this.target;
    // A second unbind call fails here instead of dereferencing nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideo_layout = null;
    target.progressBarVer = null;
    target.tv_left_time = null;
    target.tv_right_time = null;
    target.playbackbar_ver_new = null;
    target.play_stop_img = null;
    target.delete_img = null;
    target.iv_play_share_video = null;
    target.mViewPager = null;

    // The listeners hold the activity through the target captured in the constructor, so removing
    // them drops those references.
    playVideoLayoutView.setOnClickListener(null);
    playVideoLayoutView = null;
    playStopImgView.setOnClickListener(null);
    playStopImgView = null;
    deleteImgView.setOnClickListener(null);
    deleteImgView = null;
    ivPlayShareVideoView.setOnClickListener(null);
    ivPlayShareVideoView = null;
  }
}

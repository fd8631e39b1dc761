/*
 * Binds AlbumActivity's two tab labels and two dot images from the given root view, and forwards
 * clicks on both labels to onViewClicked. unbind clears those fields and listeners and may run
 * only once.
 */
package com.fenrotra.android.core.activity.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View tvPhotoView;
  private View tvVideoView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the text names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPointPhoto = Utils.findRequiredViewAsType(source, R.id.iv_point_photo, "field 'ivPointPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPointVideo = Utils.findRequiredViewAsType(source, R.id.iv_point_video, "field 'ivPointVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoto = null;
    target.ivPointPhoto = null;
    target.tvVideo = null;
    target.ivPointVideo = null;

    // Detaching the listeners drops their reference to the activity.
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
  }
}

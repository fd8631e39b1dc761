/*
 * Binds JVImageViewActivity's pager, image layout, bottom bar and two buttons from a root view,
 * and sends clicks on the share and delete buttons to the activity's onClick. unbind nulls every
 * bound field, detaches both listeners and throws if called again.
 */
package com.fenrotra.android.core.activity.album;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.NoScrollViewPagerextend;

public class JVImageViewActivity_ViewBinding implements Unbinder {
  private JVImageViewActivity target;

  private View shareButtonView;
  private View deleteButtonView;

  @UiThread
  public JVImageViewActivity_ViewBinding(JVImageViewActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JVImageViewActivity_ViewBinding(final JVImageViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", RelativeLayout.class);
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.vp_photo_imagepager, "field 'imagePager'", NoScrollViewPagerextend.class);
    target.rl_bottom_operate = Utils.findRequiredViewAsType(source, R.id.bottom_operate, "field 'rl_bottom_operate'", LinearLayout.class);
    // Share and delete both go to onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_iv_share, "field 'btn_image_share' and method 'onClick'");
    target.btn_image_share = Utils.castView(view, R.id.btn_iv_share, "field 'btn_image_share'", Button.class);
    shareButtonView = view;
    // Debouncing drops a click that follows another too closely, so a quick double tap does not
    // run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_delete, "field 'btn_image_delete' and method 'onClick'");
    target.btn_image_delete = Utils.castView(view, R.id.btn_iv_delete, "field 'btn_image_delete'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JVImageViewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_image = null;
    target.imagePager = null;
    target.rl_bottom_operate = null;
    target.btn_image_share = null;
    target.btn_image_delete = null;

    // Clearing the listeners drops their hold on the activity.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}

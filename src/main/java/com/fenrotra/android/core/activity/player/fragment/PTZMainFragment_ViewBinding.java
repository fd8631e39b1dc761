/*
 * Binds the PTZ main panel's tab bar, its radio buttons, the pager and the close icon to
 * PTZMainFragment's fields, and sends clicks on the close icon to onViewClicked. unbind clears
 * these fields and the listener, and may be called only once.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class PTZMainFragment_ViewBinding implements Unbinder {
  private PTZMainFragment target;

  private View ptzCloseImgView;

  @UiThread
  public PTZMainFragment_ViewBinding(final PTZMainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so the library throws at bind time, naming the field, if the layout
    // lacks the id.
    target.rg_ptz_tab_bar = Utils.findRequiredViewAsType(source, R.id.rg_ptz_tab_bar, "field 'rg_ptz_tab_bar'", RadioGroup.class);
    target.rb_ptz_view = Utils.findRequiredViewAsType(source, R.id.rb_ptz_view, "field 'rb_ptz_view'", RadioButton.class);
    target.rb_ptz_point = Utils.findRequiredViewAsType(source, R.id.rb_ptz_point, "field 'rb_ptz_point'", RadioButton.class);
    target.rb_ptz_scan = Utils.findRequiredViewAsType(source, R.id.rb_ptz_scan, "field 'rb_ptz_scan'", RadioButton.class);
    target.vp_ptz_main = Utils.findRequiredViewAsType(source, R.id.vp_ptz_main, "field 'vp_ptz_main'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ptz_close_img, "field 'ptz_close_img' and method 'onViewClicked'");
    target.ptz_close_img = Utils.castView(view, R.id.ptz_close_img, "field 'ptz_close_img'", AppCompatImageView.class);
    ptzCloseImgView = view;
    // The debouncing listener lets a quick double tap on the close icon post the close event only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PTZMainFragment target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_ptz_tab_bar = null;
    target.rb_ptz_view = null;
    target.rb_ptz_point = null;
    target.rb_ptz_scan = null;
    target.vp_ptz_main = null;
    target.ptz_close_img = null;

    // The listener captured the fragment, so it is removed before the view reference is dropped.
    ptzCloseImgView.setOnClickListener(null);
    ptzCloseImgView = null;
  }
}

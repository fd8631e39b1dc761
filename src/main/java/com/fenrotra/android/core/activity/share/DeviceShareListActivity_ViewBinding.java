/*
 * Assigns the four view fields of DeviceShareListActivity from views looked up by id, and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of the
 * wrong type fails at bind time rather than later.
 */
package com.fenrotra.android.core.activity.share;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class DeviceShareListActivity_ViewBinding implements Unbinder {
  private DeviceShareListActivity target;

  @UiThread
  public DeviceShareListActivity_ViewBinding(DeviceShareListActivity target) {
    // The decor view is the root of the activity's window, so the search covers all of its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceShareListActivity_ViewBinding(DeviceShareListActivity target, View source) {
    this.target = target;

    target.rg_share_tab_bar = Utils.findRequiredViewAsType(source, R.id.rg_share_tab_bar, "field 'rg_share_tab_bar'", RadioGroup.class);
    target.rb_share_myshare = Utils.findRequiredViewAsType(source, R.id.rb_share_myshare, "field 'rb_share_myshare'", RadioButton.class);
    target.rb_share_frshare = Utils.findRequiredViewAsType(source, R.id.rb_share_frshare, "field 'rb_share_frshare'", RadioButton.class);
    target.vp_share_main = Utils.findRequiredViewAsType(source, R.id.vp_share_main, "field 'vp_share_main'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceShareListActivity target = this.target;
    // unbind works once. A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbinding.
    target.rg_share_tab_bar = null;
    target.rb_share_myshare = null;
    target.rb_share_frshare = null;
    target.vp_share_main = null;
  }
}

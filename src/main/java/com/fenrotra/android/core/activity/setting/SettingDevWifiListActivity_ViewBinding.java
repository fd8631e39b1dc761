/*
 * Links the activity's list and permission-banner fields to views found by id, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the given root.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;

public class SettingDevWifiListActivity_ViewBinding implements Unbinder {
  private SettingDevWifiListActivity target;

  @UiThread
  public SettingDevWifiListActivity_ViewBinding(SettingDevWifiListActivity target) {
    // The decor view only contains these views after the layout is inflated, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDevWifiListActivity_ViewBinding(SettingDevWifiListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout change surfaces here.
    target.rvDevWifiList = Utils.findRequiredViewAsType(source, R.id.rv_dev_wifi_list, "field 'rvDevWifiList'", RecyclerView.class);
    target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDevWifiListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevWifiList = null;
    target.topPermissionTips = null;
  }
}

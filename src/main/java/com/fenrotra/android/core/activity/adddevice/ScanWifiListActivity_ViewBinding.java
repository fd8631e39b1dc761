/*
 * Binds the three ButterKnife views of ScanWifiListActivity and routes clicks on the refresh view
 * and the "no device found" text to its onClick(View). unbind nulls the fields and detaches both
 * listeners.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.refresh.RefreshView;

public class ScanWifiListActivity_ViewBinding implements Unbinder {
  private ScanWifiListActivity target;

  /**
   * Both click views are kept so that unbind can remove their listeners.
   */
  private View refreshViewClick;

  private View noFindDevClick;

  @UiThread
  public ScanWifiListActivity_ViewBinding(ScanWifiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanWifiListActivity_ViewBinding(final ScanWifiListActivity target, View source) {
    this.target = target;

    View view;
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.rlScanWifiList = Utils.findRequiredViewAsType(source, R.id.rl_scan_wifi_list, "field 'rlScanWifiList'", RecyclerView.class);
    // refresh_view is both a bound field and a click source, so it is looked up once and then cast
    // to RefreshView.
    view = Utils.findRequiredView(source, R.id.refresh_view, "field 'refreshView' and method 'onClick'");
    target.refreshView = Utils.castView(view, R.id.refresh_view, "field 'refreshView'", RefreshView.class);
    refreshViewClick = view;
    // The debouncing listener filters rapid repeat clicks before the activity's own isFastClick
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_no_find_dev has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_no_find_dev, "method 'onClick'");
    noFindDevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanWifiListActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRefresh = null;
    target.rlScanWifiList = null;
    target.refreshView = null;

    // Detaching the listeners drops their references to the activity before the views are cleared.
    refreshViewClick.setOnClickListener(null);
    refreshViewClick = null;
    noFindDevClick.setOnClickListener(null);
    noFindDevClick = null;
  }
}

/*
 * Binds the alarm message fragment's views and two button click handlers at construction, and
 * releases them in unbind. The constructor looks up each required view in the source hierarchy,
 * stores four of them in fields of the target, and routes clicks on the left and right buttons to
 * target.onViewClicked. unbind may run only once and undoes both.
 */
package com.fenrotra.android.core.activity.main.fragment.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.refresh.BottomListenerRecyclerView;

public class HhAlarmMsgFragment_ViewBinding implements Unbinder {
  private HhAlarmMsgFragment target;

  /**
   * Kept only so unbind can detach this button's listener, because the target has no field for it.
   */
  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public HhAlarmMsgFragment_ViewBinding(HhAlarmMsgFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", BottomListenerRecyclerView.class);
    target.llNoEventMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_event_msg, "field 'llNoEventMsg'", LinearLayout.class);
    target.bottomDownload = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'bottomDownload'", RelativeLayout.class);
    target.swRefreshEvent = Utils.findRequiredViewAsType(source, R.id.sw_refresh_event, "field 'swRefreshEvent'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Both buttons call the same handler, and the clicked view passed in is the only thing that
      // tells them apart.
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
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
    HhAlarmMsgFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llNoEventMsg = null;
    target.bottomDownload = null;
    target.swRefreshEvent = null;

    // Removing the listeners drops the anonymous classes that captured target, so the buttons no
    // longer keep the fragment reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}

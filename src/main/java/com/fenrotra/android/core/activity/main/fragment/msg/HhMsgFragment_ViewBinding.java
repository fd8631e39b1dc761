/*
 * Wires the message fragment's views to it and sends clicks on eleven views to its single
 * onViewClicked handler. The constructor finds every required view in the source hierarchy. Six of
 * the clickable views also become fields of the target, while the filter, select and finish views
 * and the two buttons are kept only in this binding. unbind undoes this exactly once: it nulls the
 * thirteen target fields, then detaches all eleven listeners.
 */
package com.fenrotra.android.core.activity.main.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.refresh.BottomListenerRecyclerView;
import com.necer.calendar.Miui9Calendar;

public class HhMsgFragment_ViewBinding implements Unbinder {
  private HhMsgFragment target;

  /**
   * Each of these View fields holds a clickable view so unbind can still detach its listener after
   * the target's fields have been nulled.
   */
  private View tvOpenCalendarView;

  private View btnToTodayView;

  private View tvAllDevView;

  private View tvSelectAllView;

  private View ivCalendarStateView;

  private View ivDevStateView;

  private View ivEventFilterView;

  private View ivEventSelectView;

  private View tvSelectFinishView;

  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public HhMsgFragment_ViewBinding(HhMsgFragment target, View source) {
    this.target = target;

    View view;
    // The description string only labels the error that butterknife raises when this id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.tv_open_calendar, "field 'tvOpenCalendar' and method 'onViewClicked'");
    // castView fails if the view found under this id is not a TextView, so the layout and the
    // field type must agree.
    target.tvOpenCalendar = Utils.castView(view, R.id.tv_open_calendar, "field 'tvOpenCalendar'", TextView.class);
    tvOpenCalendarView = view;
    // The listener captures the target fragment, so the view keeps the fragment reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_today, "field 'btnToToday' and method 'onViewClicked'");
    target.btnToToday = Utils.castView(view, R.id.btn_to_today, "field 'btnToToday'", AppCompatButton.class);
    btnToTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, and no listener is
    // attached, so unbind only has to null these fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", BottomListenerRecyclerView.class);
    target.miui9Calendar = Utils.findRequiredViewAsType(source, R.id.miui9Calendar, "field 'miui9Calendar'", Miui9Calendar.class);
    target.llNoEventMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_event_msg, "field 'llNoEventMsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_dev, "field 'tvAllDev' and method 'onViewClicked'");
    target.tvAllDev = Utils.castView(view, R.id.tv_all_dev, "field 'tvAllDev'", AppCompatTextView.class);
    tvAllDevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The filter and edit containers are bound without click handling, and the fragment works on
    // them only through these fields.
    target.rlFilterView = Utils.findRequiredViewAsType(source, R.id.rl_filter_view, "field 'rlFilterView'", RelativeLayout.class);
    target.rlEditView = Utils.findRequiredViewAsType(source, R.id.rl_edit_view, "field 'rlEditView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", AppCompatTextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomDownload = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'bottomDownload'", RelativeLayout.class);
    target.swRefreshEvent = Utils.findRequiredViewAsType(source, R.id.sw_refresh_event, "field 'swRefreshEvent'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar_state, "field 'ivCalendarState' and method 'onViewClicked'");
    target.ivCalendarState = Utils.castView(view, R.id.iv_calendar_state, "field 'ivCalendarState'", ImageView.class);
    ivCalendarStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the calendar icon: the view is both a target field and a click source, so it
    // appears in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.iv_dev_state, "field 'ivDevState' and method 'onViewClicked'");
    target.ivDevState = Utils.castView(view, R.id.iv_dev_state, "field 'ivDevState'", ImageView.class);
    ivDevStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only handle clicks and get no target field, so these binding fields
    // are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.iv_event_filter, "method 'onViewClicked'");
    ivEventFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_event_select, "method 'onViewClicked'");
    ivEventSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_finish, "method 'onViewClicked'");
    tvSelectFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    // All eleven listeners call the same onViewClicked and pass the clicked view, which is how the
    // handler tells the sources apart.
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
    HhMsgFragment target = this.target;
    // Throws on a second call, because the first call sets target to null before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding counts as cleared even if a later step in unbind
    // throws.
    this.target = null;

    target.tvOpenCalendar = null;
    target.btnToToday = null;
    target.recyclerView = null;
    target.miui9Calendar = null;
    target.llNoEventMsg = null;
    target.tvAllDev = null;
    target.rlFilterView = null;
    target.rlEditView = null;
    target.tvSelectAll = null;
    target.bottomDownload = null;
    target.swRefreshEvent = null;
    target.ivCalendarState = null;
    target.ivDevState = null;

    // Detaching each listener drops the anonymous class that captured the fragment. Each View
    // field is then nulled so the binding itself holds no views.
    tvOpenCalendarView.setOnClickListener(null);
    tvOpenCalendarView = null;
    btnToTodayView.setOnClickListener(null);
    btnToTodayView = null;
    tvAllDevView.setOnClickListener(null);
    tvAllDevView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    ivCalendarStateView.setOnClickListener(null);
    ivCalendarStateView = null;
    ivDevStateView.setOnClickListener(null);
    ivDevStateView = null;
    ivEventFilterView.setOnClickListener(null);
    ivEventFilterView = null;
    ivEventSelectView.setOnClickListener(null);
    ivEventSelectView = null;
    tvSelectFinishView.setOnClickListener(null);
    tvSelectFinishView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}

/*
 * Connects PTZPointFragment's layout views to its fields and sends taps on the set label, the
 * start label and the add button to onViewClicked. The constructor finds each required view by id,
 * casts it, assigns it to the target, and keeps the three clickable views so that unbind can
 * remove their listeners. unbind clears everything and may run only once.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class PTZPointFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind uses this to detect that the bindings are already
     * cleared.
     */
    private PTZPointFragment target;

    /**
     * These hold the clickable views so their listeners can be removed in unbind, after the
     * target's fields are already null.
     */
    private View view7f0907d4;
    private View view7f0907d5;
    private View view7f090115;

    @UiThread
    public PTZPointFragment_ViewBinding(final PTZPointFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_ptz_present_set, "field 'tv_ptz_present_set' and method 'onViewClicked'");
        target.tv_ptz_present_set = Utils.castView(view, R.id.tv_ptz_present_set, "field 'tv_ptz_present_set'", AppCompatTextView.class);
        view7f0907d4 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before onViewClicked; the
        // fragment adds its own 500 ms block on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ptz_present_start, "field 'tv_ptz_present_start' and method 'onViewClicked'");
        target.tv_ptz_present_start = Utils.castView(view, R.id.tv_ptz_present_start, "field 'tv_ptz_present_start'", AppCompatTextView.class);
        view7f0907d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views receive no click listener, so only the field is set.
        target.ptz_swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptz_swipeRefreshLayout, "field 'ptz_swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.gv_ptz_point = Utils.findRequiredViewAsType(source, R.id.gv_ptz_point, "field 'gv_ptz_point'", GridView.class);
        view = Utils.findRequiredView(source, R.id.btn_ptz_point_add, "field 'btn_ptz_point_add' and method 'onViewClicked'");
        target.btn_ptz_point_add = Utils.castView(view, R.id.btn_ptz_point_add, "field 'btn_ptz_point_add'", Button.class);
        view7f090115 = view;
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
        PTZPointFragment target = this.target;
        // A second call fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ptz_present_set = null;
        target.tv_ptz_present_start = null;
        target.ptz_swipeRefreshLayout = null;
        target.gv_ptz_point = null;
        target.btn_ptz_point_add = null;

        // Removing the listeners releases the anonymous classes that hold the fragment.
        view7f0907d4.setOnClickListener(null);
        view7f0907d4 = null;
        view7f0907d5.setOnClickListener(null);
        view7f0907d5 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }

}

/*
 * Binds nine HhHomeTabNewFragmentNew fields to views found under source, and routes clicks on five
 * of them to the target's single onViewClicked(View). The target must therefore tell those five
 * apart by view id. Each clickable view is also held in its own private field so unbind can remove
 * its listener later. unbind nulls all nine target fields, then detaches the five listeners. It
 * clears the target reference first, so the binding can be released only once.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.common.view.refresh.InterceptSwipeRefreshLayout;

public class HhHomeTabNewFragmentNew_ViewBinding implements Unbinder {
    private HhHomeTabNewFragmentNew target;

    private View view7f09078e;
    private View view7f0902f9;
    private View view7f090295;
    private View view7f0900fe;
    private View view7f0902dd;

    @UiThread
    public HhHomeTabNewFragmentNew_ViewBinding(final HhHomeTabNewFragmentNew target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the description string only
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'onViewClicked'");
        target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        view7f09078e = view;
        // Each clickable view gets its own DebouncingOnClickListener, which filters rapid repeat
        // clicks before doClick hands the view to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no click handling are looked up and cast in one call, so nothing is kept
        // for unbind beyond nulling the target field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_main, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_mode_switch, "field 'ivModeSwitch' and method 'onViewClicked'");
        target.ivModeSwitch = Utils.castView(view, R.id.iv_mode_switch, "field 'ivModeSwitch'", ImageView.class);
        view7f0902f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name ilop_main_add_btn is used exactly as the target class declares it;
        // renaming it there requires the same change here and in unbind.
        view = Utils.findRequiredView(source, R.id.ilop_main_add_btn, "field 'ilop_main_add_btn' and method 'onViewClicked'");
        target.ilop_main_add_btn = Utils.castView(view, R.id.ilop_main_add_btn, "field 'ilop_main_add_btn'", AppCompatImageView.class);
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_home_main_network_error is only bound, while the button inside it,
        // btn_home_main_network_error, also receives clicks.
        target.ll_home_main_network_error = Utils.findRequiredViewAsType(source, R.id.ll_home_main_network_error, "field 'll_home_main_network_error'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_home_main_network_error, "field 'btn_home_main_network_error' and method 'onViewClicked'");
        target.btn_home_main_network_error = Utils.castView(view, R.id.btn_home_main_network_error, "field 'btn_home_main_network_error'", TextView.class);
        view7f0900fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast checks the view in the layout against InterceptSwipeRefreshLayout; a layout
        // using another class fails here at bind time rather than later.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", InterceptSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_dev_state, "field 'ivDevState' and method 'onViewClicked'");
        target.ivDevState = Utils.castView(view, R.id.iv_dev_state, "field 'ivDevState'", ImageView.class);
        view7f0902dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // topPermissionTips must likewise be a TopPermissionTips in the layout, or castView raises
        // an IllegalStateException during construction.
        target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HhHomeTabNewFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind throws at the check
        // above instead of touching already-cleared fields.
        this.target = null;

        target.tvGroupName = null;
        target.viewPager = null;
        target.ivModeSwitch = null;
        target.ilop_main_add_btn = null;
        target.ll_home_main_network_error = null;
        target.btn_home_main_network_error = null;
        target.refreshView = null;
        target.ivDevState = null;
        target.topPermissionTips = null;

        // Removing each listener drops the anonymous class that captured target, so views that
        // outlive the fragment no longer reach it.
        view7f09078e.setOnClickListener(null);
        view7f09078e = null;
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
        view7f0902dd.setOnClickListener(null);
        view7f0902dd = null;
    }
}

/*
 * Wires SelectSettingsActivity's annotated fields to views in its layout and routes clicks on the
 * four install-type views to onViewClicked, using ButterKnife helpers. The constructor looks up
 * each id under the given root view and assigns it to the target's field. unbind reverses this by
 * nulling those fields, detaching the click listeners and dropping the target, so it can succeed
 * only once.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class SelectSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which also serves as the flag that makes a second unbind throw.
     */
    private SelectSettingsActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners.
     */
    private View rlInstallRightView;
    private View tvInstallRightView;
    private View rlInstallReverseView;
    private View tvInstallReverseView;

    @UiThread
    public SelectSettingsActivity_ViewBinding(SelectSettingsActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSettingsActivity_ViewBinding(SelectSettingsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error when the id is absent or of another type; the quoted
        // text only names the field in that message.
        target.rvSettingList = Utils.findRequiredViewAsType(source, R.id.rv_record_duration_list, "field 'rvSettingList'", RecyclerView.class);
        target.llSettingList = Utils.findRequiredViewAsType(source, R.id.ll_record_duration, "field 'llSettingList'", LinearLayout.class);
        View viewSource = Utils.findRequiredView(source, R.id.rl_install_right, "field 'rlInstallRight' and method 'onViewClicked'");
        target.rlInstallRight = Utils.castView(viewSource, R.id.rl_install_right, "field 'rlInstallRight'", RelativeLayout.class);
        rlInstallRightView = viewSource;
        // All four listeners pass the clicked view to onViewClicked, which tells them apart by id.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_install_right, "field 'tvInstallRight' and method 'onViewClicked'");
        target.tvInstallRight = Utils.castView(viewSource, R.id.tv_install_right, "field 'tvInstallRight'", TextView.class);
        tvInstallRightView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_install_reverse, "field 'rlInstallReverse' and method 'onViewClicked'");
        target.rlInstallReverse = Utils.castView(viewSource, R.id.rl_install_reverse, "field 'rlInstallReverse'", RelativeLayout.class);
        rlInstallReverseView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_install_reverse, "field 'tvInstallReverse' and method 'onViewClicked'");
        target.tvInstallReverse = Utils.castView(viewSource, R.id.tv_install_reverse, "field 'tvInstallReverse'", TextView.class);
        tvInstallReverseView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llInstallType has no listener, so it is not kept for unbind.
        target.llInstallType = Utils.findRequiredViewAsType(source, R.id.ll_install_type, "field 'llInstallType'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSettingsActivity target = this.target;
        // Rejects a second call with IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.rvSettingList = null;
        target.llSettingList = null;
        target.rlInstallRight = null;
        target.tvInstallRight = null;
        target.rlInstallReverse = null;
        target.tvInstallReverse = null;
        target.llInstallType = null;

        // Removing the listeners stops the views from referencing the target after unbinding.
        rlInstallRightView.setOnClickListener(null);
        rlInstallRightView = null;
        tvInstallRightView.setOnClickListener(null);
        tvInstallRightView = null;
        rlInstallReverseView.setOnClickListener(null);
        rlInstallReverseView = null;
        tvInstallReverseView.setOnClickListener(null);
        tvInstallReverseView = null;
    }
}

/*
 * Binds AddDevActivity's annotated fields and its click handler to the layout. The constructor
 * looks up each view by id, assigns the five bound fields, and attaches a debounced listener to
 * nine views that forwards every click to target.onClick. The click views are kept in fields so
 * unbind can detach their listeners and drop every reference. unbind works once per instance; a
 * second call throws.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;

public class AddDevActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it; a null value marks the bindings as already cleared.
     */
    private AddDevActivity target;

    /**
     * Kept only so unbind can remove their listeners; rl_scan_camera and top_permission_tips are
     * bound without a click, so they have no such field.
     */
    private View rlScanDevListClickView;
    private View ivAddDevClickView;
    private View tvMoreClickView;
    private View btnSmartCameraClickView;
    private View rlSmartCameraClickView;
    private View btnLowPowerDevClickView;
    private View rlLowPowerDevClickView;
    private View btn4gDevClickView;
    private View rl4gDevClickView;

    @UiThread
    public AddDevActivity_ViewBinding(AddDevActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDevActivity_ViewBinding(final AddDevActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView fails if the view is not a RecyclerView.
        view = Utils.findRequiredView(source, R.id.rl_scan_dev_list, "field 'rlScanDevList' and method 'onClick'");
        target.rlScanDevList = Utils.castView(view, R.id.rl_scan_dev_list, "field 'rlScanDevList'", RecyclerView.class);
        rlScanDevListClickView = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // is handled, so a quick double tap does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A click on the list itself falls into onClick's default branch and does nothing.
                target.onClick(p0);
            }
        });
        // Bound without a click, so lookup and type check happen in one call.
        target.rlScanCamera = Utils.findRequiredViewAsType(source, R.id.rl_scan_camera, "field 'rlScanCamera'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_dev, "field 'ivAddDev' and method 'onClick'");
        target.ivAddDev = Utils.castView(view, R.id.iv_add_dev, "field 'ivAddDev'", ImageView.class);
        ivAddDevClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
        // Bound only for its click: there is no field on the target, but the id must still exist
        // in the layout.
        view = Utils.findRequiredView(source, R.id.btn_smart_camera, "method 'onClick'");
        btnSmartCameraClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_smart_camera, "method 'onClick'");
        rlSmartCameraClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_low_power_dev, "method 'onClick'");
        btnLowPowerDevClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_low_power_dev, "method 'onClick'");
        rlLowPowerDevClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4g_dev, "method 'onClick'");
        btn4gDevClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_4g_dev, "method 'onClick'");
        rl4gDevClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDevActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated call hit the check above.
        this.target = null;

        // Nulling the bound fields stops the activity from holding views after unbind.
        target.rlScanDevList = null;
        target.rlScanCamera = null;
        target.ivAddDev = null;
        target.tvMore = null;
        target.topPermissionTips = null;

        // Each anonymous listener captures target, so removing it lets the views stop referencing
        // the activity.
        rlScanDevListClickView.setOnClickListener(null);
        rlScanDevListClickView = null;
        ivAddDevClickView.setOnClickListener(null);
        ivAddDevClickView = null;
        tvMoreClickView.setOnClickListener(null);
        tvMoreClickView = null;
        btnSmartCameraClickView.setOnClickListener(null);
        btnSmartCameraClickView = null;
        rlSmartCameraClickView.setOnClickListener(null);
        rlSmartCameraClickView = null;
        btnLowPowerDevClickView.setOnClickListener(null);
        btnLowPowerDevClickView = null;
        rlLowPowerDevClickView.setOnClickListener(null);
        rlLowPowerDevClickView = null;
        btn4gDevClickView.setOnClickListener(null);
        btn4gDevClickView = null;
        rl4gDevClickView.setOnClickListener(null);
        rl4gDevClickView = null;
    }
}

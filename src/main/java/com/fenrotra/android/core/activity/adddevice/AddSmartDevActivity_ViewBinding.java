/*
 * Connects AddSmartDevActivity to its layout. The scan, AP and direct rows are each found as a
 * required RelativeLayout, assigned to the activity, and given a debouncing listener that calls
 * onClick. unbind clears the fields and listeners once, and a second call throws.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

/**
 * 添加智能设备vb
 */
public class AddSmartDevActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used as the already-unbound marker.
     */
    private AddSmartDevActivity target;

    /**
     * The row views are kept so unbind can remove their click listeners.
     */
    private View rlScanAddView;

    private View rlNetApAddView;

    private View rlNetDirectAddView;

    @UiThread
    public AddSmartDevActivity_ViewBinding(AddSmartDevActivity target) {
        // The decor view as root lets the lookups search the entire activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSmartDevActivity_ViewBinding(final AddSmartDevActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the named field and method in the message if the row id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.rl_scan_add, "field 'rlScanAdd' and method 'onClick'");
        target.rlScanAdd = Utils.castView(view, R.id.rl_scan_add, "field 'rlScanAdd'", RelativeLayout.class);
        rlScanAddView = view;
        // Repeated taps that arrive before the first is handled are dropped before reaching
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_net_ap_add, "field 'rlNetApAdd' and method 'onClick'");
        target.rlNetApAdd = Utils.castView(view, R.id.rl_net_ap_add, "field 'rlNetApAdd'", RelativeLayout.class);
        rlNetApAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_net_direct_add, "field 'rlNetDirectAdd' and method 'onClick'");
        target.rlNetDirectAdd = Utils.castView(view, R.id.rl_net_direct_add, "field 'rlNetDirectAdd'", RelativeLayout.class);
        rlNetDirectAddView = view;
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
        AddSmartDevActivity target = this.target;
        // A second unbind throws IllegalStateException instead of failing on the already-null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlScanAdd = null;
        target.rlNetApAdd = null;
        target.rlNetDirectAdd = null;

        // Listeners are removed after the fields are cleared, so no later click reaches the
        // activity.
        rlScanAddView.setOnClickListener(null);
        rlScanAddView = null;
        rlNetApAddView.setOnClickListener(null);
        rlNetApAddView = null;
        rlNetDirectAddView.setOnClickListener(null);
        rlNetDirectAddView = null;
    }
}

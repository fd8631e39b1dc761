/*
 * Connects the fragment's scan list and stop button to an inflated layout, then undoes the link on
 * unbind. Each binding object serves one fragment and may be unbound once.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

/**
 * Butterknife binding for PTZScanFragment. It finds the scan list and the stop button in source
 * and routes a tap on the stop button to onClick.
 */
public class PTZScanFragment_ViewBinding implements Unbinder {
    private PTZScanFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View btnStopScanClick;

    @UiThread
    public PTZScanFragment_ViewBinding(final PTZScanFragment target, View source) {
        this.target = target;

        View view;
        target.rvPtzScan = Utils.findRequiredViewAsType(source, R.id.rv_ptz_scan, "field 'rvPtzScan'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_stop_scan, "field 'btnStopScan' and method 'onClick'");
        target.btnStopScan = Utils.castView(view, R.id.btn_stop_scan, "field 'btnStopScan'", Button.class);
        btnStopScanClick = view;
        // The listener holds the final target parameter, so it keeps calling this fragment's
        // onClick until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PTZScanFragment target = this.target;
        // A second unbind fails here instead of touching a fragment the binding no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPtzScan = null;
        target.btnStopScan = null;

        // Removing the listener drops the view's last path into the fragment.
        btnStopScanClick.setOnClickListener(null);
        btnStopScanClick = null;
    }

}

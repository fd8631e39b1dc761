/*
 * Connects ScanAddDevActivity's annotated fields and click handler to views under a given root.
 * The constructor finds each required view, stores it on the target, and routes clicks on the
 * light, no-QR and album views to onViewClicked through debouncing listeners; unbind reverses all
 * of it.
 */
package com.fenrotra.android.core.activity.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;

/**
 * 扫码添加设备
 */
public class ScanAddDevActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    public ScanAddDevActivity target;

    /**
     * These clickable views are kept so unbind can detach their listeners.
     */
    public View tvLightView;
    public View scanNoQrView;
    public View albumView;

    public ScanAddDevActivity_ViewBinding(ScanAddDevActivity target, View source) {
        this.target = target;

        target.flScanView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'flScanView'", FrameLayout.class);
        target.capture_scan_line = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'capture_scan_line'", ImageView.class);
        // tv_light is looked up once and serves as both the tvLight field and a click source.
        View view = Utils.findRequiredView(source, R.id.tv_light, "field 'tvLight' and method 'onViewClicked'");
        target.tvLight = Utils.castView(view, R.id.tv_light, "field 'tvLight'", TextView.class);
        tvLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_scan_no_qr, "method 'onViewClicked'");
        scanNoQrView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_album, "method 'onViewClicked'");
        albumView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanAddDevActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so even if clearing the views fails, a repeat call is still refused.
        this.target = null;

        target.flScanView = null;
        target.capture_scan_line = null;
        target.tvLight = null;
        target.topPermissionTips = null;

        tvLightView.setOnClickListener(null);
        tvLightView = null;
        scanNoQrView.setOnClickListener(null);
        scanNoQrView = null;
        albumView.setOnClickListener(null);
        albumView = null;
    }
}

/*
 * Connects AddDeviceScanActivity's annotated fields to views found under a source view, and makes
 * the three text buttons forward their clicks to onViewClicked. The constructor must run before
 * the activity touches those fields. unbind reverses the work: it clears the fields and listeners
 * and can run only once.
 */
package com.fenrotra.android.core.activity.scan;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;

public class AddDeviceScanActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null state marks the bindings as already released.
     */
    private AddDeviceScanActivity target;

    /**
     * The three click views are kept so that unbind can remove their listeners.
     */
    private View viewTvScanNoQr;
    private View viewTvAlbum;
    private View viewTvLight;

    @UiThread
    public AddDeviceScanActivity_ViewBinding(AddDeviceScanActivity activity) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceScanActivity_ViewBinding(AddDeviceScanActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout without one of these views fails at bind time.
        target.capture_preview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capture_preview'", SurfaceView.class);
        target.capture_container = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'capture_container'", ConstraintLayout.class);
        target.capture_crop_view = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'capture_crop_view'", RelativeLayout.class);
        target.capture_scan_line = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'capture_scan_line'", ImageView.class);
        // The description string appears in the exception message when the view is missing or
        // cannot be cast.
        View view = Utils.findRequiredView(source, R.id.tv_scan_no_qr, "field 'tv_scan_no_qr' and method 'onViewClicked'");
        target.tv_scan_no_qr = Utils.castView(view, R.id.tv_scan_no_qr, "field 'tv_scan_no_qr'", TextView.class);
        viewTvScanNoQr = view;
        // A debouncing listener drops rapid repeated taps, and each accepted tap goes to
        // onViewClicked with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.tv_album, "field 'tvAlbum' and method 'onViewClicked'");
        target.tvAlbum = Utils.castView(view1, R.id.tv_album, "field 'tvAlbum'", TextView.class);
        viewTvAlbum = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.tv_light, "field 'tvLight' and method 'onViewClicked'");
        target.tvLight = Utils.castView(view2, R.id.tv_light, "field 'tvLight'", TextView.class);
        viewTvLight = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeviceScanActivity target = this.target;
        // A second call to unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.capture_preview = null;
        target.capture_container = null;
        target.capture_crop_view = null;
        target.capture_scan_line = null;
        target.tv_scan_no_qr = null;
        target.tvAlbum = null;
        target.tvLight = null;
        target.topPermissionTips = null;

        // Removing the listeners stops them from holding a reference to the unbound activity.
        viewTvScanNoQr.setOnClickListener(null);
        viewTvScanNoQr = null;

        viewTvAlbum.setOnClickListener(null);
        viewTvAlbum = null;

        viewTvLight.setOnClickListener(null);
        viewTvLight = null;
    }
}

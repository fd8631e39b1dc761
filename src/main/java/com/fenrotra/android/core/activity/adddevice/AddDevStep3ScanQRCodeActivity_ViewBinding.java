/*
 * Connects AddDevStep3ScanQRCodeActivity to its layout. It fills the button, QR image and no-sound
 * text fields and sends clicks on the no-sound text and the next button to the activity's onClick.
 * unbind clears all of these again.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AddDevStep3ScanQRCodeActivity_ViewBinding implements Unbinder {
    private AddDevStep3ScanQRCodeActivity target;

    private View view7f09071c;
    private View view7f090124;

    @UiThread
    public AddDevStep3ScanQRCodeActivity_ViewBinding(AddDevStep3ScanQRCodeActivity target) {
        // Uses the window's decor view as the root for the lookups, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDevStep3ScanQRCodeActivity_ViewBinding(final AddDevStep3ScanQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding. castView then checks that the
        // view is a TextView and throws with the field name if it is not.
        view = Utils.findRequiredView(source, R.id.tv_add_dev_no_sound, "field 'tvAddDevNoSound' and method 'onClick'");
        target.tvAddDevNoSound = Utils.castView(view, R.id.tv_add_dev_no_sound, "field 'tvAddDevNoSound'", TextView.class);
        view7f09071c = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_step_next, "field 'btnStepNext' and method 'onClick'");
        target.btnStepNext = Utils.castView(view, R.id.btn_step_next, "field 'btnStepNext'", Button.class);
        view7f090124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The image view has no click handler, so only its field is set; a missing id throws with
        // the field's name.
        target.ivAddDevQrCode = Utils.findRequiredViewAsType(source, R.id.iv_add_dev_qr_code, "field 'ivAddDevQrCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDevStep3ScanQRCodeActivity target = this.target;
        // Unbinding works once; a second call throws instead of failing on already-null
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddDevNoSound = null;
        target.btnStepNext = null;
        target.ivAddDevQrCode = null;

        // Removing the listeners and dropping the view references leaves nothing in the views
        // pointing back to the activity.
        view7f09071c.setOnClickListener(null);
        view7f09071c = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
    }
}

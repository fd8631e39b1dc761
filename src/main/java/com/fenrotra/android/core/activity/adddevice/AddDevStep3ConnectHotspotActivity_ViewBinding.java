/*
 * Connects AddDevStep3ConnectHotspotActivity to its layout. It fills the tip text field and routes
 * clicks on the no-sound link and the next button to the activity's onClick, and unbind undoes
 * each of these steps.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AddDevStep3ConnectHotspotActivity_ViewBinding implements Unbinder {
    private AddDevStep3ConnectHotspotActivity target;

    private View view7f09071c;
    private View view7f090124;

    @UiThread
    public AddDevStep3ConnectHotspotActivity_ViewBinding(AddDevStep3ConnectHotspotActivity target) {
        // Uses the window's decor view as the root for every lookup, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDevStep3ConnectHotspotActivity_ViewBinding(final AddDevStep3ConnectHotspotActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field if the id is not found under the root.
        target.tvConnectHotspotTip = Utils.findRequiredViewAsType(source, R.id.tv_connect_hotspot_tip, "field 'tvConnectHotspotTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_dev_no_sound, "method 'onClick'");
        view7f09071c = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_step_next, "method 'onClick'");
        view7f090124 = view;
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
        AddDevStep3ConnectHotspotActivity target = this.target;
        // Unbinding works once; a second call throws instead of failing on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConnectHotspotTip = null;

        // Removing the listeners and nulling the references means the views no longer point back
        // to the activity after unbinding.
        view7f09071c.setOnClickListener(null);
        view7f09071c = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
    }
}

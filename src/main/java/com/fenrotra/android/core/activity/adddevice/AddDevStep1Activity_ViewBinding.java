/*
 * Binds AddDevStep1Activity's no-sound link and next button to its fields and routes clicks on
 * both to onClick, then undoes this in unbind. Lookups fail fast when an id is missing from the
 * layout, and unbind may run only once.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AddDevStep1Activity_ViewBinding implements Unbinder {
    private AddDevStep1Activity target;

    /**
     * Listener owners are held apart from the target's fields so unbind can still reach them.
     */
    private View viewTvAddDevNoSound;
    private View viewBtnStepNext;

    @UiThread
    public AddDevStep1Activity_ViewBinding(AddDevStep1Activity target) {
        // The default root is the decor view, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDevStep1Activity_ViewBinding(final AddDevStep1Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_dev_no_sound, "field 'tvAddDevNoSound' and method 'onClick'");
        target.tvAddDevNoSound = Utils.castView(view, R.id.tv_add_dev_no_sound, "field 'tvAddDevNoSound'", TextView.class);
        viewTvAddDevNoSound = view;
        // Both views share one handler; onClick tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_step_next, "field 'btnStepNext' and method 'onClick'");
        target.btnStepNext = Utils.castView(view, R.id.btn_step_next, "field 'btnStepNext'", Button.class);
        viewBtnStepNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDevStep1Activity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddDevNoSound = null;
        target.btnStepNext = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        viewTvAddDevNoSound.setOnClickListener(null);
        viewTvAddDevNoSound = null;
        viewBtnStepNext.setOnClickListener(null);
        viewBtnStepNext = null;
    }
}

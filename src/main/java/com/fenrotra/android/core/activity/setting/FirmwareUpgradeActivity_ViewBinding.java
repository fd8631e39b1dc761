/*
 * Connects FirmwareUpgradeActivity's views to its fields and its click handler, and undoes that
 * link. The constructor looks up each view by id in the source view, which is the window's decor
 * view by default. It fills four fields and routes clicks on the new-version row to onViewClicked
 * through a debouncing listener. unbind clears the fields and the listener and may run only once.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class FirmwareUpgradeActivity_ViewBinding implements Unbinder {
    private FirmwareUpgradeActivity target;

    private View rlNewVerView;

    @UiThread
    public FirmwareUpgradeActivity_ViewBinding(FirmwareUpgradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirmwareUpgradeActivity_ViewBinding(FirmwareUpgradeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ivNewVerTip = Utils.findRequiredViewAsType(source, R.id.iv_new_ver_tip, "field 'ivNewVerTip'",
                ImageView.class);
        target.tvNewVer = Utils.findRequiredViewAsType(source, R.id.tv_new_ver, "field 'tvNewVer'", TextView.class);
        target.ivNewVerNext = Utils.findRequiredViewAsType(source, R.id.iv_new_ver_next, "field 'ivNewVerNext'",
                ImageView.class);
        target.tvCurVer = Utils.findRequiredViewAsType(source, R.id.tv_cur_ver, "field 'tvCurVer'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_new_ver, "method 'onViewClicked'");
        rlNewVerView = view;
        // The debouncing listener drops clicks that come too close together before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        FirmwareUpgradeActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNewVerTip = null;
        target.tvNewVer = null;
        target.ivNewVerNext = null;
        target.tvCurVer = null;

        // Removing the listener stops the row from keeping a reference to the activity.
        rlNewVerView.setOnClickListener(null);
        rlNewVerView = null;

    }
}

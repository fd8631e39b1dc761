/*
 * Connects WXPayEntryActivity's annotated fields to views in its layout by resource id. It routes
 * taps on the pay button to onViewClicked. The constructor fills the fields and installs the
 * listener. unbind clears them again, and the binding can be used only once.
 */
package com.fenrotra.android.wxapi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.XXFCompatButton;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
    private WXPayEntryActivity target;

    private View viewBtnPayOk;

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
        // The window's decor view is the root that every id lookup searches.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has the wrong type, so layout
        // changes fail at bind time.
        target.uv_pay_name = Utils.findRequiredViewAsType(source, R.id.uv_pay_name, "field 'uv_pay_name'", UserItemView.class);
        target.uv_pay_state = Utils.findRequiredViewAsType(source, R.id.uv_pay_state, "field 'uv_pay_state'", UserItemView.class);
        target.uv_pay_time = Utils.findRequiredViewAsType(source, R.id.uv_pay_time, "field 'uv_pay_time'", UserItemView.class);
        target.uv_pay_pay = Utils.findRequiredViewAsType(source, R.id.uv_pay_pay, "field 'uv_pay_pay'", UserItemView.class);
        view = Utils.findRequiredView(source, R.id.btn_pay_ok, "field 'btn_pay_ok' and method 'onViewClicked'");
        target.btn_pay_ok = Utils.castView(view, R.id.btn_pay_ok, "field 'btn_pay_ok'", XXFCompatButton.class);
        // The button is kept here so unbind can detach its listener after the activity field has
        // been cleared.
        viewBtnPayOk = view;
        // The debouncing listener drops rapid repeated taps, so only the first one reaches
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WXPayEntryActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.uv_pay_name = null;
        target.uv_pay_state = null;
        target.uv_pay_time = null;
        target.uv_pay_pay = null;
        target.btn_pay_ok = null;

        // Removing the listener stops a later tap from calling an activity whose fields are
        // already null.
        viewBtnPayOk.setOnClickListener(null);
        viewBtnPayOk = null;
    }
}

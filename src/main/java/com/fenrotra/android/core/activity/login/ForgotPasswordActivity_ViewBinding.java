/*
 * Binds the activity's view fields to views in the layout and sends clicks on the get-code text,
 * next button and location row to onViewClicked through butterknife's DebouncingOnClickListener.
 * unbind reverses all of it and can be called only once.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {

    public ForgotPasswordActivity target;
    /**
     * Clickable views are kept here so unbind can remove their listeners.
     */
    public View verifyCodeView;
    public View sureView;
    public View userLocationView;

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        target.tvUserLocation = Utils.b(source, R.id.tv_user_location, "field 'tvUserLocation'", TextView.class);
        target.tvCountryCode = Utils.b(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.b(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPrintIdentify = Utils.b(source, R.id.et_print_identify, "field 'etPrintIdentify'", EditText.class);
        // The get-code view is both stored in mVerityGet and given a click listener, so it is
        // looked up once and then cast to TextView.
        View view = Utils.a(source, R.id.tv_getVerifyCode, "field 'mVerityGet' and method 'onViewClicked'");
        target.mVerityGet = Utils.a(view, R.id.tv_getVerifyCode, "field 'mVerityGet'", TextView.class);
        verifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.a(source, R.id.btn_register_next, "field 'mSure' and method 'onViewClicked'");
        target.mSure = Utils.a(view, R.id.btn_register_next, "field 'mSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The location row gets only a click listener; the activity has no field for it.
        view = Utils.a(source, R.id.ll_user_location, "method 'onViewClicked'");
        userLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // The cleared target marks a finished unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvUserLocation = null;
        target.tvCountryCode = null;
        target.toolbar = null;
        target.etPhone = null;
        target.etPrintIdentify = null;
        target.mVerityGet = null;
        target.mSure = null;

        // Each listener captures target, so removing the listeners and dropping the view
        // references stops the views from keeping the activity alive.
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        userLocationView.setOnClickListener(null);
        userLocationView = null;
    }
}

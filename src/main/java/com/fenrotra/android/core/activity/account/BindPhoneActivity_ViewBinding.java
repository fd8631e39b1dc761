/*
 * Wires a BindPhoneActivity to its inflated views with ButterKnife. The constructor looks up each
 * required view by id and writes it into the activity's fields. Clicks on the two verify-code
 * labels and the confirm button go to the activity's single onViewClicked handler, which must tell
 * them apart by view id. The three clickable views are kept here so unbind can detach their
 * listeners. unbind clears every field it set and may run only once; a second call throws
 * IllegalStateException.
 */
package com.fenrotra.android.core.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity target;

    public View oldVerifyCodeView;

    public View newVerifyCodeView;

    public View modifyOkView;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, android.view.View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted description is what that error message names.
        target.tvOldMobile = Utils.findRequiredViewAsType(source, R.id.tv_old_mobile, "field 'tvOldMobile'", AppCompatTextView.class);
        target.etOldVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_old_verify_Code, "field 'etOldVerifyCode'", EditText.class);
        // A view that is both a field and a click target is looked up once untyped, then cast, so
        // the same instance gets the listener and is remembered for unbind.
        view = Utils.findRequiredView(source, R.id.tv_old_verify_Code, "field 'tvOldVerifyCode' and method 'onViewClicked'");
        target.tvOldVerifyCode = Utils.castView(view, R.id.tv_old_verify_Code, "field 'tvOldVerifyCode'", AppCompatTextView.class);
        this.oldVerifyCodeView = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
        // thread, so a quick double tap on the code button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.etNewMobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", AppCompatEditText.class);
        target.etNewVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_new_verify_Code, "field 'etNewVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_new_verify_Code, "field 'tvNewVerifyCode' and method 'onViewClicked'");
        target.tvNewVerifyCode = Utils.castView(view, R.id.tv_new_verify_Code, "field 'tvNewVerifyCode'", AppCompatTextView.class);
        this.newVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_modify_ok, "field 'btnModifyOk' and method 'onViewClicked'");
        target.btnModifyOk = Utils.castView(view, R.id.btn_modify_ok, "field 'btnModifyOk'", Button.class);
        this.modifyOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvOldMobile = null;
            target.etOldVerifyCode = null;
            target.tvOldVerifyCode = null;
            target.etNewMobile = null;
            target.etNewVerifyCode = null;
            target.tvNewVerifyCode = null;
            target.btnModifyOk = null;
            // Each anonymous listener captures target, so removing it before dropping the
            // reference keeps the view from holding on to the activity.
            oldVerifyCodeView.setOnClickListener(null);
            this.oldVerifyCodeView = null;
            newVerifyCodeView.setOnClickListener(null);
            this.newVerifyCodeView = null;
            modifyOkView.setOnClickListener(null);
            this.modifyOkView = null;
        }
    }
}

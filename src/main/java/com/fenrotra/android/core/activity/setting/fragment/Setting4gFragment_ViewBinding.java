/*
 * ButterKnife binding for Setting4gFragment. The constructor finds the four UserItemView rows in
 * the inflated view by ID and writes them into the fragment's fields. unbind then nulls those
 * fields and drops the fragment reference, so one binding can be cleared exactly once.
 */
package com.fenrotra.android.core.activity.setting.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;

public class Setting4gFragment_ViewBinding implements Unbinder {
    private Setting4gFragment target;

    @UiThread
    public Setting4gFragment_ViewBinding(Setting4gFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent or the view has another type. The
        // quoted field name goes into that error message.
        target.iv_setting_4g_name = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_name, "field 'iv_setting_4g_name'", UserItemView.class);
        target.iv_setting_4g_iccid = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_iccid, "field 'iv_setting_4g_iccid'", UserItemView.class);
        target.iv_setting_4g_mode = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_mode, "field 'iv_setting_4g_mode'", UserItemView.class);
        target.iv_setting_4g_signal = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_signal, "field 'iv_setting_4g_signal'", UserItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is checked first. A second unbind finds target already null and throws
        // instead of silently clearing again.
        Setting4gFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the fragment from holding on to views after its view is
        // destroyed.
        target.iv_setting_4g_name = null;
        target.iv_setting_4g_iccid = null;
        target.iv_setting_4g_mode = null;
        target.iv_setting_4g_signal = null;


    }
}

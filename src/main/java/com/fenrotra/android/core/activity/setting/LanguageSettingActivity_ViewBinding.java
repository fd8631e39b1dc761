/*
 * Binds LanguageSettingActivity's list field to the RecyclerView with id tv_language_list, found
 * in the decor view unless another source is given. unbind clears that field, and calling it a
 * second time throws IllegalStateException.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class LanguageSettingActivity_ViewBinding implements Unbinder {
    private LanguageSettingActivity target;

    @UiThread
    public LanguageSettingActivity_ViewBinding(LanguageSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LanguageSettingActivity_ViewBinding(LanguageSettingActivity target, View source) {
        this.target = target;

        // Fails when the id is missing or the view is not a RecyclerView.
        target.tvLanguageList = Utils.findRequiredViewAsType(source, R.id.tv_language_list, "field 'tvLanguageList'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLanguageList = null;

    }
}

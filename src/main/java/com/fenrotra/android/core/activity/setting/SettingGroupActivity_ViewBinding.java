/*
 * Links the activity's ListView field to the view with id lv_multipleChoice, searching the
 * window's decor view by default, and clears it on unbind.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class SettingGroupActivity_ViewBinding implements Unbinder {
    private SettingGroupActivity target;

    @UiThread
    public SettingGroupActivity_ViewBinding(SettingGroupActivity target) {
        // This only works after the layout has been set, since the view is looked up in the
        // window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGroupActivity_ViewBinding(SettingGroupActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a ListView.
        target.mMultipleListView = Utils.findRequiredViewAsType(source, R.id.lv_multipleChoice, "field 'mMultipleListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingGroupActivity target = this.target;
        // After the first unbind the target is null, so a repeat call throws instead of clearing
        // anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultipleListView = null;
    }
}

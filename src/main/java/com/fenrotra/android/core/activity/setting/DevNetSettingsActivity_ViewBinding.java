/*
 * Points the activity's tab layout and pager fields at their views by id, and clears them on
 * unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or the view
 * has another type.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fenrotra.android.R;

import butterknife.internal.Utils;

public class DevNetSettingsActivity_ViewBinding implements Unbinder {

    public DevNetSettingsActivity activity;

    public DevNetSettingsActivity_ViewBinding(DevNetSettingsActivity activity, View view) {
        this.activity = activity;
        activity.netTabLayout = Utils.findRequiredViewAsType(view, R.id.net_tab_layout, "field 'netTabLayout'", TabLayout.class);
        activity.vpContent = Utils.findRequiredViewAsType(view, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        DevNetSettingsActivity activity = this.activity;
        // A second unbind throws, because the first call has already set the stored activity to
        // null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.netTabLayout = null;
        activity.vpContent = null;
    }

}

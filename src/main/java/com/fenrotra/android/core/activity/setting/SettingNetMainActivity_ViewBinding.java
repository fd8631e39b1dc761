/*
 * Binds SettingNetMainActivity's tab bar, both tab buttons and pager to views in a layout by id,
 * and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view. Each lookup requires the view to exist with the stated type. unbind may be called
 * only once.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class SettingNetMainActivity_ViewBinding implements Unbinder {
    private SettingNetMainActivity target;

    @UiThread
    public SettingNetMainActivity_ViewBinding(SettingNetMainActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingNetMainActivity_ViewBinding(SettingNetMainActivity target, View source) {
        this.target = target;

        // The field name is passed for the error message if the id is missing or the view has
        // another type.
        target.rg_net_tab_bar = Utils.findRequiredViewAsType(source, R.id.rg_net_tab_bar, "field 'rg_net_tab_bar'", RadioGroup.class);
        target.rb_net_line = Utils.findRequiredViewAsType(source, R.id.rb_net_line, "field 'rb_net_line'", RadioButton.class);
        target.rb_net_wifi = Utils.findRequiredViewAsType(source, R.id.rb_net_wifi, "field 'rb_net_wifi'", RadioButton.class);
        target.vp_net_main = Utils.findRequiredViewAsType(source, R.id.vp_net_main, "field 'vp_net_main'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingNetMainActivity target = this.target;
        // target is nulled on the first call, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it no longer holds them.
        target.rg_net_tab_bar = null;
        target.rb_net_line = null;
        target.rb_net_wifi = null;
        target.vp_net_main = null;
    }
}

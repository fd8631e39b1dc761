/*
 * Butter Knife binding for SettingBaseActivity. For each of the three rows, it finds the view,
 * casts it to UserItemView for the activity's field, and attaches a debouncing click listener that
 * forwards to onViewClicked. The views are also kept here so unbind can detach those listeners.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;

public class SettingBaseActivity_ViewBinding implements Unbinder {
    private SettingBaseActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the same views.
     */
    private View viewIvSettingTime;
    private View viewIvSettingNet;
    private View viewIvSettingDeviceTime;

    @UiThread
    public SettingBaseActivity_ViewBinding(SettingBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingBaseActivity_ViewBinding(SettingBaseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_setting_time, "field 'iv_setting_time' and method 'onViewClicked'");
        target.iv_setting_time = Utils.castView(view, R.id.iv_setting_time, "field 'iv_setting_time'", UserItemView.class);
        viewIvSettingTime = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the previous one, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_net, "field 'iv_setting_net' and method 'onViewClicked'");
        target.iv_setting_net = Utils.castView(view, R.id.iv_setting_net, "field 'iv_setting_net'", UserItemView.class);
        viewIvSettingNet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_device_time, "field 'iv_setting_device_time' and method 'onViewClicked'");
        target.iv_setting_device_time = Utils.castView(view, R.id.iv_setting_device_time, "field 'iv_setting_device_time'", UserItemView.class);
        viewIvSettingDeviceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingBaseActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_setting_time = null;
        target.iv_setting_net = null;
        target.iv_setting_device_time = null;

        // Listeners are removed before the references are dropped, so the rows no longer call into
        // the activity after unbind.
        viewIvSettingTime.setOnClickListener(null);
        viewIvSettingTime = null;
        viewIvSettingNet.setOnClickListener(null);
        viewIvSettingNet = null;
        viewIvSettingDeviceTime.setOnClickListener(null);
        viewIvSettingDeviceTime = null;
    }
}

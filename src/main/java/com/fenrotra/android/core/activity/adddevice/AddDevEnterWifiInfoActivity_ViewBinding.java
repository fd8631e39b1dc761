/*
 * Binds AddDevEnterWifiInfoActivity's annotated view fields and click handlers, and undoes them in
 * unbind. The constructor looks up each required view under the given root and casts it into the
 * target's field. The next button and the Wi-Fi picker link get debouncing listeners that both
 * call target.onClick. unbind clears the fields and detaches those listeners, after which the
 * binder cannot be used again.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.xw.repo.XEditText;

public class AddDevEnterWifiInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the binding as cleared.
     */
    private AddDevEnterWifiInfoActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the target's fields
     * are already null.
     */
    private View viewBtnStepNext;
    private View viewTvSelectWifi;

    @UiThread
    public AddDevEnterWifiInfoActivity_ViewBinding(AddDevEnterWifiInfoActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDevEnterWifiInfoActivity_ViewBinding(final AddDevEnterWifiInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.btn_step_next, "field 'btnStepNext' and method 'onClick'");
        target.btnStepNext = Utils.castView(view, R.id.btn_step_next, "field 'btnStepNext'", Button.class);
        viewBtnStepNext = view;
        // The debouncing listener ignores repeat clicks that arrive before the previous one is
        // handled, so a quick double tap on next triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
        target.etWifiSsid = Utils.findRequiredViewAsType(source, R.id.et_wifi_ssid, "field 'etWifiSsid'", EditText.class);
        target.etWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'etWifiPwd'", XEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_wifi, "field 'tvSelectWifi' and method 'onClick'");
        target.tvSelectWifi = Utils.castView(view, R.id.tv_select_wifi, "field 'tvSelectWifi'", TextView.class);
        viewTvSelectWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDevEnterWifiInfoActivity target = this.target;
        // A second unbind throws rather than touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnStepNext = null;
        target.topPermissionTips = null;
        target.etWifiSsid = null;
        target.etWifiPwd = null;
        target.tvSelectWifi = null;

        viewBtnStepNext.setOnClickListener(null);
        viewBtnStepNext = null;
        viewTvSelectWifi.setOnClickListener(null);
        viewTvSelectWifi = null;
    }
}

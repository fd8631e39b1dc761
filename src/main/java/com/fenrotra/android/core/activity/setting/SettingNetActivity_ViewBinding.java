/*
 * Connects SettingNetActivity's annotated fields to the views in its layout and routes clicks on
 * the IP, mask, gateway and DNS rows to onViewClicked. The constructor finds each view by id,
 * casts it to the field's type and stores it in the activity. It keeps the four clickable views so
 * unbind can detach their listeners later. Create it only after the content view is set, and call
 * unbind no more than once.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingNetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private SettingNetActivity target;
    /**
     * These four views are kept only so unbind can remove the listeners set on them.
     */
    private View ipClickView;
    private View maskClickView;
    private View gatewayClickView;
    private View dnsClickView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be inflated.
     */
    @UiThread
    public SettingNetActivity_ViewBinding(SettingNetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingNetActivity_ViewBinding(final SettingNetActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field description when the id is missing
        // or the view has another type.
        target.sb_setting_getip = Utils.findRequiredViewAsType(source, R.id.sb_setting_getip, "field 'sb_setting_getip'", SwitchButton.class);
        target.iv_setting_net_name = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_name, "field 'iv_setting_net_name'", UserItemView.class);
        target.ll_setting_ip = Utils.findRequiredViewAsType(source, R.id.ll_setting_ip, "field 'll_setting_ip'", LinearLayout.class);
        // The view is fetched as a plain View and then cast, so the same instance fills the field
        // and receives the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_setting_ip, "field 'iv_setting_ip' and method 'onViewClicked'");
        target.iv_setting_ip = Utils.castView(view, R.id.iv_setting_ip, "field 'iv_setting_ip'", UserItemView.class);
        this.ipClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_setting_mask, "field 'iv_setting_mask' and method 'onViewClicked'");
        target.iv_setting_mask = Utils.castView(view2, R.id.iv_setting_mask, "field 'iv_setting_mask'", UserItemView.class);
        this.maskClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_setting_gateway, "field 'iv_setting_gateway' and method 'onViewClicked'");
        target.iv_setting_gateway = Utils.castView(view3, R.id.iv_setting_gateway, "field 'iv_setting_gateway'", UserItemView.class);
        this.gatewayClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_setting_dns, "field 'iv_setting_dns' and method 'onViewClicked'");
        target.iv_setting_dns = Utils.castView(view4, R.id.iv_setting_dns, "field 'iv_setting_dns'", UserItemView.class);
        this.dnsClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_setting_net_address = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_address, "field 'iv_setting_net_address'", UserItemView.class);
        target.iv_setting_wifi_ssid = Utils.findRequiredViewAsType(source, R.id.iv_setting_wifi_ssid, "field 'iv_setting_wifi_ssid'", UserItemView.class);
        target.iv_setting_wifi_passwd = Utils.findRequiredViewAsType(source, R.id.iv_setting_wifi_passwd, "field 'iv_setting_wifi_passwd'", UserItemView.class);
        target.iv_setting_4g_iccid = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_iccid, "field 'iv_setting_4g_iccid'", UserItemView.class);
        target.iv_setting_4g_mode = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_mode, "field 'iv_setting_4g_mode'", UserItemView.class);
        target.iv_setting_4g_signal = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_signal, "field 'iv_setting_4g_signal'", UserItemView.class);
        target.ll_main_wifi = Utils.findRequiredViewAsType(source, R.id.ll_main_wifi, "field 'll_main_wifi'", LinearLayout.class);
        target.ll_main_4g = Utils.findRequiredViewAsType(source, R.id.ll_main_4g, "field 'll_main_4g'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException because target was set to null on the first.
     * Clearing the fields stops the activity holding its views, and removing the listeners stops
     * the views holding the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingNetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a call that fails partway cannot be repeated.
        this.target = null;
        target.sb_setting_getip = null;
        target.iv_setting_net_name = null;
        target.ll_setting_ip = null;
        target.iv_setting_ip = null;
        target.iv_setting_mask = null;
        target.iv_setting_gateway = null;
        target.iv_setting_dns = null;
        target.iv_setting_net_address = null;
        target.iv_setting_wifi_ssid = null;
        target.iv_setting_wifi_passwd = null;
        target.iv_setting_4g_iccid = null;
        target.iv_setting_4g_mode = null;
        target.iv_setting_4g_signal = null;
        target.ll_main_wifi = null;
        target.ll_main_4g = null;
        // The listener is removed before the reference is dropped, because it cannot be reached
        // afterwards.
        this.ipClickView.setOnClickListener(null);
        this.ipClickView = null;
        this.maskClickView.setOnClickListener(null);
        this.maskClickView = null;
        this.gatewayClickView.setOnClickListener(null);
        this.gatewayClickView = null;
        this.dnsClickView.setOnClickListener(null);
        this.dnsClickView = null;
    }
}

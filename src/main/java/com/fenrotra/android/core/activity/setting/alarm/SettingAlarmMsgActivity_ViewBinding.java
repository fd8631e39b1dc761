/*
 * Binds the views of SettingAlarmMsgActivity with ButterKnife. It looks up each view by id under a
 * source view, stores it in the activity's fields, and attaches a debounced click listener to six
 * UserItemView rows, all of which forward to target.onViewClicked. unbind reverses this: it clears
 * the target reference, nulls every bound field and removes the six listeners. Every lookup is
 * required, so construction must come after the activity's layout is in place, and unbind may run
 * only once.
 */
package com.fenrotra.android.core.activity.setting.alarm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingAlarmMsgActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private SettingAlarmMsgActivity target;

    /**
     * Held so unbind can detach the sound row's click listener. The five View fields below serve
     * the same role for their rows.
     */
    private View soundView;

    private View sensibilityView;

    private View timeQuantumView;

    private View areaView;

    private View whiteLightStrengthView;

    private View alarmLightStrengthView;

    /**
     * Uses the window's decor view as the lookup root, so it covers the whole activity layout. The
     * activity must already have its content view set.
     */
    @UiThread
    public SettingAlarmMsgActivity_ViewBinding(SettingAlarmMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, with a message naming the field, if the id is absent. The typed
     * calls also throw if the view has another class, so the layout and these fields must stay in
     * step.
     */
    @UiThread
    public SettingAlarmMsgActivity_ViewBinding(final SettingAlarmMsgActivity target, View source) {
        this.target = target;

        // Reused for the six clickable rows. Each row is found, cast into its activity field,
        // saved in its own View field and given its listener before the next lookup overwrites
        // this variable.
        View view;
        target.ll_setting_alarm_msg = Utils.findRequiredViewAsType(source, R.id.ll_setting_alarm_msg, "field 'll_setting_alarm_msg'", LinearLayoutCompat.class);
        target.sb_setting_alarm_msg_type = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_type, "field 'sb_setting_alarm_msg_type'", SwitchButton.class);
        target.sb_setting_alarm_msg_sound = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_sound, "field 'sb_setting_alarm_msg_sound'", SwitchButton.class);
        target.sb_setting_alarm_msg_whitlight = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_whitlight, "field 'sb_setting_alarm_msg_whitlight'", SwitchButton.class);
        target.sb_setting_alarm_msg_alarmlight = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_alarmlight, "field 'sb_setting_alarm_msg_alarmlight'", SwitchButton.class);
        target.sb_setting_alarm_msg_ptz = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_ptz, "field 'sb_setting_alarm_msg_ptz'", SwitchButton.class);
        target.rl_setting_alarm_msg_ptz = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_msg_ptz, "field 'rl_setting_alarm_msg_ptz'", RelativeLayout.class);
        target.rl_setting_alarm_independent_ptz = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_independent_ptz, "field 'rl_setting_alarm_independent_ptz'", RelativeLayout.class);
        target.sb_setting_alarm_independent_ptz = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_independent_ptz, "field 'sb_setting_alarm_independent_ptz'", SwitchButton.class);
        // The description names both the field and the handler, so a missing view reports both in
        // the error.
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_sound, "field 'icv_setting_alarm_msg_sound' and method 'onViewClicked'");
        target.icv_setting_alarm_msg_sound = Utils.castView(view, R.id.icv_setting_alarm_msg_sound, "field 'icv_setting_alarm_msg_sound'", UserItemView.class);
        soundView = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked once. The anonymous listener captures
        // target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view, so one handler method serves all six rows.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_sensibility, "field 'icv_setting_alarm_msg_sensibility' and method 'onViewClicked'");
        target.icv_setting_alarm_msg_sensibility = Utils.castView(view, R.id.icv_setting_alarm_msg_sensibility, "field 'icv_setting_alarm_msg_sensibility'", UserItemView.class);
        sensibilityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_timequantum, "field 'icv_setting_alarm_msg_timequantum' and method 'onViewClicked'");
        target.icv_setting_alarm_msg_timequantum = Utils.castView(view, R.id.icv_setting_alarm_msg_timequantum, "field 'icv_setting_alarm_msg_timequantum'", UserItemView.class);
        timeQuantumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_area, "field 'icv_setting_alarm_msg_area' and method 'onViewClicked'");
        target.icv_setting_alarm_msg_area = Utils.castView(view, R.id.icv_setting_alarm_msg_area, "field 'icv_setting_alarm_msg_area'", UserItemView.class);
        areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_whitlight_strength, "field 'icv_setting_alarm_msg_whitlight_strength' and method 'onViewClicked'");
        target.icv_setting_alarm_msg_whitlight_strength = Utils.castView(view, R.id.icv_setting_alarm_msg_whitlight_strength, "field 'icv_setting_alarm_msg_whitlight_strength'", UserItemView.class);
        whiteLightStrengthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_alarmlight_strength, "field 'icv_setting_alarm_msg_alarmlight_strength' and method 'onViewClicked'");
        target.icv_setting_alarm_msg_alarmlight_strength = Utils.castView(view, R.id.icv_setting_alarm_msg_alarmlight_strength, "field 'icv_setting_alarm_msg_alarmlight_strength'", UserItemView.class);
        alarmLightStrengthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views get no listener, so unbind only nulls their fields.
        target.tv_setting_alarm_msg_type = Utils.findRequiredViewAsType(source, R.id.tv_setting_alarm_msg_type, "field 'tv_setting_alarm_msg_type'", TextView.class);
        target.rl_setting_alarm_msg_whitlight = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_msg_whitlight, "field 'rl_setting_alarm_msg_whitlight'", RelativeLayout.class);
        target.rl_setting_alarm_msg_alarmlight = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_msg_alarmlight, "field 'rl_setting_alarm_msg_alarmlight'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingAlarmMsgActivity target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding counts as released for any later unbind call.
        this.target = null;

        // Nulling the activity's fields releases its view references while the activity object
        // lives on. Activity code must not use these fields after unbind.
        target.ll_setting_alarm_msg = null;
        target.sb_setting_alarm_msg_type = null;
        target.sb_setting_alarm_msg_sound = null;
        target.sb_setting_alarm_msg_whitlight = null;
        target.sb_setting_alarm_msg_alarmlight = null;
        target.sb_setting_alarm_msg_ptz = null;
        target.rl_setting_alarm_msg_ptz = null;
        target.rl_setting_alarm_independent_ptz = null;
        target.sb_setting_alarm_independent_ptz = null;
        target.icv_setting_alarm_msg_sound = null;
        target.icv_setting_alarm_msg_sensibility = null;
        target.icv_setting_alarm_msg_timequantum = null;
        target.icv_setting_alarm_msg_area = null;
        target.icv_setting_alarm_msg_whitlight_strength = null;
        target.icv_setting_alarm_msg_alarmlight_strength = null;
        target.tv_setting_alarm_msg_type = null;
        target.rl_setting_alarm_msg_whitlight = null;
        target.rl_setting_alarm_msg_alarmlight = null;

        // Removing each listener drops its captured reference to the activity, and the View field
        // is then nulled. The constructor sets all six fields, so they are non-null here on the
        // first unbind.
        soundView.setOnClickListener(null);
        soundView = null;
        sensibilityView.setOnClickListener(null);
        sensibilityView = null;
        timeQuantumView.setOnClickListener(null);
        timeQuantumView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        whiteLightStrengthView.setOnClickListener(null);
        whiteLightStrengthView = null;
        alarmLightStrengthView.setOnClickListener(null);
        alarmLightStrengthView = null;
    }
}

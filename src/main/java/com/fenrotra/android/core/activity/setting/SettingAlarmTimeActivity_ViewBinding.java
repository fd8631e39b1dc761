/*
 * Butter Knife binding for SettingAlarmTimeActivity. The constructor finds the schedule ListView
 * and the all-day SwitchButton in the given root view and assigns them to the activity's fields,
 * failing if either is missing or of another type; unbind clears them.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingAlarmTimeActivity_ViewBinding implements Unbinder {
    private SettingAlarmTimeActivity target;

    @UiThread
    public SettingAlarmTimeActivity_ViewBinding(SettingAlarmTimeActivity target) {
        // With no root given, binding uses the window's decor view, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingAlarmTimeActivity_ViewBinding(SettingAlarmTimeActivity target, View source) {
        this.target = target;

        target.ll_alarm_time_record_plan_ = Utils.findRequiredViewAsType(source, R.id.ll_alarm_time_record_plan_, "field 'll_alarm_time_record_plan_'", ListView.class);
        target.sb_alarm_time_message_setting = Utils.findRequiredViewAsType(source, R.id.sb_alarm_time_message_setting, "field 'sb_alarm_time_message_setting'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingAlarmTimeActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_alarm_time_record_plan_ = null;
        target.sb_alarm_time_message_setting = null;
    }
}

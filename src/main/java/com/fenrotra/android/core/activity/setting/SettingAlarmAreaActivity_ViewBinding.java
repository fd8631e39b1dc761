/*
 * Connects a SettingAlarmAreaActivity to its layout: each annotated field is filled with the view
 * found by its id, and the delete button and hide toggle are routed to onViewClicked. The views
 * that receive listeners are kept so that unbind can detach the listeners and clear every field.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.area.RectView;

public class SettingAlarmAreaActivity_ViewBinding implements Unbinder {
    private SettingAlarmAreaActivity target;

    private View deleteClickTarget;

    private View hideClickTarget;

    /**
     * Uses the activity window's decor view as the root for the view lookups.
     */
    @UiThread
    public SettingAlarmAreaActivity_ViewBinding(SettingAlarmAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingAlarmAreaActivity_ViewBinding(final SettingAlarmAreaActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type; the string names
        // the field in that error.
        target.alarmarea_tv1 = Utils.findRequiredViewAsType(source, R.id.alarmarea_tv1, "field 'alarmarea_tv1'", TextView.class);
        target.alarmarea_tv2 = Utils.findRequiredViewAsType(source, R.id.alarmarea_tv2, "field 'alarmarea_tv2'", TextView.class);
        target.alarmarea_tv3 = Utils.findRequiredViewAsType(source, R.id.alarmarea_tv3, "field 'alarmarea_tv3'", TextView.class);
        target.alarmarea_tv4 = Utils.findRequiredViewAsType(source, R.id.alarmarea_tv4, "field 'alarmarea_tv4'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.devset_alarmarea_delete, "field 'devset_alarmarea_delete' and method 'onViewClicked'");
        target.devset_alarmarea_delete = Utils.castView(view, R.id.devset_alarmarea_delete, "field 'devset_alarmarea_delete'", Button.class);
        deleteClickTarget = view;
        // The debouncing listener forwards the clicked view to onViewClicked, which tells the two
        // controls apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alarm_line_hide, "field 'tv_hide' and method 'onViewClicked'");
        target.tv_hide = Utils.castView(view, R.id.tv_alarm_line_hide, "field 'tv_hide'", TextView.class);
        hideClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rect_view = Utils.findRequiredViewAsType(source, R.id.rect_view, "field 'rect_view'", RectView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingAlarmAreaActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alarmarea_tv1 = null;
        target.alarmarea_tv2 = null;
        target.alarmarea_tv3 = null;
        target.alarmarea_tv4 = null;
        target.devset_alarmarea_delete = null;
        target.tv_hide = null;
        target.rect_view = null;

        // Listeners are removed so the views no longer refer back to the released activity.
        deleteClickTarget.setOnClickListener(null);
        deleteClickTarget = null;
        hideClickTarget.setOnClickListener(null);
        hideClickTarget = null;
    }
}

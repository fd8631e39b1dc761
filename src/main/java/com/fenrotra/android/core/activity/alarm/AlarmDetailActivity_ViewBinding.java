/*
 * Binds AlarmDetailActivity's views by id and sends clicks on both bottom buttons to its
 * onViewClicked, which branches on view id. The constructor fills every bound field and throws if
 * a view is missing or of the wrong type. The two button views are also kept here so unbind can
 * remove their listeners. unbind nulls each field it set, and a second call throws
 * IllegalStateException.
 */
package com.fenrotra.android.core.activity.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class AlarmDetailActivity_ViewBinding implements Unbinder {

    public AlarmDetailActivity target;
    public View leftButtonView;
    public View rightButtonView;

    public AlarmDetailActivity_ViewBinding(AlarmDetailActivity activity, View source) {

        target = activity;

        activity.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", AppCompatImageView.class);
        activity.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", AppCompatTextView.class);
        activity.tvDevNeckName = Utils.findRequiredViewAsType(source, R.id.tv_dev_neck_name, "field 'tvDevNeckName'", AppCompatTextView.class);
        activity.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", AppCompatTextView.class);
        activity.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", AppCompatTextView.class);

        // Each button is fetched untyped, cast, and stored, so the same instance holds the
        // listener and can be unhooked in unbind.
        View view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        activity.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", LinearLayout.class);
        leftButtonView = view;
        // The anonymous listener captures activity, which is why unbind must clear it from the
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        activity.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", LinearLayout.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // Lookups run in order, so the first missing id throws and leaves every later field
        // unbound.
        activity.rlBottomMenu = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'", RelativeLayout.class);

    }

    @Override
    public void unbind() {

        AlarmDetailActivity activity = target;
        // A null target marks a binding already cleared and stops a second unbind.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        activity.ivPicture = null;
        activity.tvGroupName = null;
        activity.tvDevNeckName = null;
        activity.tvAlarmType = null;
        activity.tvAlarmTime = null;
        activity.btnLeft = null;
        activity.btnRight = null;
        activity.rlBottomMenu = null;

        // Removing the listeners means the views no longer call into, or hold on to, the activity
        // once the fields are cleared.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;

    }
}

package com.fenrotra.android.core.ipcview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.android.core.common.wheel.StrericWheelAdapter;
import com.fenrotra.android.core.common.wheel.WheelView;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.ipcview.beans.TimeSectionForPlan;

import java.util.Locale;

/**
 * Dialog for one time section of the alarm plan: hour and minute wheels for the begin and the end
 * time. Every wheel change is reported with {@code onDataChanged}; OK with the begin before the
 * end writes the times into the given bean and reports it with {@code onDataChangedSetting}, OK
 * with any other range reports {@code onDataChangedError} and leaves the dialog open.
 */
public class TimeSettingDialog {

    /** Results of the dialog. */
    public interface DataCallBack {
        /** The section as the wheels show it now; which: 0 begin, 1 end; hourPos: that side's hour. */
        void onDataChanged(TimeSectionForPlan timePeriod, int whichStartorEnd, int hourPos);

        /** The begin is not before the end. */
        void onDataChangedError();

        /** The chosen section, written into the bean given to {@link #openDialogSetting}. */
        void onDataChangedSetting(SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean taskBean);
    }

    private static final int BEGIN = 0;
    private static final int END = 1;

    private static TimeSettingDialog instance;

    private Dialog dialog;

    public static synchronized TimeSettingDialog getInstance() {
        if (instance == null) {
            instance = new TimeSettingDialog();
        }
        return instance;
    }

    /**
     * Opens the dialog on the bean's begin and end time (an end of 00:00 starts at 23:59).
     */
    public void openDialogSetting(Context context, SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean timeBean,
                                  DataCallBack callBack) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        String[] hours = numbers(24);
        String[] minutes = numbers(60);
        WheelView beginHour = wheel(context, hours, timeBean.begin_hour);
        WheelView beginMin = wheel(context, minutes, timeBean.begin_min);
        boolean noEnd = timeBean.end_hour == 0 && timeBean.end_min == 0;
        WheelView endHour = wheel(context, hours, noEnd ? 23 : timeBean.end_hour);
        WheelView endMin = wheel(context, minutes, noEnd ? 59 : timeBean.end_min);

        beginHour.addChangingListener((w, o, n) -> report(callBack, BEGIN, beginHour, beginMin, endHour, endMin));
        beginMin.addChangingListener((w, o, n) -> report(callBack, BEGIN, beginHour, beginMin, endHour, endMin));
        endHour.addChangingListener((w, o, n) -> report(callBack, END, beginHour, beginMin, endHour, endMin));
        endMin.addChangingListener((w, o, n) -> report(callBack, END, beginHour, beginMin, endHour, endMin));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(beginHour);
        wheels.addView(text(context, ":"));
        wheels.addView(beginMin);
        wheels.addView(text(context, "  \u2014  "));
        wheels.addView(endHour);
        wheels.addView(text(context, ":"));
        wheels.addView(endMin);

        final Dialog d = new Dialog(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> d.dismiss());
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            int begin = beginHour.getCurrentItem() * 60 + beginMin.getCurrentItem();
            int end = endHour.getCurrentItem() * 60 + endMin.getCurrentItem();
            if (begin >= end) {
                callBack.onDataChangedError();
                return;
            }
            timeBean.begin_hour = beginHour.getCurrentItem();
            timeBean.begin_min = beginMin.getCurrentItem();
            timeBean.begin_sec = 0;
            timeBean.end_hour = endHour.getCurrentItem();
            timeBean.end_min = endMin.getCurrentItem();
            timeBean.end_sec = 0;
            d.dismiss();
            callBack.onDataChangedSetting(timeBean);
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(wheels);
        root.addView(buttons);

        d.setContentView(root);
        // The dialog holds the screen's context: drop it once closed.
        d.setOnDismissListener(x -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog = d;
        d.show();
    }

    private static void report(DataCallBack callBack, int which, WheelView beginHour, WheelView beginMin,
                               WheelView endHour, WheelView endMin) {
        TimeSectionForPlan section = new TimeSectionForPlan(beginHour.getCurrentItem(), beginMin.getCurrentItem(),
                endHour.getCurrentItem(), endMin.getCurrentItem());
        int hour = which == BEGIN ? section.beginHour : section.endHour;
        callBack.onDataChanged(section, which, hour);
    }

    private static WheelView wheel(Context context, String[] items, int current) {
        WheelView wheel = new WheelView(context);
        wheel.setAdapter(new StrericWheelAdapter(items));
        wheel.setCyclic(true);
        wheel.setCurrentItem(current);
        return wheel;
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return tv;
    }

    /** "00", "01", ... for 0 to count - 1. */
    private static String[] numbers(int count) {
        String[] out = new String[count];
        for (int i = 0; i < count; i++) {
            out[i] = String.format(Locale.US, "%02d", i);
        }
        return out;
    }
}

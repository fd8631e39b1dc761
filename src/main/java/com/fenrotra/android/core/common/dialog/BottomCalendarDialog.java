/*
 * Shows a month calendar in a bottom sheet with outside taps and back disabled. The constructor
 * builds the sheet once; show(date) opens it and, after layout, records that date and jumps the
 * calendar to it. Paging with the arrow icons rewrites both month labels and reports the new year
 * and month to OnMonthChangedListener. Picking a day other than the recorded one reports its
 * timestamp to OnClickListener and closes the sheet, and highPointPainter marks given days on the
 * main thread.
 */
package com.fenrotra.android.core.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.calendar.HighPointPainter;
import com.fenrotra.android.core.ipcview.utils.TimeUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.necer.calendar.Miui9Calendar;
import com.necer.enumeration.CheckModel;
import com.necer.painter.InnerPainter;

import java.util.List;

public class BottomCalendarDialog implements View.OnClickListener {
    private final static String TAG = "BottomCalendarDialog";
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;

    ImageView closeView;
    TextView dateView;
    TextView monthView;
    ImageView lastPagerView;
    ImageView nextPagerView;
    Miui9Calendar calendar;
    /**
     * Day opened by show, compared as yyyy-MM-dd text; null until the first show posts it.
     */
    private String curDate;
    /**
     * Last handled year/month text, used to drop repeated month events for the same month.
     */
    private String lastChangeMonth;

    private OnClickListener onClickListener;
    private OnMonthChangedListener onMonthChangedListener;

    public BottomCalendarDialog(Context context) {
        this.context = context;
        initBottomSheet();
    }

    private int getWindowHeight() {
        // Three quarters of the screen height
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        // Integer division drops the remainder, e.g. 2001 pixels gives 2001 - 500 = 1501.
        return height - (height / 4);
    }

    private void initBottomSheet() {
        if (bottomSheetDialog == null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_calendar, null, false);
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            // Neither an outside tap nor back closes the sheet, leaving the close icon and a day
            // pick as the user's exits.
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(view);

            closeView = view.findViewById(R.id.iv_close);
            closeView.setOnClickListener(this);
            monthView = view.findViewById(R.id.tv_month);
            dateView = view.findViewById(R.id.tv_date);
            lastPagerView = view.findViewById(R.id.iv_last_pager);
            nextPagerView = view.findViewById(R.id.iv_next_pager);
            calendar = view.findViewById(R.id.miui9Calendar);

            initCalendar();

            // The content view only has a parent after setContentView, so the behavior must be
            // looked up after that call.
            mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            mDialogBehavior.setPeekHeight(getWindowHeight());
            // Posting with zero delay defers toToday until the queued layout work has run, instead
            // of calling it mid-setup.
            calendar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    calendar.toToday();
                }
            }, 0);
        }

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet dragged fully hidden is dismissed and reset to collapsed, so the next
                // show does not open already hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN
                ) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        lastPagerView.setOnClickListener(view -> calendar.toLastPager());
        nextPagerView.setOnClickListener(view -> calendar.toNextPager());

    }

    private void initCalendar() {
        calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        calendar.setEnableCalendarViewSlide(false);
        calendar.setEnableChildViewSlide(false);

        calendar.setOnMonthChangedListener((year, month, localDate) -> {
            StringBuilder date = new StringBuilder();
            // Builds unpadded text such as <year>/7 for month 7; the same string goes to both
            // labels.
            date.append(year).append("/").append(month);
            if (date.toString().equals(lastChangeMonth)) {
                return;
            }
            // Only events that carry a date update lastChangeMonth, so a null-date event does not
            // block a later real one for that month.
            if (localDate != null) {
                lastChangeMonth = date.toString();
                monthView.setText(date.toString());
                dateView.setText(date.toString());
                if (onMonthChangedListener != null) {
                    onMonthChangedListener.monthChanged(year, month);
                }
                LogUtils.info(TAG, "onMonthChange " + date.toString());
            }
        });
        calendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
            if (localDate == null) {
                LogUtils.error(TAG, "onCalendarChange localDate is null.");
                return;
            }
            long startTime = localDate.toDate().getTime();
            // Formatted as yyyy-MM-dd so it can be compared with curDate, which show must pass in
            // that same form.
            String date = TimeUtil.timeStampToDate(startTime, "yyyy-MM-dd");
            // Nothing fires before show has set curDate, and reselecting curDate itself, such as
            // the day show jumped to, is ignored; the sheet only closes when a listener is set.
            if (curDate != null) {
                if (!curDate.equals(date)) {
                    LogUtils.info(TAG, "setOnCalendarChangedListener " + year + "年" + month + "月   当前页面选中 " + localDate + ", startTime " + startTime);

                    if (onClickListener != null) {
                        onClickListener.onClick(startTime);
                        dismiss();
                    }
                }
            }
        });
    }

    public void dismiss() {
        if (bottomSheetDialog == null) {
            return;
        }
        // Calling dismiss on a hidden or never-shown sheet does nothing.
        if (!bottomSheetDialog.isShowing()) {
            return;
        }
        bottomSheetDialog.dismiss();
    }

    public void highPointPainter(List<String> strings, boolean isRefresh) {
        // Runs on the main thread, so callers may pass data from a background thread; each call
        // installs a brand-new painter, with isRefresh choosing addPointList over setPointList.
        AppExecutors.mainThread().execute(() -> {
            InnerPainter painter = new HighPointPainter(context, calendar);
            if (isRefresh) {
                painter.addPointList(strings);
            } else {
                painter.setPointList(strings);
            }

            calendar.setCalendarPainter(painter);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener;
    }

    public void show(String date) {
        if (bottomSheetDialog == null) {
            return;
        }
        bottomSheetDialog.show();
        // Posted so curDate and the jump apply after the sheet is shown; curDate is set first so
        // the jump's own selection is compared against it.
        calendar.post(() -> {
            this.curDate = date;
            calendar.jumpDate(date);
        });
    }

    public interface OnClickListener {
        void onClick(long startTime);
    }

    public interface OnMonthChangedListener {
        void monthChanged(int year, int month);
    }
}

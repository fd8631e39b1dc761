/*
 * Replacement for NCalendar's Miui9Calendar: a month/week calendar view. It puts a grid of day
 * cells (Sunday first, drawn by its InnerPainter) above any children given in the layout, turns
 * pages by month or by week, selects a day when tapped or jumped to, and reports the page and the
 * selected day (a joda-time LocalDate) to its listeners.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnMonthChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * In this stub a fling turns the page or folds between month and week at once, with no drag
 * following the finger and no animation, unlike NCalendar, whose month and week pages slide as
 * ViewPagers and whose fold moves with the scroll.
 */
public class Miui9Calendar extends LinearLayout {

    private static final int ROW_HEIGHT_DP = 48;
    private static final DateTimeFormatter DAY_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd");

    private final DayGrid grid;
    private InnerPainter painter;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private CalendarState state = CalendarState.MONTH;
    private boolean calendarViewSlide = true;
    private boolean childViewSlide = true;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnMonthChangedListener onMonthChangedListener;

    /** First day of the month shown (month state) or the Sunday of the week shown (week state). */
    private LocalDate pageStart;
    private LocalDate selected;
    private int reportedYear;
    private int reportedMonth;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        painter = new InnerPainter(context, this);
        LocalDate today = LocalDate.now();
        pageStart = firstDayOfMonth(today);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            selected = today;
        }
        reportedYear = pageStart.getYear();
        reportedMonth = pageStart.getMonthOfYear();
        grid = new DayGrid(context);
        addView(grid, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // ---- settings ----

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_UNCHECKED) {
            selected = null;
        } else if (selected == null) {
            selected = defaultCheckOnPage();
        }
        grid.invalidate();
    }

    /** Whether a horizontal swipe on the days turns the page. */
    public void setEnableCalendarViewSlide(boolean enable) {
        this.calendarViewSlide = enable;
    }

    /** Whether a vertical swipe on the days folds the month to a week and back. */
    public void setEnableChildViewSlide(boolean enable) {
        this.childViewSlide = enable;
    }

    public void setCalendarPainter(InnerPainter painter) {
        this.painter = painter;
        grid.invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.onMonthChangedListener = listener;
    }

    public CalendarState getCalendarState() {
        return state;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (grid != null) {
            grid.invalidate();
        }
    }

    // ---- navigation ----

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    /** Selects the day "yyyy-MM-dd" and shows its page; other text is ignored. */
    public void jumpDate(String formatDate) {
        LocalDate date = parse(formatDate);
        if (date != null) {
            select(date, DateChangeBehavior.API);
        }
    }

    public void toNextPager() {
        turnPage(1);
    }

    public void toLastPager() {
        turnPage(-1);
    }

    public void toWeek() {
        if (state == CalendarState.WEEK) {
            return;
        }
        state = CalendarState.WEEK;
        LocalDate anchor = selected != null && isSameMonth(selected, pageStart)
                ? selected : pageStart;
        if (anchor == pageStart && isSameMonth(LocalDate.now(), pageStart)) {
            anchor = LocalDate.now();
        }
        pageStart = firstDayOfWeek(anchor);
        pageChanged(DateChangeBehavior.API);
    }

    public void toMonth() {
        if (state == CalendarState.MONTH) {
            return;
        }
        state = CalendarState.MONTH;
        pageStart = firstDayOfMonth(pageAnchor());
        pageChanged(DateChangeBehavior.API);
    }

    private void turnPage(int direction) {
        if (state == CalendarState.MONTH) {
            pageStart = firstDayOfMonth(pageStart.plusMonths(direction));
        } else {
            pageStart = pageStart.plusDays(7 * direction);
        }
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && !inPage(selected)) {
            selected = defaultCheckOnPage();
        }
        pageChanged(DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        if (!inPage(date)) {
            pageStart = state == CalendarState.MONTH
                    ? firstDayOfMonth(date) : firstDayOfWeek(date);
        }
        pageChanged(behavior);
    }

    /** Today when it is on the page, else the selected day of month moved onto the page. */
    private LocalDate defaultCheckOnPage() {
        LocalDate today = LocalDate.now();
        if (inPage(today)) {
            return today;
        }
        if (state == CalendarState.WEEK) {
            return pageStart;
        }
        int day = selected == null ? 1 : selected.getDayOfMonth();
        return new LocalDate(pageStart.getYear(), pageStart.getMonthOfYear(),
                Math.min(day, lengthOfMonth(pageStart)));
    }

    private boolean inPage(LocalDate date) {
        if (date == null) {
            return false;
        }
        if (state == CalendarState.MONTH) {
            return isSameMonth(date, pageStart);
        }
        return date.compareTo(pageStart) >= 0 && date.compareTo(pageStart.plusDays(6)) <= 0;
    }

    /** The day that names the page: the selected day when shown, else the page's first day. */
    private LocalDate pageAnchor() {
        return inPage(selected) ? selected : pageStart;
    }

    private void pageChanged(DateChangeBehavior behavior) {
        grid.requestLayout();
        grid.invalidate();
        LocalDate anchor = pageAnchor();
        int year = anchor.getYear();
        int month = anchor.getMonthOfYear();
        // A tap within the month keeps the month; anything else is reported (listeners skip
        // repeats).
        boolean monthChanged = year != reportedYear || month != reportedMonth;
        if (monthChanged || behavior != DateChangeBehavior.CLICK) {
            reportedYear = year;
            reportedMonth = month;
            if (onMonthChangedListener != null) {
                onMonthChangedListener.onMonthChange(year, month, anchor);
            }
        }
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, year, month,
                    inPage(selected) ? selected : null, behavior);
        }
    }

    // ---- the grid of days ----

    private int rowCount() {
        if (state == CalendarState.WEEK) {
            return 1;
        }
        int leading = pageStart.getDayOfWeek() % 7;
        return (leading + lengthOfMonth(pageStart) + 6) / 7;
    }

    private LocalDate firstCell() {
        return state == CalendarState.WEEK ? pageStart : firstDayOfWeek(pageStart);
    }

    // ---- days (joda-time counts months 1-12 and weekdays Monday = 1 ... Sunday = 7) ----

    private static LocalDate firstDayOfMonth(LocalDate date) {
        return date.withDayOfMonth(1);
    }

    /** The Sunday that starts this date's week. */
    private static LocalDate firstDayOfWeek(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    private static int lengthOfMonth(LocalDate date) {
        return date.dayOfMonth().getMaximumValue();
    }

    private static boolean isSameMonth(LocalDate date, LocalDate other) {
        return other != null && date.getYear() == other.getYear()
                && date.getMonthOfYear() == other.getMonthOfYear();
    }

    /** Reads "yyyy-MM-dd" (zero padding optional); null when the text is not a date. */
    private static LocalDate parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return DAY_FORMAT.parseLocalDate(text.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private class DayGrid extends View {

        private final RectF cell = new RectF();
        private final GestureDetector gestures;

        DayGrid(Context context) {
            super(context);
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    LocalDate date = dateAt(e.getX(), e.getY());
                    if (date != null) {
                        select(date, DateChangeBehavior.CLICK);
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (Math.abs(vx) > Math.abs(vy)) {
                        if (calendarViewSlide) {
                            turnPage(vx < 0 ? 1 : -1);
                            return true;
                        }
                    } else if (childViewSlide) {
                        if (vy < 0) {
                            toWeek();
                        } else {
                            toMonth();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }

        private float rowHeight() {
            return ROW_HEIGHT_DP * getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(rowHeight() * rowCount());
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cellWidth = getWidth() / 7f;
            float rowHeight = rowHeight();
            LocalDate today = LocalDate.now();
            LocalDate date = firstCell();
            int rows = rowCount();
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < 7; column++) {
                    cell.set(column * cellWidth, row * rowHeight, (column + 1) * cellWidth,
                            (row + 1) * rowHeight);
                    painter.drawDay(canvas, cell, date, inPage(date), date.equals(today),
                            date.equals(selected));
                    date = date.plusDays(1);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestures.onTouchEvent(event) || super.onTouchEvent(event);
        }

        private LocalDate dateAt(float x, float y) {
            if (getWidth() == 0 || x < 0 || y < 0) {
                return null;
            }
            int column = Math.min(6, (int) (x / (getWidth() / 7f)));
            int row = (int) (y / rowHeight());
            if (row >= rowCount()) {
                return null;
            }
            return firstCell().plusDays(row * 7 + column);
        }
    }
}

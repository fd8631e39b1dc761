/*
 * Replacement for NCalendar's InnerPainter: draws one day cell of Miui9Calendar: the day number,
 * a filled circle behind the selected day, today in the accent colour, days outside the page
 * greyed, and a small dot under the days in the point list ("yyyy-MM-dd" strings). Days are
 * joda-time LocalDates, as the calendar hands them out. Subclasses change the protected colours
 * or override the draw steps.
 */
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.Miui9Calendar;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InnerPainter {

    private static final DateTimeFormatter DAY_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd");

    protected final Context context;
    protected final Miui9Calendar calendar;

    protected int accentColor = Color.parseColor("#2E7CF6");
    protected int textColor = Color.parseColor("#333333");
    protected int otherPageTextColor = Color.parseColor("#C7C7C7");
    protected int checkedTextColor = Color.WHITE;
    protected int pointColor = Color.parseColor("#2E7CF6");
    protected float textSize;
    protected float pointRadius;
    protected float checkedRadius;

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Set<LocalDate> points = new HashSet<>();

    public InnerPainter(Context context, Miui9Calendar calendar) {
        this.context = context;
        this.calendar = calendar;
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        textSize = 15 * scaledDensity;
        pointRadius = 2.5f * density;
        checkedRadius = 17 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setStyle(Paint.Style.FILL);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /** Marks exactly these days (replaces the earlier marks). */
    public void setPointList(List<String> pointList) {
        points.clear();
        addPointList(pointList);
    }

    /** Marks these days as well. */
    public void addPointList(List<String> pointList) {
        if (pointList != null) {
            for (String text : pointList) {
                LocalDate date = parse(text);
                if (date != null) {
                    points.add(date);
                }
            }
        }
        calendar.invalidate();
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

    public boolean hasPoint(LocalDate date) {
        return points.contains(date);
    }

    /**
     * Draws the cell rect for date. inPage is false for the days of the neighbouring months that
     * fill the first and last rows of a month page.
     */
    public void drawDay(Canvas canvas, RectF rect, LocalDate date, boolean inPage,
                        boolean isToday, boolean isChecked) {
        if (isChecked) {
            drawChecked(canvas, rect);
        }
        drawNumber(canvas, rect, date, inPage, isToday, isChecked);
        if (hasPoint(date)) {
            drawPoint(canvas, rect, inPage, isChecked);
        }
    }

    protected void drawChecked(Canvas canvas, RectF rect) {
        circlePaint.setColor(accentColor);
        float radius = Math.min(checkedRadius, Math.min(rect.width(), rect.height()) / 2f);
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, circlePaint);
    }

    protected void drawNumber(Canvas canvas, RectF rect, LocalDate date, boolean inPage,
                              boolean isToday, boolean isChecked) {
        int color;
        if (isChecked) {
            color = checkedTextColor;
        } else if (!inPage) {
            color = otherPageTextColor;
        } else if (isToday) {
            color = accentColor;
        } else {
            color = textColor;
        }
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(isToday);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), baseline,
                textPaint);
    }

    protected void drawPoint(Canvas canvas, RectF rect, boolean inPage, boolean isChecked) {
        int color = inPage ? pointColor : otherPageTextColor;
        pointPaint.setColor(isChecked ? checkedTextColor : color);
        float y = rect.centerY() + Math.min(checkedRadius, rect.height() / 2f) * 0.65f;
        canvas.drawCircle(rect.centerX(), y, pointRadius, pointPaint);
    }
}

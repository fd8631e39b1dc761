package com.fenrotra.android.core.common.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.necer.calendar.Miui9Calendar;
import com.necer.painter.InnerPainter;

/**
 * Calendar painter that marks the days holding alarm events (the point list) with a larger dot in
 * a warning colour, so they stand out from the plain day numbers.
 */
public class HighPointPainter extends InnerPainter {

    private static final int HIGH_POINT_COLOR = Color.parseColor("#FF5722");

    public HighPointPainter(Context context, Miui9Calendar calendar) {
        super(context, calendar);
        pointColor = HIGH_POINT_COLOR;
        pointRadius = pointRadius * 1.4f;
    }

    @Override
    protected void drawPoint(Canvas canvas, RectF rect, boolean inPage, boolean isChecked) {
        // On the checked day the dot is drawn white over the filled circle by the base painter;
        // elsewhere it keeps the warning colour, dimmed outside the shown month.
        if (isChecked) {
            super.drawPoint(canvas, rect, inPage, true);
            return;
        }
        pointPaint.setColor(HIGH_POINT_COLOR);
        pointPaint.setAlpha(inPage ? 255 : 110);
        float y = rect.centerY() + Math.min(checkedRadius, rect.height() / 2f) * 0.65f;
        canvas.drawCircle(rect.centerX(), y, pointRadius, pointPaint);
        pointPaint.setAlpha(255);
    }
}

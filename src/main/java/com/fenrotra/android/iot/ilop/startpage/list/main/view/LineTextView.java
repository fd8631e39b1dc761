/*
 * A TextView that draws its own text and then rules lines under the part that follows the first
 * string. It lays out the location_failed string alone and joined with location_failed_again, at a
 * fixed 16sp size and the full canvas width. The line begins where the first string's last line
 * ends and runs to the end of each following line of the joined string. Each line sits at the
 * bottom edge of its text row.
 */
package com.fenrotra.android.iot.ilop.startpage.list.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrotra.android.R;

public class LineTextView extends AppCompatTextView {
    private TextPaint textPaint = new TextPaint();
    private Paint paint = new Paint();
    /**
     * Display scaledDensity is snapped up to the next of 1, 1.5, 2 or 3; values above 3 pass
     * through unchanged. For example, 2.625 becomes 3 and 1.2 becomes 1.5.
     */
    private static float getScale(Context context) {
        return findScale(context.getResources().getDisplayMetrics().scaledDensity);
    }
    private static float findScale(float scale) {
        if (scale <= 1) {
            scale = 1;
        } else if (scale <= 1.5) {
            scale = 1.5f;
        } else if (scale <= 2) {
            scale = 2;
        } else if (scale <= 3) {
            scale = 3;
        }
        return scale;
    }
    /**
     * sp转成px
     */
    public static int sp2px(Context context, float spValue) {
        // The added 0.5 rounds to the nearest pixel before the cast truncates. At scale 3, 16sp
        // gives 16 * 3 + 0.5 = 48.5, which becomes 48px.
        return (int) (spValue * getScale(context) + 0.5f);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(getTextColors().getDefaultColor());
        textPaint.setStyle(Paint.Style.FILL);
        // Both StaticLayouts are measured with this paint, so the underline ends follow 16sp text
        // at the bucketed scale rather than the view's own text size.
        textPaint.setTextSize(sp2px(getContext(), 16));
        String Value1 = getResources().getString(R.string.location_failed);
        String Value2 = getResources().getString(R.string.location_failed)+getResources().getString(R.string.location_failed_again);
        StaticLayout layout1 = new StaticLayout(Value1, textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        StaticLayout layout2 = new StaticLayout(Value2, textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int linesView1 = layout1.getLineCount();//第一行的内容需要的行数
        int linesView2 = getLineCount();//总共的行数
        paint.setColor(getTextColors().getDefaultColor());
        paint.setStrokeWidth(3f);
        // The loop starts at the first string's last line, linesView1 - 1, and stops at the view's
        // total line count. On that first line, drawing starts at the width the first string
        // already fills, so only the appended text is underlined. Each later line starts at x = 0.
        for (int i = (linesView1 - 1); i < linesView2; i++) {
            //i是从0开始 linesView1从1开始计数
            float x_start = i == linesView1 - 1 ? layout1.getLineWidth(linesView1 - 1) : 0;
            // Multiplying the row height by (i + 1) puts the line at the bottom of row i. With a
            // line height of 50px, row 0 is drawn at y = 50.
            float startY = getLineHeight() * (i + 1);
            float x_end = layout2.getLineWidth(i);
            float endY = (getLineHeight() * (i + 1));
            canvas.drawLine(x_start, startY, x_end, endY, paint);
        }
    }

    public LineTextView(Context context) {
        super(context);
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

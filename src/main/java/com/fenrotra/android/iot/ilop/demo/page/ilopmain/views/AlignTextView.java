package com.fenrotra.android.iot.ilop.demo.page.ilopmain.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with justified text: every line of a paragraph except its last is stretched to the full
 * width by spreading the spare space evenly between its characters. Used for long agreement texts
 * that mix Chinese and Latin characters.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float left = getTotalPaddingLeft();
        float top = getTotalPaddingTop();
        float width = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float baseline = top + layout.getLineBaseline(i);
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            String visible = line.replace("\n", "");
            // Trailing spaces stay out of the stretched line.
            String trimmed = visible.replaceAll("\\s+$", "");
            if (paragraphEnd || trimmed.length() < 2) {
                canvas.drawText(visible, left, baseline, paint);
                continue;
            }
            float gap = (width - paint.measureText(trimmed)) / (trimmed.length() - 1);
            float x = left;
            for (int c = 0; c < trimmed.length(); c++) {
                String ch = String.valueOf(trimmed.charAt(c));
                canvas.drawText(ch, x, baseline, paint);
                x += paint.measureText(ch) + gap;
            }
        }
    }
}

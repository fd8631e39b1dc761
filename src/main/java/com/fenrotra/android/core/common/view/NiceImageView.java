/*
 * Clips the image to a circle or a rounded rectangle and strokes a border along the same outline.
 * onSizeChanged rebuilds the clip path and stores the shape's bounds in area. onDraw then clips,
 * draws the image, restores the canvas and draws the border on top. Until the first size change
 * the path is empty, so the image draws without a clip.
 */
package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrotra.android.R;

/**
 * ImageView cut to a rounded rectangle, or to a circle, with an optional border line along the
 * outline.
 * <p>
 * Attributes: {@code is_circle}, {@code corner_radius}, {@code border_width_},
 * {@code border_color_}.
 */
public class NiceImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF area = new RectF();
    private final RectF line = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isCircle;
    private float cornerRadius;
    private float borderWidth;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shape and the border are read once here and nothing later in this class changes
        // them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, defStyleAttr, 0);
        isCircle = a.getBoolean(R.styleable.NiceImageView_is_circle, false);
        cornerRadius = a.getDimension(R.styleable.NiceImageView_corner_radius, 0);
        borderWidth = a.getDimension(R.styleable.NiceImageView_border_width_, 0);
        borderPaint.setColor(a.getColor(R.styleable.NiceImageView_border_color_, 0xFFFFFFFF));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        if (isCircle) {
            // A circle uses the shorter side: a 200x120 view gives r = 60 and an area from 40 to
            // 160 across and 0 to 120 down.
            float r = Math.min(w, h) / 2f;
            area.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
            clipPath.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        } else {
            area.set(0, 0, w, h);
            clipPath.addRoundRect(area, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
        // The canvas is restored before the border is drawn so the clip path does not cut the
        // stroke.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            // The line is inset by half the stroke so the whole stroke falls inside area; a 4 px
            // border is inset 2 px on each side.
            line.set(area.left + half, area.top + half, area.right - half, area.bottom - half);
            if (isCircle) {
                canvas.drawOval(line, borderPaint);
            } else {
                // The corner radius shrinks by the same half so the stroke follows the clipped
                // curve. It stops at 0 once the border is wider than twice the corner radius.
                float r = Math.max(0, cornerRadius - half);
                canvas.drawRoundRect(line, r, r, borderPaint);
            }
        }
    }
}

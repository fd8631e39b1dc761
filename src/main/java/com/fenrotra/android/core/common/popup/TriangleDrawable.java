/*
 * Paints a filled triangle that spans its bounds. Each draw rebuilds one reused path from the
 * current bounds and the direction fixed at construction. The flat side lies along the edge
 * opposite the point, and the tip sits at the middle of the facing edge. Colour, alpha and colour
 * filter all live in the one paint.
 */
package com.fenrotra.android.core.common.popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Filled triangle that fills its bounds and points one way; used as the little arrow that joins a
 * popup to its anchor.
 */
public class TriangleDrawable extends Drawable {

    /** Points up. */
    public static final int TOP = 12;
    /** Points down. */
    public static final int BOTTOM = 13;
    /** Points left. */
    public static final int LEFT = 14;
    /** Points right. */
    public static final int RIGHT = 15;

    /**
     * Any value other than the four constants falls through to the default branch and draws
     * pointing up.
     */
    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    /**
     * @param arrowDirection {@link #TOP}, {@link #BOTTOM}, {@link #LEFT} or {@link #RIGHT}
     * @param bgColor        fill colour
     */
    public TriangleDrawable(int arrowDirection, int bgColor) {
        this.arrowDirection = arrowDirection;
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Example: with bounds (0, 0, 20, 10) and BOTTOM, the corners are (0, 0) and (20, 0) and
        // the tip is (10, 10).
        Rect b = getBounds();
        path.reset();
        switch (arrowDirection) {
            case BOTTOM:
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
                break;
            case LEFT:
                path.moveTo(b.right, b.top);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.left, b.exactCenterY());
                break;
            case RIGHT:
                path.moveTo(b.left, b.top);
                path.lineTo(b.left, b.bottom);
                path.lineTo(b.right, b.exactCenterY());
                break;
            case TOP:
            default:
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // invalidateSelf asks the host to redraw so the new alpha shows at once.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the parts of the bounds outside the triangle stay
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}

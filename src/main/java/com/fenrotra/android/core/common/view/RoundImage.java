/*
 * Image view that clips its drawing to a rounded rectangle before the image is painted. onLayout
 * records the laid-out size, and onDraw uses it to build a path whose corner radius, given in dp,
 * is converted to px and capped at half the shorter side.
 */
package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;

/**
 * 可自定义圆角的ImageView
 */
public class RoundImage extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Width and height in px, refreshed on each layout; both stay 0 until the first layout, so
     * clipping is skipped before then.
     */
    float viewWidth;

    float viewHeight;
    Path clipPath;

    int cornerRadius;


    public RoundImage(Context context) {
        this(context, null);
    }

    public RoundImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // The chained three-argument constructor has already read this value. imgRadius
        // defaults to 10 and is treated as dp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImage);
        cornerRadius = a.getInt(R.styleable.RoundImage_imgRadius, 10);
        a.recycle();
    }

    public RoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImage);
        cornerRadius = a.getInt(R.styleable.RoundImage_imgRadius, 10);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //当宽高小于12px的时候，圆角就有点多余了
        if (viewWidth > 12 && viewHeight > 12) {
            if (null == clipPath) {
                clipPath = new Path();
            }
            // The path is reused across draws but rebuilt every time, so size changes are picked
            // up.
            clipPath.reset();
            // Example: cornerRadius 10 at density 3 gives 30 px; in a 100 by 40 view the cap is 40
            // / 2 = 20, so each corner uses 20. Each corner is a quadratic curve with the view
            // corner as its control point.
            int radius = AppUtils.dip2px(GlobalContextUtil.get(), cornerRadius);
            radius = (int) Math.min(radius, Math.min(viewWidth, viewHeight) / 2);
            // 起点
            clipPath.moveTo(radius, 0);
            // 上横线
            clipPath.lineTo(viewWidth - radius, 0);
            // 右上角圆角
            clipPath.quadTo(viewWidth, 0, viewWidth, radius);
            // 右竖线
            clipPath.lineTo(viewWidth, viewHeight - radius);
            // 右下角圆角
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            // 下横线
            clipPath.lineTo(radius, viewHeight);
            // 左下角圆角
            clipPath.quadTo((float) 0, viewHeight, (float) 0, viewHeight - radius);
            // 左竖线
            clipPath.lineTo((float) 0, (float) radius);
            // 左上角圆角
            clipPath.quadTo((float) 0, 0, radius, 0);
            // 切成圆角
            canvas.clipPath(clipPath);
        }
        // Runs after clipPath so the image drawing is confined to the rounded shape.
        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}

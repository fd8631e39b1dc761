/*
 * Draws a circular progress indicator: a full background circle, then a progress arc on top that
 * starts at twelve o'clock and sweeps clockwise in proportion to current progress over the
 * maximum. onMeasure stores the measured size in width and height, which both draw steps read.
 * Each setter stores its value and calls postInvalidate so the next onDraw repaints. One Paint is
 * shared by both draw steps and reset after each, so color, stroke and shader settings do not
 * carry over from one step to the other.
 */
package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.fenrotra.android.core.utils.AppUtils;

//进度条
public class RingProgressBar extends View {

    /**
     * 底部圆环颜色
     */
    private int mBgRingColor = Color.BLACK;
    /**
     * 进度圆环颜色
     */
    private int mProgressRingColor = Color.RED;
    /**
     * 底部圆环宽度
     */
    private int mBgRingWidth = 20;
    /**
     * 进度环宽度
     */
    private int mProgressRingWidth = 20;

    /**
     * 总进度
     */
    private int mMax = 100;
    /**
     * 当前进度
     */
    private int mCurrentProgress = 0;

    /**
     * 画笔
     */
    private Paint mPaint;

    /**
     * Measured size in px, set in onMeasure; the background circle and the progress arc bounds are
     * computed from these.
     */
    private int width = 0;
    private int height = 0;
    /**
     * 是否按照渐变色范围渲染进度环
     */
    private boolean mIsGradientColors = false;
    /**
     * 所有渐变颜色
     */
    private int[] mGradientColors;
    /**
     * 所有渐变颜色在环上的位置
     */
    private float[] mGradientColorsPositions;


    private int dip2px(float dpValue) {
        return AppUtils.dip2px(dpValue);
    }

    public RingProgressBar(Context context) {
        super(context);
        mPaint = new Paint();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mPaint = new Paint();
    }

    /**
     * 绘制底部圆环
     *
     * @param canvas 画布
     */
    private void drawBgRing(Canvas canvas) {
        mPaint.setColor(mBgRingColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBgRingWidth);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setAntiAlias(true);  //消除锯齿
        // The radius subtracts the stroke width so the stroke, which is centered on the circle,
        // stays inside the view: width 200 and stroke 20 give radius 90, spanning 10 to 190 px
        // horizontally.
        canvas.drawCircle(width / 2, height / 2, (width - mBgRingWidth) / 2, mPaint);
        mPaint.reset();
    }

    /**
     * 绘制进度圆环
     *
     * @param canvas 画布
     */
    private void drawProgressRing(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        if(mIsGradientColors) {
            // SweepGradient colors start at three o'clock; rotating its matrix 270 degrees about
            // the center moves that start to twelve o'clock, where the arc begins.
            SweepGradient gradient = new SweepGradient(centerX, centerY, mGradientColors, mGradientColorsPositions);
            Matrix matrix = new Matrix();
            matrix.preRotate(270, centerX, centerY);
            gradient.setLocalMatrix(matrix);
            mPaint.setShader(gradient);
        } else {
            mPaint.setColor(mProgressRingColor);
        }

        mPaint.setStrokeWidth(mProgressRingWidth);
        mPaint.setAntiAlias(true);
        RectF rectF = new RectF();
        // Bounds are inset by half the stroke width so the round-capped stroke is not cut at the
        // view edges; with width 200 and stroke 20 the oval spans 10 to 190.
        rectF.left = 0 + mProgressRingWidth / 2;
        rectF.right = width - mProgressRingWidth / 2;
        rectF.top = 0 + mProgressRingWidth / 2;
        rectF.bottom = height - mProgressRingWidth / 2;

        //根据进度计算在圆环的位置
        float radio = mCurrentProgress < mMax ? mCurrentProgress * (360.0F / mMax) : 360;
        // Sweep in degrees: progress 25 of max 100 gives 25 * 3.6 = 90, a quarter ring clockwise
        // from 270 (twelve o'clock); any progress at or above max draws the full 360.
        canvas.drawArc(rectF, 270, radio, false, mPaint);
        // Clears the shader as well as the color; otherwise a gradient shader would override the
        // plain color set in drawBgRing on the next frame.
        mPaint.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background goes first so the progress arc is painted over it.
        drawBgRing(canvas);
        drawProgressRing(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever the measure mode, so under wrap_content the view takes the
        // parent's size limit.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 设置底部圆环
     *
     * @param bgRingColor 底部颜色
     * @param bgRingWidth 底部宽度
     */
    public void setBgRing(@ColorInt int bgRingColor, int bgRingWidth) {
        mBgRingColor = bgRingColor;
        // Width arrives in dp and is stored in px; postInvalidate lets these setters be called off
        // the UI thread.
        mBgRingWidth = dip2px(bgRingWidth);
        postInvalidate();
    }

    /**
     * 设置总进度
     *
     * @param max 总进度
     */
    public void setMax(int max) {
        mMax = max;
        postInvalidate();
    }

    /**
     * 设置当前进度
     *
     * @param progress 当前进度
     */
    public void setProgress(int progress) {
        mCurrentProgress = progress;
        postInvalidate();
    }

    /**
     * 设置进度条
     *
     * @param color 进度颜色
     * @param width 进度宽度
     */
    public void setProgressRing(@ColorInt int color, int width) {
        mProgressRingColor = color;
        mProgressRingWidth = dip2px(width);
        // Returns to the plain color; the gradient shows again only after the gradient overload is
        // called.
        mIsGradientColors = false;
        postInvalidate();
    }

    /**
     * 设置渐变颜色
     *
     * @param color 所有渐变颜色
     * @param width 进度宽度
     * @param position 所有渐变颜色在环上的位置
     */
    public void setProgressRing(int width, int[] color, float[] position) {
        mProgressRingWidth = dip2px(width);
        // Colors and positions are handed to SweepGradient on every draw; positions, when given,
        // must match colors in length and run from 0 to 1.
        mIsGradientColors = true;
        this.mGradientColors = color;
        this.mGradientColorsPositions = position;
        postInvalidate();
    }
}

/*
 * A RecyclerView that stretches a header image when the user drags down while the list sits at its
 * top, then animates the image back on release. On touch, onTouchEvent records the image's
 * unstretched size and its parent's height, and turns downward drag distance into extra width.
 * setZoom grows the image and its parent by the same ratio. setZoomView must be called first;
 * until then touches go straight to RecyclerView.
 */
package com.fenrotra.android.core.text;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomRecyclerView extends RecyclerView {
    /**
     * Fraction of finger travel that becomes extra width: a 100 px drag adds 30 px.
     */
    private float mScrollRate = 0.3f;
    /**
     * Milliseconds of return animation per pixel of extra width, so 200 px extra takes 60 ms.
     */
    private float mReplyRate = 0.3f;
    private float mFirstPosition = 0;
    /**
     * True while a drag is stretching the image, which keeps mFirstPosition fixed until release.
     */
    private Boolean mScaling = false;
    private int mZoomViewHeight;
    private int mZoomViewWidth;
    private int mViewParentHeight;
    private View mZoomView;
    LinearLayoutManager layoutManager;

    @SuppressWarnings("unused")
    public ZoomRecyclerView(Context context) {
        super(context);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 还原图片
     */
    private void replyImage() {
        // dw is how far the current width exceeds the original, and animating it to 0 through
        // setZoom shrinks the image and its parent together.
        float dw = mZoomView.getMeasuredWidth() - mZoomViewWidth;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(dw, 0).setDuration((long) (dw * mReplyRate));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * 手势处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(null != mZoomView) {
            //获取imageView控件原始宽高
            if (mZoomViewWidth <= 0 || mZoomViewHeight <= 0) {
                mZoomViewWidth = mZoomView.getMeasuredWidth();
                mZoomViewHeight = mZoomView.getMeasuredHeight();
            }
            //获取图标父View原始高度
            if (mViewParentHeight <= 0) {
                try {
                    // Reads the parent's layout height, not its measured height; if the parent is
                    // not a RelativeLayout, the exception is swallowed and the value stays 0.
                    mViewParentHeight = ((RelativeLayout) mZoomView.getParent()).getLayoutParams().height;
                }catch (Exception e){

                }
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    if (!mScaling) {
                            // A stretch starts only when the first visible item's top is 0, that
                            // is, the list is at its top; otherwise the move is left to normal
                            // scrolling.
                            if (layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getTop() == 0) {
                                mFirstPosition = ev.getY();
                            } else {
                                break;
                            }
                    }
                    // A start Y of 200 and a current Y of 400 give (400-200)*0.3 = 60 px; upward
                    // drags go negative and don't stretch.
                    int distance = (int) ((ev.getY() - mFirstPosition) * mScrollRate);

                    if (distance >= 0) {
                        mScaling = true;
                        setZoom(distance);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                // Release or cancel ends the stretch and animates back.
                case MotionEvent.ACTION_CANCEL:
                    mScaling = false;
                    replyImage();
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(float s) {
        //设置缩放比
        //更改图片的缩放高度
        if (mZoomViewWidth > 0 && mZoomViewHeight > 0) {
            ViewGroup.LayoutParams vl = mZoomView.getLayoutParams();
            // The factor (width + s) / width makes the width grow by exactly s and keeps the
            // aspect ratio: at 300x200 with s 60, the factor is 1.2, giving 360x240.
            vl.width = (int) (mZoomViewWidth * ((mZoomViewWidth + s) / mZoomViewWidth));
            vl.height = (int) (mZoomViewHeight * ((mZoomViewWidth + s) / mZoomViewWidth));
            mZoomView.setLayoutParams(vl);
            //更改图标父View的缩放高度
            try {
                RelativeLayout layout = (RelativeLayout) mZoomView.getParent();
                ViewGroup.LayoutParams lp = layout.getLayoutParams();
                // The parent grows by the same factor so it keeps holding the image.
                lp.height = (int) (mViewParentHeight * ((mZoomViewWidth + s) / mZoomViewWidth));
                layout.setLayoutParams(lp);
            }catch (Exception e){

            }

        }
    }

    /**
     * The layout manager is needed for the at-top check in onTouchEvent.
     */
    public void setZoomView(SimpleDraweeView view,LinearLayoutManager layoutManager) {
        mZoomView = view;
        this.layoutManager = layoutManager;
    }
}

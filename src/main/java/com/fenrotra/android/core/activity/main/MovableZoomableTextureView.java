/*
 * A zoomable video texture view that can also be dragged within its parent. Like
 * DragRelativeLayout, it records the raw finger point and parent bounds on down and moves by the
 * finger delta once past an 8-pixel threshold. Each step is clamped to the parent, and on up the
 * view can snap to a side edge. An optional close ImageView moves with it, held near the view's
 * top-right corner. The last clamped position is kept for getLastEndX and getLastEndY.
 */
package com.fenrotra.android.core.activity.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;

public class MovableZoomableTextureView extends ZoomableTextureView {

    public MovableZoomableTextureView(Context context) {
        super(context);
        initAttrs();
    }

    /**
     * Set when a move passes the threshold and cleared only on the next down, so the ACTION_UP
     * that ends a drag is consumed too.
     */
    private boolean isDrug = false;
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;
    private float mLastRawX, mLastRawY; // 上一次触控的坐标
    private int mRootTopY = 0;

    /**
     * The clamped position after the latest accepted move; zero until a drag happens or after
     * resetLastLocation.
     */
    private float lastEndX;
    private float lastEndY;

    private ImageView ivClosePlayer;

    public void setNeedDrag(boolean needDrag) {
        this.needDrag = needDrag;
    }

    private boolean needDrag;

    private boolean needAttach;

    private static final String TAG = "MovableZoomableTexture";

    public MovableZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs();
    }

    public float getLastEndX() {
        return lastEndX;
    }

    public float getLastEndY() {
        return lastEndY;
    }

    public MovableZoomableTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        initAttrs();
    }

    /**
     * Every constructor calls this, so dragging starts on and edge snapping starts off.
     */
    private void initAttrs() {
        needAttach = false;
        needDrag = true;
    }

    /**
     * Insets the close button by the AppUtils.dip2px(6.f) margin m from the right and top. With
     * x=100, a width of 400 and a button of 48, its x offset is 100+400-48-m and its y offset is
     * y+m.
     */
    private void startMove(float x, float y) {
        setTranslationX(x);
        setTranslationY(y);

        if (ivClosePlayer != null) {
            ivClosePlayer.setTranslationX(x +
                getWidth() - ivClosePlayer.getWidth() - AppUtils.dip2px(6.f));

            ivClosePlayer.setTranslationY(y + AppUtils.dip2px(6.f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needDrag) {
            float curRawX = event.getRawX(); // 当前触控的手指坐标
            float curRawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    mLastRawX = curRawX;
                    mLastRawY = curRawY;

                    ViewGroup rootLayout = (ViewGroup) getParent();
                    if (rootLayout != null) {
                        int[] location = new int[2];
                        rootLayout.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                        mRootMeasuredHeight = rootLayout.getMeasuredHeight();
                        mRootMeasuredWidth = rootLayout.getMeasuredWidth();

                        mRootTopY = location[1];
                    }


                    break;
                case MotionEvent.ACTION_MOVE:
                    // A point outside the parent's window area is skipped without moving the last
                    // point.
                    if (curRawX < 0 || curRawX > mRootMeasuredWidth || curRawY < mRootTopY || curRawY > mRootMeasuredHeight + mRootTopY) {
                        break;
                    }
                    // 计算距离上一次移动的位置
                    float dx = curRawX - mLastRawX;
                    float dy = curRawY - mLastRawY;
                    // With dx=3 and dy=4 the distance 5 stays under 8 and nothing moves; with dx=6
                    // and dy=8 the distance is 10 and the drag starts.
                    if (!isDrug) {
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        double touchSlop = 8; //默认参数
                        if (distance < touchSlop) {
                            isDrug = false;
                            break;
                        }
                        isDrug = true;
                    }
                    // 根据偏移量
                    float curTranslationX = getX();
                    float curTranslationY = getY();
                    float targetX = curTranslationX + dx;
                    float targetY = curTranslationY + dy;
                    // For example, a 1080x1920 parent and a 400x300 view give maxX 680 and maxY
                    // 1620.
                    float maxX = mRootMeasuredWidth - this.getWidth();
                    float maxY = mRootMeasuredHeight - this.getHeight();
                    // 平移到下一个位置 根据偏移量
                    if (targetX < 0) {
                        targetX = 0;
                    } else if (targetX > maxX) {
                        targetX = maxX;
                    }

                    if (targetY < 0) {
                        targetY = 0;
                    } else if (targetY > maxY) {
                        targetY = maxY;
                    }

                    setX(targetX);
                    setY(targetY);

                    // Uses the same inset as startMove, so the button stays at the view's
                    // top-right corner while it is dragged.
                    if (ivClosePlayer != null) {
                        ivClosePlayer.setX(
                            targetX + getWidth() -
                                ivClosePlayer.getWidth() - AppUtils.dip2px(6.f));
                        ivClosePlayer.setY(targetY + AppUtils.dip2px(6.f));
                    }

                    mLastRawX = curRawX;
                    mLastRawY = curRawY;
                    lastEndX = targetX;
                    lastEndY = targetY;
                    break;
                case MotionEvent.ACTION_UP:
                    // A parent width of 1080 gives a center of 540: a last raw X of 300 bounces to
                    // x=0, and anything past 540 bounces to 1080 minus the own width.
                    if (needAttach && isDrug) {
                        int parentCenterX = mRootMeasuredWidth / 2;
                        float translateX = 0;
                        if (mLastRawX <= parentCenterX) {
                            this.animate().setInterpolator(
                                new BounceInterpolator()
                            ).setDuration(500).x(translateX).start();

                        } else {
                            this.animate().setInterpolator(
                                new BounceInterpolator()
                            ).setDuration(500).x(mRootMeasuredWidth - this.getWidth()).start();
                        }

                    }
                    break;
            }
        }

        // Once a drag has begun, super.onTouchEvent is skipped for every event up to and including
        // the final up.
        return isDrug ? isDrug : super.onTouchEvent(event);
    }

    public void resetLastLocation() {
        lastEndX = 0;
        lastEndY = 0;
    }

    /**
     * Only logs, and only when both values are nonzero; the view is not moved.
     */
    public void setLastLocation(float x, float y) {
        if (x != 0 && y != 0) {
            LogUtils.debug(TAG, "setLastLocation: " + x + ", " + y);
        }
    }

    public void setIvClosePlayer(ImageView ivClosePlayer) {
        this.ivClosePlayer = ivClosePlayer;
    }
}

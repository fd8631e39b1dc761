/*
 * A RelativeLayout that the user can drag around inside its parent with one finger. On ACTION_DOWN
 * it records the finger's raw screen point and the parent's size and window top. Each later
 * ACTION_MOVE, once past an 8-pixel start threshold, shifts the layout by the finger's delta,
 * clamped to the parent. ACTION_UP can snap it to the nearer side edge. While setNeedDrag(true) is
 * in effect, touches are intercepted from child views, so the whole layout drags even when a child
 * is pressed.
 */
package com.fenrotra.android.core.activity.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.utils.LogUtils;

import java.util.Arrays;

public class DragRelativeLayout extends RelativeLayout {
    private static final String TAG = "AttachButton";

    private float mLastX, mLastY; // 上一次移动到的位置
    private float mLastRawX, mLastRawY; // 上一次触控的坐标
    /**
     * Set once a move passes the 8-pixel threshold and cleared only by the next ACTION_DOWN, so
     * the ACTION_UP that ends a drag is consumed too.
     */
    private boolean isDrug = false;

    /**
     * When true, onInterceptTouchEvent takes every event away from child views; false by default.
     */
    private boolean needDrag;

    /**
     * Parent size and window top are captured at ACTION_DOWN, and they bound every move until the
     * next down.
     */
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;

    private int mRootTopY = 0;

    private boolean customIsAttach; // 设置是否需要贴边，默认不需要

    private boolean customIsDrag; // 设置是否需要拖动，默认需要

    public DragRelativeLayout(Context context) {
        this(context, null);
    }

    public DragRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        initAttrs(context, attrs);
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                LogUtils.error(TAG, "onSingleTapConfirmed....");
                return super.onSingleTapConfirmed(e);
            }
        });

    }

    /**
     * The attributes are not read: after construction, dragging is always on and edge snapping
     * always off.
     */
    private void initAttrs(Context ctx, @Nullable AttributeSet attrs) {
        customIsAttach = false;
        customIsDrag = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && !isNeedDrag()) {
            LogUtils.debug(TAG, "dispatchTouchEvent..." + ev.getAction() +
                ",  ");
        }

        return super.dispatchTouchEvent(ev);
    }

    public float getmLastX() {
        return mLastX;
    }

    public float getmLastY() {
        return mLastY;
    }

    public boolean isNeedDrag() {
        return needDrag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.debug(TAG, "onInterceptTouchEvent..." + ev.getAction() + ", " +
            isNeedDrag());
        // Returning true sends the whole gesture to this layout's onTouchEvent instead of to a
        // child, so a drag can start on top of a clickable child.
        if (isNeedDrag()) return true;

        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.debug(TAG, "onTouchEvent..." + event.getAction());

        if (customIsDrag) {
            float curRawX = event.getRawX(); // 当前触控的手指坐标
            float curRawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    mLastRawX = curRawX;
                    mLastRawY = curRawY;

                    // If there is no parent, the bounds keep the values from the previous down,
                    // which are zero before the first one.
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
                    // A raw point outside the parent (X outside 0..width, Y outside
                    // top..top+height) is dropped without updating the last point, so the next
                    // accepted move gets the whole delta since the last accepted one.
                    if (curRawX < 0 || curRawX > mRootMeasuredWidth || curRawY < mRootTopY || curRawY > mRootMeasuredHeight + mRootTopY) {
                        break;
                    }
                    // 计算距离上一次移动的位置
                    float dx = curRawX - mLastRawX;
                    float dy = curRawY - mLastRawY;
                    // Below the threshold the move is not a drag. With dx=3 and dy=4 the distance
                    // is 5 < 8, so nothing moves and the callback gets 0. With dx=6 and dy=8 the
                    // distance is 10, dragging starts, and that full delta is used for the first
                    // step.
                    if (!isDrug) {
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        double touchSlop = 8; //默认参数
                        if (distance < touchSlop) {
                            isDrug = false;
                            if (resultCallback != null) resultCallback.result(0);
                            break;
                        }
                        isDrug = true;
                    }
                    // 根据偏移量
                    float curTranslationX = getX();
                    float curTranslationY = getY();
                    float targetX = curTranslationX + dx;
                    float targetY = curTranslationY + dy;
                    // The clamp keeps the layout inside the parent. A parent width of 1080 and an
                    // own width of 200 give maxX 880, so a target of 900 becomes 880 and a target
                    // of -15 becomes 0.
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

                    // The last raw point advances only after an accepted move, so each delta is
                    // measured between successive accepted events.
                    mLastRawX = curRawX;
                    mLastRawY = curRawY;

                    // The clamped position is stored for getmLastX and getmLastY.
                    mLastX = targetX;
                    mLastY = targetY;
                    LogUtils.error(TAG, "onTouchEvent: " + mLastX + ", " + mLastY);
                    break;
                case MotionEvent.ACTION_UP:

                    int[] location = new int[2];
                    this.getLocationInWindow(location);
                    LogUtils.error(TAG, "ACTION_UP " + Arrays.toString(location));
                    // Snapping needs both attaching enabled and a real drag; the side comes from
                    // the last accepted raw X against the parent's center. A parent width of 1080
                    // gives a center of 540: a last X of 300 bounces to x=0, and 700 bounces to
                    // 1080 minus the own width.
                    if (customIsAttach && isDrug) {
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

        LogUtils.error(TAG, "onTouchEvent end..." + isDrug);
        // Once dragging, the event is consumed here and super only sees it as a cancel, so a drag
        // does not end in a click and the pressed state is cleared. Taps fall through to the
        // normal click handling.
        if (isDrug) {
            // A copy is changed so the incoming event, which the dispatcher still owns, stays as
            // it is; the copy is recycled once super has used it.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Only the stored values are zeroed; the layout's position on screen is unchanged.
     */
    public void resetLastLocation(){
        mLastX = 0;
        mLastY = 0;
    }
    public void setLastLocation(float x, float y){
        // Both coordinates must be nonzero, so (0, 150) is ignored. The values are applied as
        // translation offsets from the layout position.
        if (x != 0 && y != 0) {
            LogUtils.error(TAG, "setLastLocation: " +  x + ", " + y);
            this.setTranslationX(x);
            this.setTranslationY(y);
        }
    }

    public void setNeedDrag(boolean needDrag) {
        this.needDrag = needDrag;
    }

    /**
     * Receives 0 on each pre-drag move that stays under the threshold; when null, nothing is
     * notified.
     */
    Callback<Integer> resultCallback;

    public void setCallback(Callback<Integer> callback) {
        resultCallback = callback;
    }
}

/*
 * A touch listener that drags a target view: every event goes to a GestureDetector, and its scroll
 * callback moves the view by the finger's offset.
 */
package com.fenrotra.android.core.activity.main;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.fenrotra.android.core.utils.LogUtils;

public class DragTouchListener implements View.OnTouchListener {
    private GestureDetector gestureDetector;
    private static final String TAG = "DragTouchListener";

    public DragTouchListener(Context context, View targetView) {

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            private float dX;
            private float dY;

            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.info(TAG, "onDown. " + e.getAction());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LogUtils.info(TAG, "onScroll. ");

                // The delta runs from the down event to the current event, both in the touched
                // view's coordinates, and is added to the target's current x and y.
                float deltaX = e2.getX() - e1.getX();
                float deltaY = e2.getY() - e1.getY();

                // Update the position of the targetView
                targetView.setX(targetView.getX() + deltaX);
                targetView.setY(targetView.getY() + deltaY);

                // Accumulate the total offset
                dX += deltaX;
                dY += deltaY;

                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogUtils.info(TAG, "onSingleTapUp. " + e.getAction());
                return true; // consume the event
            }

        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.info(TAG, "onTouch. " + event.getAction());
        // The event counts as handled only when the detector reports it was, for example on down,
        // scroll or single tap up.
        return gestureDetector.onTouchEvent(event);
    }
}

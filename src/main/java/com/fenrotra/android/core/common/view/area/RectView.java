/*
 * Provides an editable alarm-area view that draws one working rectangle, held in oval, over a
 * channel's other rectangles and lets the user reshape it by touch. onSizeChanged sets up the view
 * size, centre, touch radius, paint and the default rectangle. setData binds an AlarmChannel and
 * loads the selected rectangle. onTouchEvent then either drags a corner, moves the whole rectangle
 * or pans the base bounds. Both onTouchEvent and onDraw copy oval's edges back into the channel's
 * RectEntity at the selected index, so the channel always holds the latest edit. onDraw and
 * onTouchEvent dereference channel directly, so setData has to run before the view is drawn or
 * touched.
 */
package com.fenrotra.android.core.common.view.area;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.SettingAlarmAreaActivity;
import com.fenrotra.android.core.entity.AlarmChannel;
import com.fenrotra.android.core.entity.RectEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RectView extends BaseView {
    /**
     * Holds the rectangles being edited; getCurrentselsetedIndex of -1 means no rectangle is being
     * edited.
     */
    AlarmChannel channel;
    public int currentSelectedIndex = 0;
    public boolean isSelectAllState = false;
    private boolean onlyShowCurrent = false;

    private View get() {
        return this;
    }


    public static final int NONE_POINT = 0;
    public static final int LEFT_TOP = 1;
    public static final int RIGHT_TOP = 2;
    public static final int RIGHT_BOTTOM = 3;
    public static final int LEFT_BOTTOM = 4;
    public static final int INSIDE = 5;

    /**
     * SOURCE retention makes these IntDef annotations lint-only checks on which int values may be
     * assigned; they leave nothing at run time.
     */
    @IntDef({NONE_POINT, LEFT_TOP, RIGHT_TOP, RIGHT_BOTTOM, LEFT_BOTTOM, INSIDE})
    @Retention(RetentionPolicy.SOURCE)
    /**
     * 点击事件附近的点
     */
    @interface TouchNear {
    }

    /**
     * Set on each ACTION_DOWN by checkNear and read on ACTION_MOVE to pick between corner drag,
     * whole-rectangle move or panning.
     */
    @SuppressLint("WrongConstant")
    @TouchNear
    int touchRegion = NONE_POINT;

    /**
     * Radius within which a touch counts as grabbing a corner; set in onSizeChanged to a tenth of
     * the smaller inherited screen dimension, e.g. 108 for a 1080 by 1920 screen.
     */
    private float NEAR = 0;

    /**
     * Results of getMoveMode: move horizontally only, vertically only, both ways, or MOVE_ERROR
     * for no move.
     */
    public static final int MOVE_H = 90;
    public static final int MOVE_V = 91;
    public static final int MOVE_VH = 92;
    public static final int MOVE_ERROR = -1024;

    @IntDef({MOVE_ERROR, MOVE_VH, MOVE_V,MOVE_H})
    @Retention(RetentionPolicy.SOURCE)
    /**
     * 移动方向
     */
    @interface MoveDirection {
    }

    /**
     * Smallest width and height, in pixels, that corner dragging lets the rectangle shrink to.
     */
    public float MinLength = 88;

    /**
     * Edges of the pannable base area; they start as the full view, are shifted by panning and by
     * autoMove, and are compared with oval in autoMove.
     */
    private float bmpLeft, bmpTop, bmpRight, bmpBottom;

    private Matrix matrix;//base matrix

    private Paint paint;

    private float lineLen, lineWidth;

    private RectF oval, outer;

    private Point center;

    private Path path, outerPath, innerPath, hPath, vPath;

    private RectF hCrop, vCrop;

    private int viewWidth, viewHeight;

    private float currentX, currentY, downX, downY;

    public RectView(Context context) {
        super(context);
    }

    @TargetApi(21)
    public RectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the {x, y} shift needed to pull the base bounds back over any part of oval sticking
     * out past them. If oval.left is at -10 and bmpLeft is 0, disL is 10 and moveX becomes -10.
     * The left and top overshoots are checked first, so on each axis only one side is ever
     * corrected.
     */
    private int[] autoMove() {
        RectF rf = getOval();
        if (rf == null) {
            return new int[]{0, 0};
        }
        int moveX = 0, moveY = 0;
        float disL, disT, disR, disB;
        disL = bmpLeft - rf.left;
        disR = rf.right - bmpRight;
        disT = bmpTop - rf.top;
        disB = rf.bottom - bmpBottom;
        if (disL > 0) {
            moveX = -Math.round(disL);
        } else if (disR > 0) {
            moveX = Math.round(disR);
        }
        if (disT > 0) {
            moveY = -Math.round(disT);
        } else if (disB > 0) {
            moveY = Math.round(disB);
        }
        return new int[]{moveX, moveY};
    }

    /**
     * Returns the largest uniform scale that fits oval inside the screen; a 540 by 960 oval on a
     * 1080 by 1920 screen gives min(2, 2) = 2.
     */
    private float scale2suitable() {
        float tmpHeight = oval.bottom - oval.top, tmpWidth = oval.right - oval.left;
        return Math.min(screenHeight / tmpHeight, screenWidth / tmpWidth);
    }

    /**
     * Puts the rectangle back over the middle half of the view; an 800 by 600 view gives (200,
     * 150, 600, 450).
     */
    public void reset(){
        oval.set(viewWidth / 4, viewHeight / 4, viewWidth / 4 * 3, viewHeight / 4 * 3);
        postInvalidate();
    }


    /**
     * Corners are tested before the inside check, so on a small rectangle a corner grab wins.
     * INSIDE needs a 20 px margin from every edge, so a touch near an edge but away from a corner
     * returns NONE_POINT.
     */
    @SuppressLint("WrongConstant")
    /**
     * 检查点击位置附近的cornerPoint 检测和按下的上一个点击是否接近，是的话断定接近
     */
    private int checkNear() {
        if (isNear(currentX, currentY, oval.left, oval.top)) {
            return LEFT_TOP;
        } else if (isNear(currentX, currentY, oval.left, oval.bottom)) {
            return LEFT_BOTTOM;
        } else if (isNear(currentX, currentY, oval.right, oval.top)) {
            return RIGHT_TOP;
        } else if (isNear(currentX, currentY, oval.right, oval.bottom)) {
            return RIGHT_BOTTOM;
        } else if (currentX > oval.left + 20 && currentX < oval.right - 20 && currentY > oval.top+20 && currentY < oval.bottom-20) {
            Log.i("inside", "里面");
            return INSIDE;
        }
        return NONE_POINT;
    }

    /**
     * Euclidean distance between the two points, accepted when it is within NEAR inclusive.
     */
    boolean isNear(float inX, float inY, float tarX, float tarY) {
        double dis = Math.pow(Math.abs(inX - tarX) * Math.abs(inX - tarX) + Math.abs(inY - tarY) * Math.abs(inY - tarY), 0.5);
        return (dis <= NEAR);
    }

    /**
     * Shifts oval by the finger delta since the last event on the axes that getMoveMode allows.
     * The shifted edges are clamped first, and the move is dropped when clamping changed the size.
     * A 100..300 oval in a 400 px view moved by 150 gives left 250 but right clamped to 400, a
     * width of 150, so the move is rejected. The down point is advanced either way so the next
     * delta is incremental.
     */
    private void moveOval() {
        int mode = getMoveMode();
        float disX = currentX - downX, disY = currentY - downY;
        float left = roundX(oval.left + disX), right = roundX(oval.right + disX),
                top = roundY(oval.top + disY), bottom = roundY(oval.bottom + disY);
        switch (mode) {
            case MOVE_H:

                if (!distortionInMove(oval, left, oval.top, right, oval.bottom)) {
                    oval.set(left, oval.top, right, oval.bottom);
                }
                downX = currentX;
                downY = currentY;
                break;
            case MOVE_V:

                if (!distortionInMove(oval, oval.left, top, oval.right, bottom)) {
                    oval.set(oval.left, top, oval.right, bottom);
                }
                downX = currentX;
                downY = currentY;
                break;
            case MOVE_VH:
                if (!distortionInMove(oval, left, top, right, bottom)) {
                    oval.set(left, top, right, bottom);
                }
                downX = currentX;
                downY = currentY;
                break;
        }
    }

    /**
     * Clamps to [center.x - viewWidth / 2, center.x + viewWidth / 2]. Because center.x is
     * viewWidth / 2, a 1081 px wide view gives 540 and the range is [0, 1080].
     */
    private float roundX(float coordinate) {
        if (coordinate < center.x - viewWidth / 2) {
            return center.x - viewWidth / 2;
        } else if (coordinate > center.x + viewWidth / 2) {
            return center.x + viewWidth / 2;
        }
        return coordinate;
    }

    private float roundY(float coordinate) {
        if (coordinate < center.y - viewHeight / 2) {
            return center.y - viewHeight / 2;
        } else if (coordinate > center.y + viewHeight / 2) {
            return center.y + viewHeight / 2;
        }
        return coordinate;
    }

    /**
     * True when any edge of oval lies outside the clamped view range used by roundX and roundY.
     */
    boolean isOutOfBounds() {
        if (oval.left < center.x - viewWidth / 2
                || oval.right > center.x + viewWidth / 2
                || oval.top < center.y - viewHeight / 2
                || oval.bottom > center.y + viewHeight / 2) {
            return true;
        }
        return false;
    }

    /**
     * Width and height are compared with the view size by exact equality, so only a rectangle
     * spanning the whole view on an axis is locked on that axis; a touch outside oval or an
     * out-of-bounds oval gives MOVE_ERROR.
     */
    int getMoveMode() {
        if (isOutOfBounds()) {
            //超出边界不移动
            return MOVE_ERROR;
        } else {
            if (oval.contains(currentX, currentY)) {
                if ((oval.right - oval.left) == viewWidth
                        && (oval.bottom - oval.top) == viewHeight) {
                    return MOVE_ERROR;
                } else if ((oval.right - oval.left) == viewWidth
                        && (oval.bottom - oval.top) != viewHeight) {
                    return MOVE_V;
                } else if ((oval.right - oval.left) != viewWidth
                        && (oval.bottom - oval.top) == viewHeight) {
                    return MOVE_H;
                }else
                    return MOVE_VH;

            } else {
                return MOVE_ERROR;
            }
        }
    }

    /**
     * Scales by ratio on both axes and recycles the source bitmap, so callers must not reuse
     * origin afterwards; a null source gives null.
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getHeight();
        int height = origin.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        Bitmap newBM =
                Bitmap.createBitmap(origin, 0, 0, height, width, matrix, false);
        if (!origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Runs on each size change and rebuilds the matrix, paint and paths. oval is only created when
     * it is still null, so a rectangle loaded by setData before layout survives the first layout.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        matrix = new Matrix();
        viewWidth = w;
        viewHeight = h;
        // The centre comes from the view size, in the view's own coordinates.
        center = new Point(viewWidth / 2, viewHeight / 2);
        Point viewCenter = new Point(viewWidth / 2, viewHeight / 2);
        matrix.postTranslate(center.x - viewCenter.x, center.y - viewCenter.y);
        bmpLeft = center.x - viewWidth / 2;
        bmpRight = center.x + viewWidth / 2;
        bmpTop = center.y - viewHeight / 2;
        bmpBottom = center.y + viewHeight / 2;
        //----------end of base init

        NEAR = Math.min(screenWidth, screenHeight) / 10;
        lineLen = NEAR * 0.6f;
        lineWidth = lineLen / 8;

        paint = new Paint();
        paint.setAntiAlias(true);

        outer = new RectF();
        if (oval == null) {
            oval = new RectF();
            oval.set(w / 4, h / 4, w / 4 * 3, h / 4 * 3);
        }
        // outer covers the whole view and is the region the path difference is taken against in
        // onDraw.
        outer.set(0, 0, w, h);

        //建立路径
        path = new Path();
        outerPath = new Path();
        innerPath = new Path();

        hPath = new Path();
        vPath = new Path();

        hCrop = new RectF();
        vCrop = new RectF();
    }

    @Override
    @TargetApi(19)
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A DashPathEffect of {8, 16} draws 8 px dashes with 16 px gaps for the selected
        // rectangle's red outline.
        paint.setStyle(Paint.Style.FILL);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.white));
        path.rewind();
        innerPath.rewind();
        outerPath.rewind();

        //将矩形区域添加到path中,并取path差集
        //其中，注意加入矩形的方向,如果不同，效果不同。详情见Path.op 注释

        innerPath.addRect(oval, Path.Direction.CCW);
        outerPath.addRect(outer, Path.Direction.CCW);
        path.op(outerPath, innerPath, Path.Op.DIFFERENCE);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.red));
        paint.setStrokeCap(Paint.Cap.ROUND);



        paint.setStrokeWidth(dp2px(getContext(), 2));
        paint.setPathEffect(new DashPathEffect(new float[]{8, 16}, 0));

        //先画正在设置的
        if (channel.getCurrentselsetedIndex() != -1) {
            canvas.drawRect(oval, paint);

            //在四个角画圆点
            paint.setStrokeWidth(10);
            paint.setStyle(Paint.Style.FILL);

            drawLeftTopPath(canvas);
            drawRightTopPath(canvas);
            drawRightBottomPath(canvas);
            drawLeftBottomPath(canvas);

            //将裁剪区域透明化，红色方框不会被遮盖
            paint.setStyle(Paint.Style.FILL);
            // setColor also sets alpha, so setAlpha has to follow it; 19 of 255 gives a fill of
            // about 7 % opacity.
            paint.setAlpha(19);
            canvas.drawRect(new RectF(oval.left, oval.top, oval.right, oval.bottom), paint);
        }

        //最后画其他的
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.blue));

        paint.setStrokeWidth(dp2px(getContext(), 1));
        paint.setPathEffect(null);

        if (!isSelectAllState) {

            // Returning here also skips the write-back at the end of onDraw; onTouchEvent still
            // syncs the rectangle.
            if (onlyShowCurrent) {
                return;
            }
            // Other rectangles are drawn in two passes, outlines then translucent fills, skipping
            // entries whose isExite is false and the one being edited.
            for (int i = 0; i < channel.getRectsList().size(); i++) {
                if (!channel.getRectsList().get(i).isExite()) {
                    continue;
                }
                RectEntity rectEntity = channel.getRectsList().get(i);
                if (channel.getCurrentselsetedIndex() != i)
                    canvas.drawRect(new RectF(rectEntity.left, rectEntity.top, rectEntity.right, rectEntity.bottom), paint);
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(19);
            //半透明填充其他区域
            for (int i = 0; i < channel.getRectsList().size(); i++) {
                if (!channel.getRectsList().get(i).isExite()) {
                    continue;
                }
                RectEntity rectEntity = channel.getRectsList().get(i);
                if (channel.getCurrentselsetedIndex() != i)
                    canvas.drawRect(new RectF(rectEntity.left, rectEntity.top, rectEntity.right, rectEntity.bottom), paint);
            }


        } else {
            // In select-all mode a single rectangle inset 2 px from the view edges stands in for
            // the whole area.
            canvas.drawRect(new RectF(2, 2, this.viewWidth - 2, this.viewHeight - 2), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(19);
            canvas.drawRect(new RectF(2, 2, this.viewWidth - 2, this.viewHeight - 2), paint);
        }

        //最后将当前修改同步到channel

        if (channel.getCurrentselsetedIndex() != -1) {
            RectEntity rectEntity = channel.getRectsList().get(channel.getCurrentselsetedIndex());
            rectEntity.setLeft(oval.left);
            rectEntity.setTop(oval.top);
            rectEntity.setRight(oval.right);
            rectEntity.setBottom(oval.bottom);
        }
    }

    /**
     * Converts dp to whole pixels with rounding; 2 dp at density 2.75 is 5.5 + 0.5, which becomes
     * 6.
     */
    private int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    private void drawLeftTopPath(Canvas canvas) {
        canvas.drawCircle(oval.left, oval.top, 20, paint);
    }

    private void drawRightTopPath(Canvas canvas) {
        canvas.drawCircle(oval.right, oval.top, 20, paint);
    }

    private void drawRightBottomPath(Canvas canvas) {
        canvas.drawCircle(oval.right, oval.bottom, 20, paint);
    }

    private void drawLeftBottomPath(Canvas canvas) {
        canvas.drawCircle(oval.left, oval.bottom, 20, paint);
    }

    public RectF getOval() {
        return oval;
    }

    public AlarmChannel getData() {
        return channel;
    }

    /**
     * Always consumes the event. Edits go through oval and are synced to the channel at the end.
     * An ACTION_DOWN with no grab returns early, without sync or redraw.
     */
    @Override
    @SuppressLint("WrongConstant")
    public boolean onTouchEvent(MotionEvent event) {

        currentX = event.getX();
        currentY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                downX = event.getX();
                downY = event.getY();
                //检查是否在变换selectrect的四个定点
                touchRegion = checkNear();
                // Snapshot of oval at touch-down. INSIDE moves add the total offset since the down
                // point to this snapshot, because downX and downY are not advanced in that branch.
                tempcurrentleft=oval.left;
                tempcurrenttop=oval.top;
                tempcurrentright=oval.right;
                tempcurrentbottom=oval.bottom;
                if (touchRegion == NONE_POINT) {
                    return true;
                }
                // Flags the settings screen as changed only when the touch grabbed a corner or the
                // inside of the rectangle.
                SettingAlarmAreaActivity.isChanged = true;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchRegion == NONE_POINT) {
                    // A touch away from the rectangle pans the base bounds and the matrix by the
                    // incremental delta.
                    float disX = currentX - downX, disY = currentY - downY;
                    bmpLeft += disX;
                    bmpRight += disX;
                    bmpTop += disY;
                    bmpBottom += disY;
                    matrix.postTranslate(disX, disY);
                    downX = currentX;
                    downY = currentY;
                }else if (touchRegion == INSIDE){
                    float disX = currentX - downX, disY = currentY - downY;

                    // Each axis is applied only if the whole rectangle stays inside 0..viewWidth
                    // or 0..viewHeight. With a snapshot of 100..300, a 400 px view and disX of
                    // 150, the right edge would be 450, so the rectangle keeps its last accepted
                    // position on that axis.
                    if (tempcurrentleft+disX>=0&&tempcurrentright+disX<=viewWidth){
                        oval.set(tempcurrentleft+disX,oval.top,tempcurrentright+disX,oval.bottom);
                    }
                    if (tempcurrenttop+disY>=0&&tempcurrentbottom+disY<=viewHeight){
                        oval.set(oval.left,tempcurrenttop+disY,oval.right,tempcurrentbottom+disY);
                    }
                }
                // The finger position is clamped to the view before the corner cases use it as the
                // new edge.
                currentX = roundX(currentX);
                currentY = roundY(currentY);

                //根据四个角的点，调整矩形
                switch (touchRegion) {

                    case LEFT_TOP:

                        // The enforce methods pull this.currentX and this.currentY back to keep
                        // MinLength and return true in every case, so oval.set reads the adjusted
                        // fields. With right at 500 and a drag to x 450, currentX becomes 412 and
                        // the width stays 88.
                        if (enforceLeftTop(currentX, currentY, oval.right, oval.bottom)) {
                            oval.set(currentX, currentY, oval.right, oval.bottom);
                        }
                        break;

                    case LEFT_BOTTOM:

                        if (enforceLeftBottom(currentX, oval.top, oval.right, currentY)) {
                            oval.set(currentX, oval.top, oval.right, currentY);
                        }
                        break;

                    case RIGHT_BOTTOM:

                        if (enforceRightBottom(oval.left, oval.top, currentX, currentY)) {
                            oval.set(oval.left, oval.top, currentX, currentY);
                        }
                        break;

                    case RIGHT_TOP:

                        if (enforceRightTop(oval.left, currentY, currentX, oval.bottom)) {
                            oval.set(oval.left, currentY, currentX, oval.bottom);
                        }
                        break;
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //自动移动到恰好完全覆盖
                int[] move = autoMove();
                matrix.postTranslate(move[0], move[1]);
                bmpLeft += move[0];
                bmpRight += move[0];
                bmpTop += move[1];
                bmpBottom += move[1];
                break;
        }

        //同步
        if (channel.getCurrentselsetedIndex() != -1) {
            RectEntity rectEntity = channel.getRectsList().get(channel.getCurrentselsetedIndex());
            rectEntity.setLeft(oval.left);
            rectEntity.setTop(oval.top);
            rectEntity.setRight(oval.right);
            rectEntity.setBottom(oval.bottom);
        }
        postInvalidate();
        return true;
    }

    /**
     * The parameter currentX hides the field, so the field is reached through this; currentY is
     * not hidden here.
     */
    boolean enforceLeftTop(float currentX, float currentTop, float right, float bottom) {
        if (right - currentX < MinLength) {
            this.currentX = right - MinLength;
        }
        if (bottom - currentTop < MinLength) {
            currentY = bottom - MinLength;
        }

        return true;
    }

    boolean enforceLeftBottom(float currentLeft, float top, float right, float currentBottom) {
        if (right - currentLeft < MinLength) {
            currentX = right - MinLength;
        }
        if (currentBottom - top < MinLength) {
            currentY = top + MinLength;
        }

        return true;
    }

    boolean enforceRightBottom(float left, float top, float currentRight, float currentBottom) {
        if (currentRight - left < MinLength) {
            currentX = left + MinLength;
        }
        if (currentBottom - top < MinLength) {
            currentY = top + MinLength;
        }
        return true;
    }

    boolean enforceRightTop(float left, float currentTop, float currentRight, float bottom) {
        if (currentRight - left < MinLength) {
            currentX = left + MinLength;
        }
        if (bottom - currentTop < MinLength) {
            currentY = bottom - MinLength;
        }
        return true;
    }

    /**
     * Loads the selected entity's edges into a new oval; with index -1 the existing oval is kept.
     * If reading the entity throws NullPointerException, the new oval is set to the middle half of
     * the view. Before the first layout viewWidth and viewHeight are 0, so that gives an empty
     * rectangle at the origin.
     */
    public void setData(AlarmChannel data) {
        this.channel = data;
        if (channel.getCurrentselsetedIndex() != -1) {
            try {
                oval = new RectF();
                oval.left = this.channel.getRectsList().get(channel.getCurrentselsetedIndex()).getLeft();
                oval.top = this.channel.getRectsList().get(channel.getCurrentselsetedIndex()).getTop();
                oval.right = this.channel.getRectsList().get(channel.getCurrentselsetedIndex()).getRight();
                oval.bottom = this.channel.getRectsList().get(channel.getCurrentselsetedIndex()).getBottom();
            } catch (NullPointerException e) {
                if (oval != null) {
                    oval.set(viewWidth / 4, viewHeight / 4, viewWidth / 4 * 3, viewHeight / 4 * 3);
                }
            }
        }
        postInvalidate();
    }


    public void setOnlyShowCurrent(boolean onlyShowCurrent) {
        this.onlyShowCurrent = onlyShowCurrent;
        this.invalidate();
    }


    /**
     * The W and H fields receive the right and bottom edges as they stand, each truncated to int.
     */
    public SettingAlarmMsgEntity.ResultBean.RectsBean getCurrentRect() {
        SettingAlarmMsgEntity.ResultBean.RectsBean rect = new SettingAlarmMsgEntity.ResultBean.RectsBean();
        rect.setX((int) oval.left);
        rect.setY((int) oval.top);
        rect.setW((int) oval.right);
        rect.setH((int) oval.bottom);
        return rect;
    }

    /**
     * Rectangle snapshot taken on ACTION_DOWN for whole-rectangle moves.
     */
    private float tempcurrentleft;
    private float tempcurrenttop;
    private float tempcurrentright;
    private float tempcurrentbottom;
    /**
     * 检测移动矩形是否出现畸变
     *
     * @return 是否畸变, false  未畸变
     */
    private boolean distortionInMove(RectF distort, float left, float top, float right, float bot) {
        //畸变区域，尺寸异常
        //相似区域，尺寸未发生变化，符合矩形尺寸

        boolean verti = Math.abs((right - left) - (distort.right - distort.left)) > 0.001;
        // Any change above 0.001 in width or height counts as a changed size, which tells moveOval
        // that clamping altered the rectangle.
        boolean hori = Math.abs((bot - top) - (distort.bottom - distort.top)) > 0.001;
        return verti || hori;
    }

    /**
     * Counts only entities whose isExite is true, so removed slots in the list are not included.
     */
    public int getSize() {
        int size = 0;
        for (RectEntity rect : channel.getRectsList()) {
            if (rect.isExite()) {
                size++;
            }
        }
        return size;
    }
}

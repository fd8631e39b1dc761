/*
 * Draws date-group headers for a RecyclerView backed by AlarmEventAdapter: getItemOffsets reserves
 * a gap above each item the adapter marks as a group start, onDraw paints that group's date in the
 * gap, and onDrawOver paints a pinned header for the first visible item's group at the list top.
 * The two drawing passes share one header Paint whose colour each pass sets itself, plus one Rect
 * reused for text measuring.
 */
package com.fenrotra.android.core.common.view.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.adapter.AlarmEventAdapter;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * 告警事件列表的分组日期头部装饰，顶部日期头悬停显示
 */
public class StarDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "StarDecoration";
    // 分组头部高度
    private int headerHeight;

    /**
     * Shared by both passes: onDraw switches it to transparent and onDrawOver back to gray on
     * every frame, so the constructor colour only matters until the first draw.
     */
    private Paint headerPaint;
    private Paint textPaint;
    /**
     * Scratch bounds overwritten by each getTextBounds call; only its height is used, to centre
     * the date vertically.
     */
    private Rect textRect;

    private Context context;

    public StarDecoration(Context context) {
        this.context = context;
        // The same pixel height serves as the reserved offset and as the drawn header height, so
        // both stay aligned.
        headerHeight = AppUtils.dip2px(50f);

        headerPaint = new Paint();
        headerPaint.setColor(AppResUtils.getColor(R.color.gray_bg_nofile));

        textPaint = new Paint();
        textPaint.setColor(AppResUtils.getColor(R.color.text_color_07));//设置颜色
        textPaint.setTextSize(AppUtils.dip2px(16f));//设置字体大小
        textPaint.setAntiAlias(true);//设置抗锯齿

        textRect = new Rect();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() instanceof AlarmEventAdapter) {
            AlarmEventAdapter  adapter = (AlarmEventAdapter) parent.getAdapter();
            int position = parent.getChildLayoutPosition(view);

            // 分组第一项上方留出头部空间
            if (adapter.isGroupHeader(position)) {
                // Only the top inset is set; items that do not start a group keep the zero insets
                // from super.
                outRect.set(0, headerHeight, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (parent.getAdapter() instanceof AlarmEventAdapter) {
            AlarmEventAdapter  adapter = (AlarmEventAdapter) parent.getAdapter();
            int count = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // A transparent fill means the in-list header shows only its date text over the list
            // background.
            headerPaint.setColor(AppResUtils.getColor(R.color.transparent));
            for (int i = 0; i < count; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);

                boolean isBottomGroup = adapter.isGroupHeader(position);

                // 头部完全位于可见区域内时才绘制
                int top = view.getTop() - parent.getPaddingTop() - headerHeight;
                // Headers reaching above the top padding are skipped because the pinned header
                // covers that area; e.g. padding 0, header 150px, item top 100 gives top -50, so
                // nothing is drawn.
                if (top >= 0 && isBottomGroup) {
                    canvas.drawRect(left, view.getTop() - headerHeight, right, view.getTop(), headerPaint);

                    String date = adapter.getGroupDate(position);
                    textPaint.getTextBounds(date, 0, date.length(), textRect);
                    // Baseline sits (headerHeight - textHeight) / 2 above the item top; with 150px
                    // and 48px text that is 51px above it.
                    canvas.drawText(date, left + AppUtils.dip2px(10f), view.getTop() - (headerHeight - textRect.height()) / 2, textPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (parent.getAdapter() instanceof AlarmEventAdapter) {
            AlarmEventAdapter adapter = (AlarmEventAdapter) parent.getAdapter();
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                int firstPos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition can return NO_POSITION or a position without a
                // holder, so drawing stops there.
                if (parent.findViewHolderForAdapterPosition(firstPos) == null) {
                    LogUtils.debug(TAG, "onDrawOver parent.findViewHolderForAdapterPosition error.");
                    return;
                }
                View view = parent.findViewHolderForAdapterPosition(firstPos).itemView;
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int top = parent.getPaddingTop();
                // 下一项是新分组时，悬停头部随当前项底部收缩
                boolean isHeaderView = adapter.isGroupHeader(firstPos + 1);

                headerPaint.setColor(AppResUtils.getColor(R.color.gray_bg_nofile));
                if (isHeaderView) {
                    // Caps the pinned height at the space left above the first item's bottom; e.g.
                    // header 150, padding 0, bottom 90 gives a 90px header, so the next group's
                    // header pushes it up.
                    int checkHeight = Math.min(headerHeight, view.getBottom() - top);

                    top = top + checkHeight;

                    canvas.drawRect(left, parent.getPaddingTop(), right, top, headerPaint);

                    String date = adapter.getGroupDate(firstPos);
                    textPaint.getTextBounds(date, 0, date.length(), textRect);
                    // The clip keeps the date text inside the shrunken rectangle; restoring the
                    // saved state keeps it from affecting later drawing.
                    int saveCount = canvas.save();
                    canvas.clipRect(left, parent.getPaddingTop(), right, top);
                    // The baseline moves with the shrinking bottom edge: with 90, 150 and 48 it is
                    // 90 - 75 + 24 = 39.
                    canvas.drawText(date, left + AppUtils.dip2px(10f), top - headerHeight / 2 + textRect.height() / 2, textPaint);
                    canvas.restoreToCount(saveCount);
                } else {
                    // A full-height header at the top padding when the next item stays in the same
                    // group.
                    canvas.drawRect(left, top, right, top + headerHeight, headerPaint);

                    String date = adapter.getGroupDate(firstPos);
                    textPaint.getTextBounds(date, 0, date.length(), textRect);
                    canvas.drawText(date, left + AppUtils.dip2px(10f), top + headerHeight / 2 + textRect.height() / 2, textPaint);
                }
            } else {
                // Without a LinearLayoutManager no pinned header is drawn; the event is only
                // logged.
                LogUtils.debug(TAG, "onDrawOver parent.getLayoutManager error.");
            }
        }
    }
}

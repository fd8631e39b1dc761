/*
 * Replacement for ScrollRecyclerView's ScrollRecyclerView: a RecyclerView that can glide a
 * horizontal list so the row at a position sits in the middle.
 */
package com.lishide.recyclerview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Scrolls horizontally so the row at position is centred; a row not laid out yet is first
     * scrolled into view.
     */
    public void smoothHorizontalScrollToNext(int position) {
        LayoutManager layoutManager = getLayoutManager();
        View child = layoutManager == null ? null : layoutManager.findViewByPosition(position);
        if (child == null) {
            smoothScrollToPosition(position);
            return;
        }
        int childCenter = (child.getLeft() + child.getRight()) / 2;
        int listCenter = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
        smoothScrollBy(childCenter - listCenter, 0);
    }
}

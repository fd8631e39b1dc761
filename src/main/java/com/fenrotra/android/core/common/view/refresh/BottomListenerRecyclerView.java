package com.fenrotra.android.core.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports reaching its bottom: when a downward scroll leaves it unable to scroll
 * further, the load-more listener is called (once per arrival at the bottom).
 */
public class BottomListenerRecyclerView extends RecyclerView {

    /** Called when the list has been scrolled to its last row. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private boolean atBottom;

    public BottomListenerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BottomListenerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomListenerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        boolean bottom = !canScrollVertically(1);
        if (dy > 0 && bottom && !atBottom && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
        atBottom = bottom;
    }
}

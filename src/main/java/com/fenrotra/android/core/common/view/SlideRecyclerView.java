package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.core.common.view.adapter.SlideItemLayout;

/**
 * RecyclerView whose rows can be swiped left to show a menu hidden behind their right edge (a
 * {@link SlideItemLayout} row, or a row whose last child lies beyond its edge). Rows without such
 * a menu scroll and click as usual.
 */
public class SlideRecyclerView extends RecyclerView {

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnItemTouchListener(new SlideItemLayout.OnSwipeItemTouchListener(context));
    }
}

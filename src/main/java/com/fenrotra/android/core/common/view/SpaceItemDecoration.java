package com.fenrotra.android.core.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;

/**
 * 宫格之间的间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Assumes three columns. The left offset grows by space per column: 0, space, 2*space.
        // With space 10 that is 0, 10 and 20 px, with space taken as px.
        if (parent.getChildAdapterPosition(view)%3 == 0){
            outRect.left = 0;
        }else if (parent.getChildAdapterPosition(view)%3 == 1){
            outRect.left = space;
        }else {
            outRect.left = space*2;
        }

        // Items from the second row on get a 10 dp top gap. The first row has none.
        if (parent.getChildAdapterPosition(view) >= (3)){
            outRect.top = AppUtils.dip2px(GlobalContextUtil.get(),10.0F);
        }else {
            outRect.top = 0;
        }
    }
}

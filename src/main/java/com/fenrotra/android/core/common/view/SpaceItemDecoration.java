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

        // Assumes three columns. Each gap between columns is space, split so every column gets the same total offset.
        // With space 10 the gaps are 10 px each, with space taken as px.
        if (parent.getChildAdapterPosition(view)%3 == 0){
            outRect.left = 0;
            outRect.right = space - space/3;
        }else if (parent.getChildAdapterPosition(view)%3 == 1){
            outRect.left = space/3;
            outRect.right = space - space*2/3;
        }else {
            outRect.left = space*2/3;
            outRect.right = 0;
        }

        // Items from the second row on get a 10 dp top gap. The first row has none.
        if (parent.getChildAdapterPosition(view) >= (3)){
            outRect.top = AppUtils.dip2px(GlobalContextUtil.get(),10.0F);
        }else {
            outRect.top = 0;
        }
    }
}

package com.fenrotra.android.core.common.view.inpull;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap between the rows of a pull list: every row but the first gets 10 dp above it.
 * (The grid decoration {@code common.view.SpaceItemDecoration} offsets three columns and does not
 * fit these one-column lists.)
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final float SPACE_DP = 10f;

    public SpacesItemDecoration() {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (int) (SPACE_DP * view.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}

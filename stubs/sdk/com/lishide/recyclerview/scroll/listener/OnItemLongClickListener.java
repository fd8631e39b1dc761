/*
 * Replacement for ScrollRecyclerView's OnItemLongClickListener: a long press on the row at
 * position.
 */
package com.lishide.recyclerview.scroll.listener;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}

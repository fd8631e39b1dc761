/*
 * Replacement for ScrollRecyclerView's OnItemClickListener: a tap on the row at position.
 */
package com.lishide.recyclerview.scroll.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

/*
 * Replacement for ScrollRecyclerView's OnItemSelectedListener: the row at position got the focus
 * (was selected).
 */
package com.lishide.recyclerview.scroll.listener;

import android.view.View;

public interface OnItemSelectedListener {
    void onItemSelected(View view, int position);
}

package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of {@link BottomBarTab}s of equal width. Tapping a tab (or {@link #setCurrentItem}) selects
 * it and tells the {@link OnTabSelectedListener}: {@code onTabSelected(new, previous)} and
 * {@code onTabUnselected(previous)} for a change, {@code onTabReselected} for the current tab.
 */
public class BottomBar extends LinearLayout {

    /** Callbacks for tab changes; positions are in {@link #addItem} order. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Appends a tab; the first one added starts selected. Returns this bar for chaining. */
    public BottomBar addItem(final BottomBarTab tab) {
        final int position = tabs.size();
        tab.setOnClickListener(v -> select(position));
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        addView(tab, lp);
        tabs.add(tab);
        tab.setSelected(position == currentPosition);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        listener = onTabSelectedListener;
    }

    /** Selects the tab at {@code position} as if it had been tapped. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        select(position);
    }

    private void select(int position) {
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int previous = currentPosition;
        currentPosition = position;
        tabs.get(previous).setSelected(false);
        tabs.get(position).setSelected(true);
        if (listener != null) {
            listener.onTabSelected(position, previous);
            listener.onTabUnselected(previous);
        }
    }
}

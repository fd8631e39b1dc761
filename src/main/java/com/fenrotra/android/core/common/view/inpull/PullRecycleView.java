package com.fenrotra.android.core.common.view.inpull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;

/**
 * Pull-to-refresh list with a "load more" row at its end. It holds the refresh header and the
 * {@link PullToRecycleView} ({@link #getListView()}); a {@link PullRecycleAdapter} set through
 * {@link #setAdapter} gets the end row appended.
 * <p>
 * The end row starts as "loading" (the first page is on its way). {@link #finishLoading()} turns
 * a loading row into a "more" row, {@link #showLoadingMore()} shows the "more" row and
 * {@link #hideLoadingMore()} removes the row (nothing more to load). Tapping "more" calls
 * {@link PullClickListener#onMoreClick()}; tapping a loading row calls
 * {@link PullClickListener#onRetry()}.
 */
public class PullRecycleView extends LinearLayout {

    /** Pull and end-row callbacks. */
    public interface PullClickListener {
        /** The list was pulled down and released far enough: reload. */
        void onRefrensh();

        /** The list was pulled down and released too early: nothing happens. */
        void onRefrenshPause();

        /** The loading end row was tapped: ask for the pending page again. */
        void onRetry();

        /**
         * The "more" end row was tapped: load the next page.
         *
         * @return true if the listener keeps the end row as it is; false shows "loading" until the
         * result is reported with {@link #showLoadingMore()}, {@link #hideLoadingMore()} or
         * {@link #finishLoading()}.
         */
        boolean onMoreClick();
    }

    static final int FOOTER_NONE = 0;
    static final int FOOTER_MORE = 1;
    static final int FOOTER_LOADING = 2;

    private final PullToRecycleView listView;
    private PullClickListener pullClickListener;
    private int footerState = FOOTER_LOADING;

    public PullRecycleView(Context context) {
        this(context, null);
    }

    public PullRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        listView = new PullToRecycleView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        addView(listView.getHeader(), new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public PullToRecycleView getListView() {
        return listView;
    }

    public void setAdapter(PullRecycleAdapter<?> adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnPullClickListener(PullClickListener listener) {
        pullClickListener = listener;
        listView.setPullListener(listener);
    }

    /** Shows the "more" end row. */
    public void showLoadingMore() {
        setFooterState(FOOTER_MORE);
    }

    /** Removes the end row: there is nothing more to load. */
    public void hideLoadingMore() {
        setFooterState(FOOTER_NONE);
    }

    /** A load has finished: a "loading" end row becomes a "more" row. */
    public void finishLoading() {
        if (footerState == FOOTER_LOADING) {
            setFooterState(FOOTER_MORE);
        }
    }

    boolean hasFooter() {
        return footerState != FOOTER_NONE;
    }

    private void setFooterState(int state) {
        if (footerState == state) {
            return;
        }
        footerState = state;
        RecyclerView.Adapter<?> adapter = listView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Builds an end row: a spinner and a label, centred. */
    View createFooterView(ViewGroup parent) {
        Context context = parent.getContext();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        footer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ProgressBar spinner = new ProgressBar(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LayoutParams spinnerLp = new LayoutParams(size, size);
        spinnerLp.rightMargin = pad / 2;
        footer.addView(spinner, spinnerLp);
        footer.addView(new TextView(context));
        return footer;
    }

    /** Shows the current end-row state on a row made by {@link #createFooterView}. */
    void bindFooter(View footerView) {
        LinearLayout footer = (LinearLayout) footerView;
        View spinner = footer.getChildAt(0);
        TextView label = (TextView) footer.getChildAt(1);
        if (footerState == FOOTER_LOADING) {
            spinner.setVisibility(VISIBLE);
            label.setText(R.string.str_loading);
        } else {
            spinner.setVisibility(GONE);
            label.setText("\u00B7\u00B7\u00B7");
        }
        footer.setOnClickListener(v -> onFooterClick());
    }

    private void onFooterClick() {
        if (pullClickListener == null) {
            return;
        }
        if (footerState == FOOTER_MORE) {
            if (!pullClickListener.onMoreClick()) {
                setFooterState(FOOTER_LOADING);
            }
        } else if (footerState == FOOTER_LOADING) {
            pullClickListener.onRetry();
        }
    }
}

package com.fenrotra.android.core.common.view.inpull;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for a {@link PullRecycleView}: subclasses give their rows through the "M" methods
 * ({@link #getMItemCount()}, {@link #onCreateMViewHolder}, {@link #onBindMViewHolder}) and this
 * class adds the view's end row ("more" / "loading") after them while the view shows one.
 *
 * @param <VH> the subclass's row holder
 */
public abstract class PullRecycleAdapter<VH extends PullRecycleAdapter.PullViewHolder>
        extends RecyclerView.Adapter<PullRecycleAdapter.PullViewHolder> {

    /** View type of the end row; row view types of subclasses are 0. */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final PullRecycleView pullRecycleView;

    protected PullRecycleAdapter(PullRecycleView pullRecycleView) {
        this.pullRecycleView = pullRecycleView;
    }

    /** Number of data rows. */
    public abstract int getMItemCount();

    public abstract PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMViewHolder(VH holder, int position);

    @Override
    public int getItemCount() {
        return getMItemCount() + (pullRecycleView.hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= getMItemCount() ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public PullViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new PullViewHolder(pullRecycleView.createFooterView(parent));
        }
        return onCreateMViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull PullViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            pullRecycleView.bindFooter(holder.itemView);
        } else {
            onBindMViewHolder((VH) holder, position);
        }
    }

    /** Row holder of a {@link PullRecycleAdapter}. */
    public static class PullViewHolder extends RecyclerView.ViewHolder {
        public PullViewHolder(View itemView) {
            super(itemView);
        }
    }
}

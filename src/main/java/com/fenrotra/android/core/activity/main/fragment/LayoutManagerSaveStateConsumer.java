/*
 * Stateless singleton Consumer that calls onSaveInstanceState on the RecyclerView LayoutManager it
 * receives; andThen chains a further consumer through ConsumerDefaults.
 */
package com.fenrotra.android.core.activity.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

public final class LayoutManagerSaveStateConsumer implements Consumer {
    public static final LayoutManagerSaveStateConsumer INSTANCE = new LayoutManagerSaveStateConsumer();

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }

    private LayoutManagerSaveStateConsumer() {
    }

    @Override
    public final void accept(Object layoutManager) {
        ((RecyclerView.LayoutManager) layoutManager).onSaveInstanceState();
    }
}

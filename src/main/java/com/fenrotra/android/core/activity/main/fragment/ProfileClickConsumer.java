/*
 * Consumer that hands each received value to the ResultCallback given at construction; andThen
 * chains a further consumer through ConsumerDefaults.
 */
package com.fenrotra.android.core.activity.main.fragment;

import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

// Forwards each received value to the fragment's callback.
public final class ProfileClickConsumer implements Consumer {
    private final ResultCallback callback;

    public ProfileClickConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // A non-Integer value throws ClassCastException. null passes through the cast unchanged,
        // and a null callback throws NullPointerException here.
        this.callback.onResult((Integer) value);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }
}

/*
 * Adapts the player activity to the Consumer interface: accept casts its argument to a Handler and
 * passes it to the activity's releaseUiHandler, and andThen leaves chaining to ConsumerDefaults.
 */
package com.fenrotra.android.core.activity.player;

import android.os.Handler;

import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

// Passes a Handler on to the player activity.
public final class ActivityHandlerConsumer implements Consumer {
    private final HhCameraPlayerActivity activity;

    public ActivityHandlerConsumer(HhCameraPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object handler) {
        // An argument that is not a Handler fails here with ClassCastException.
        this.activity.releaseUiHandler((Handler) handler);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }
}

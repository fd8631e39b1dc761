/*
 * Singleton consumer that casts whatever it receives to a Dialog and dismisses it; chaining with
 * andThen is handed to the shared ConsumerDefaults helper.
 */
package com.fenrotra.android.core.activity.setting;

import android.app.Dialog;

import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

// Consumer that dismisses the dialog it is given
public final class DismissDialogConsumer implements Consumer {
    /**
     * The only instance, since the constructor is private.
     */
    public static final DismissDialogConsumer INSTANCE = new DismissDialogConsumer();

    private DismissDialogConsumer() {
    }

    /**
     * A non-Dialog argument fails the cast with ClassCastException before anything is dismissed.
     */
    @Override
    public final void accept(Object dialog) {
        ((Dialog) dialog).dismiss();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }
}

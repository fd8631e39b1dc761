/*
 * Shared Consumer that casts its argument to Dialog and dismisses it. AddGroupActivity.onDestroy
 * uses it with Optional.ifPresent. Any other type throws ClassCastException.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.app.Dialog;

import com.fenrotra.android.core.utils.opt.Consumer;

public final class DialogDismisser implements Consumer {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    private DialogDismisser() {
    }

    @Override
    public final void accept(Object dialog) {
        ((Dialog)dialog).dismiss();
    }

    @Override
    public Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}

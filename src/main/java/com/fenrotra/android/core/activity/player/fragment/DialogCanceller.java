/*
 * Stateless singleton Consumer that casts its argument to an Android Dialog and cancels it; any
 * other argument type throws ClassCastException.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.app.Dialog;

import com.fenrotra.android.core.utils.opt.Consumer;

public final class DialogCanceller implements Consumer {
    public static final DialogCanceller instance = new DialogCanceller();

    private DialogCanceller() {
    }

    @Override
    public final void accept(Object object) {
        ((Dialog) object).cancel();
    }
}

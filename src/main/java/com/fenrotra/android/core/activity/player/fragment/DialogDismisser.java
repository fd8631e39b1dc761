/*
 * Stateless singleton Consumer that casts its argument to an Android Dialog and dismisses it; any
 * other argument type throws ClassCastException.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.app.Dialog;

import com.fenrotra.android.core.utils.opt.Consumer;

public final class DialogDismisser implements Consumer {
    public static final DialogDismisser instance = new DialogDismisser();

    private DialogDismisser() {
    }

    @Override
    public final void accept(Object object) {
        ((Dialog) object).dismiss();
    }
}

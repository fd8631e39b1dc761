/*
 * Stateless; its constructor accepts a Context and does nothing with it.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class AccountSafeModel {
    public AccountSafeModel(Context mContext) {

    }
}

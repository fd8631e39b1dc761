/*
 * Holds no state; its constructor accepts a Context and discards it.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class APConnectModel {
    public APConnectModel(Context mContext) {
    }
}

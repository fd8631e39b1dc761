/*
 * Stores the given activity in its Context field and declares no methods.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;

public class ForgotPassModel {
    Context activityContext;
    public ForgotPassModel(BaseMvpMvpActivity activity) {
        this.activityContext = activity;

    }


}

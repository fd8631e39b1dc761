/*
 * Stateless; it is built from the sharing activity but keeps no reference to it.
 */
package com.fenrotra.android.core.base.mvp.model;

import com.fenrotra.android.core.activity.device.AccountShareActivity;

public class AccoutShareModel {

    public AccoutShareModel(AccountShareActivity activity) {

    }

}

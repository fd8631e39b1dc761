/*
 * Stateless; the constructor takes a Context and keeps no reference to it.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class EditGroupModel {
    public EditGroupModel(Context mContext) {

    }

}

/*
 * Holds a product-type constant and the Context passed to its constructor, and defines no
 * behaviour.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class SettingGroupModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private Context mContext;

    public SettingGroupModel(Context context) {
        mContext = context;

    }


}

/*
 * Stateless holder of a product-type constant; the constructor ignores its Context.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class AccountContModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public AccountContModel(Context mContext) {

    }
}

/*
 * Holds only a product-type tag constant; the constructor ignores its Context.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class NewCardVideoModel {

    public static final String PRODUCT_TYPE = "NewCardVideoModel";
    public NewCardVideoModel(Context context) {

    }

}

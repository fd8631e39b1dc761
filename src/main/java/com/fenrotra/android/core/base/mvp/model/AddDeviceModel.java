/*
 * Stateless; it exposes a product-type constant and ignores its Context argument.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class AddDeviceModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public AddDeviceModel(Context mContext) {
    }
}

/*
 * Holds only a product-type constant; the Context argument is ignored.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

public class EditDeviceModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public EditDeviceModel(Context mContext) {
    }


}

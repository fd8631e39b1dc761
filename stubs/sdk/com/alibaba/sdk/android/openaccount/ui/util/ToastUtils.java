/*
 * Replacement for the account SDK's ToastUtils: shows the text as an Android Toast.
 */
package com.alibaba.sdk.android.openaccount.ui.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void toast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, String message, int duration) {
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public static void toastNetworkError(Context context) {
        toast(context, "Network error");
    }
}

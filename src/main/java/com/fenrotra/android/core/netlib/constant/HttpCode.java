package com.fenrotra.android.core.netlib.constant;

import android.content.Context;
import android.util.SparseIntArray;

import com.fenrotra.android.R;

/**
 * The message shown for a code of the vendor API. Codes the app knows get their own text; any
 * other code gets the general request-error text followed by the code.
 */
public final class HttpCode {

    private static HttpCode instance;

    private final Context context;
    private final SparseIntArray messages = new SparseIntArray();

    public static synchronized HttpCode getInstance(Context context) {
        if (instance == null) {
            instance = new HttpCode(context.getApplicationContext());
        }
        return instance;
    }

    private HttpCode(Context context) {
        this.context = context;
        messages.put(1005, R.string.str_old_pwd_error_tip);
        messages.put(1006, R.string.str_account_exist);
        messages.put(1009, R.string.str_verification_code_invalid);
        messages.put(1010, R.string.str_verification_code_error);
        messages.put(1013, R.string.str_pwd_error);
        messages.put(1025, R.string.str_phone_is_registered_tip);
        messages.put(1028, R.string.str_non_log_in_account);
    }

    public String getCodeString(int code) {
        int resId = messages.get(code);
        if (resId != 0) {
            return context.getString(resId);
        }
        return context.getString(R.string.str_request_error_tip) + " (" + code + ")";
    }
}

/*
 * Turns an error object into a toast. It reads a numeric code from an AError or an IoTResponse,
 * then uses the top activity's resources to format one of two messages with that code.
 */
package com.fenrotra.android.core.common.dialog;

import android.content.Context;

import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.ToastUtil;

/**
 * 错误提示信息
 */
public class ErrorTip {

    /**
     * 未知错误
     */
    private static int ERROR = -1;

    private ErrorTip() {
    }

    /**
     * 获取错误码
     */
    private static int getErrorCode(Object obj) {
        // Anything other than those two types, null included, keeps -1 as the code.
        int errorType = ERROR;
        if (obj instanceof AError) {
            AError aError = (AError) obj;
            errorType = aError.getCode();
        } else if (obj instanceof IoTResponse) {
            IoTResponse error = (IoTResponse) obj;
            errorType = error.getCode();
        }
        return errorType;
    }


    public static void showError(Object obj) {
        int errorType = getErrorCode(obj);

        Context activity = GlobalContextUtil.getTopActivity();

        // Code 20056 selects the str_request_time_out_tip text. Every other code, -1 included,
        // gets str_request_error.
        if (errorType == 20056) {
            ToastUtil.show(activity.getString(R.string.str_request_time_out_tip, errorType));
        } else {
            ToastUtil.show(activity.getString(R.string.str_request_error, errorType));
        }
    }
}

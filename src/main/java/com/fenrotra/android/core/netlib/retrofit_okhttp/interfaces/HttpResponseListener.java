/*
 * Callback receiving an HTTP call's code and result, or its Throwable.
 */
package com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces;

public interface HttpResponseListener {
    void onResponseSuccess(int code, Object result);//请求返回数据

    void onResponseError(Throwable t);//服务器返回错误
}

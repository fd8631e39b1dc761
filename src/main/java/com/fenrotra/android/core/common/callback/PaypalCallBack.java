/*
 * Listener that receives a payment outcome reported as one string.
 */
package com.fenrotra.android.core.common.callback;

public interface PaypalCallBack {
    void payResult(String result);
}

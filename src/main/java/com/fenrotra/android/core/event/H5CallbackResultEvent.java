/*
 * Returns the result of an H5 callback: context holds a string result and payResultCode an int
 * code, while msgTag 1 or 2 labels which callback produced it.
 */
package com.fenrotra.android.core.event;

public class H5CallbackResultEvent {
    private String context;
    private int msgTag;
    public final static int MSG_EVENT_WX_PAY_RESULT = 1;
    public final static int MSG_EVENT_SCAN_RESULT = 2;
    /**
     * Defaults to 0 when unset, so a receiver cannot tell an unset code from a code of 0.
     */
    private int payResultCode;

    public String getContext() {
        return context;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public int getPayResultCode() {
        return payResultCode;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public void setPayResultCode(int payResultCode) {
        this.payResultCode = payResultCode;
    }
}

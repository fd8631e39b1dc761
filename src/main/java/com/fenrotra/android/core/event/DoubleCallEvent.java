/*
 * Carries two-way call actions through msgTag (0, 1 or 2) with a byte array payload. Tag 0 equals
 * the unset default.
 */
package com.fenrotra.android.core.event;

/**
 * @Description: 双向通话事件→MSG
 */
public class DoubleCallEvent {
    public final static int MSG_CALL_ACTION = 0;
    public final static int MSG_CALL_CLOSE = 1;

    public final static int MSG_CALL_SEND_BYES = 2;
    private int msgTag;
    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    public int getMsgTag() {
        return msgTag;
    }

    /**
     * Stores the caller's array itself, so later writes to that buffer are visible to whoever
     * reads the event.
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}

/*
 * Reports a cloud playback deletion through msgTag plus a raw byte array. The one declared tag, 0,
 * is also the value msgTag has when unset.
 */
package com.fenrotra.android.core.event;

/**
 * @Description: 删除回放事件→MSG
 */
public class DeleteCloudEvent {
    public final static int DELETE_SUCCESS_BACK = 0;//删除成功的消息
    private int msgTag;
    private byte[] bytes;//value
    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * The array is stored by reference, not copied, so later writes to it are visible to the
     * receiver.
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

}

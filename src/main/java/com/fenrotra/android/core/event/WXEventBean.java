/*
 * A message object with one constant, 0, for msgTag, plus a code string and the generic payload
 * fields. Each method reads or writes a single field and nothing else.
 */
package com.fenrotra.android.core.event;

import org.json.JSONObject;

public class WXEventBean {
    public static final int MSG_EVENT_WX_LOGIN = 0;
    private JSONObject mJSONObject;
    private Object msgContent;
    private String attachment;
    private int msgTag;
    /**
     * Null until setCode runs. Because msgTag also defaults to 0, the value of the only constant,
     * an event that was never filled still looks like that message to a receiver switching on the
     * tag.
     */
    private String code;

    public String getAttachment() {
        return attachment;
    }

    public String getCode() {
        return code;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}

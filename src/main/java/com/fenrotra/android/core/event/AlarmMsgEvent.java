/*
 * Carries an alarm-message payload labelled by an int msgTag whose declared values are 1, 2 and 3.
 * The payload can be an untyped Object, a fastjson JSONObject, a string attachment and a checked
 * flag. Nothing ties any payload field to a particular tag, so each field stays null or false
 * until its setter is called.
 */
package com.fenrotra.android.core.event;

import com.alibaba.fastjson.JSONObject;

/**
 * 告警消息
 */
public class AlarmMsgEvent {
    public final static int ALARM_EVENT_MSG_LIST = 1;

    public final static int ALARM_EVENT_MSG_REFERACE = 2;

    public final static int ALARM_EVENT_MSG_REFERACE_MAIN = 3;

    private boolean isChecked;

    /**
     * Untyped, so a reader must cast it back to whatever type the sender stored; a wrong cast
     * fails only at run time.
     */
    private Object msgContent;
    /**
     * This is the fastjson JSONObject, not the org.json type that most sibling event classes use,
     * so the two cannot be passed interchangeably.
     */
    private JSONObject mJSONObject;
    private int msgTag;
    private String attachment;


    public String getAttachment() {
        return attachment;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }


    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }
    public void setMsgContent(Object message) {
        msgContent = message;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}

/*
 * A message object for progress-bar updates. msgTag holds one of five int constants, numbered 0 to
 * 4 with no gaps, and the sender fills currentPositionTime, forceStart or the generic payload
 * fields as needed. Every method only reads or writes one field.
 */
package com.fenrotra.android.core.event;

import org.json.JSONObject;

public class TFCardEvent {
    /**
     * 显示进度条时间
     */
    public static final int MSG_EVENT_TF_TIME = 0;
    /**
     * 显示进度条更新
     */
    public static final int MSG_EVENT_TF_UPTIMERUL = 1;
    /**
     * 显示进度条的值
     */
    public static final int MSG_EVENT_TF_SHOW_TIME = 2;
    /**
     * 让进度条消失
     */
    public static final int MSG_EVENT_TF_HIDE_TIME = 3;
    /**
     * 播下一个视频
     */
    public static final int MSG_EVENT_PLAY_NEXT = 4;
    private String attachment;
    private Object msgContent;
    private int msgTag;
    /**
     * An int position with no unit or range enforced. It defaults to 0, which a receiver cannot
     * tell apart from a real position of 0 unless msgTag shows that the field was set.
     */
    private int currentPositionTime;
    private JSONObject mJSONObject;
    private boolean forceStart;


    public String getAttachment() {
        return attachment;
    }

    public int getCurrentPositionTime() {
        return currentPositionTime;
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

    public boolean isForceStart() {
        return forceStart;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCurrentPositionTime(int currentPositionTime) {
        this.currentPositionTime = currentPositionTime;
    }

    public void setForceStart(boolean forceStart) {
        this.forceStart = forceStart;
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

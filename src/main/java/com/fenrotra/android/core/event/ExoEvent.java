/*
 * Carries player messages, with msgTag 0 to 6 naming the action. The event can also hold a
 * playback position, a force-start flag, a cloud recording state and the generic Object, org.json
 * JSONObject and string attachment payloads. No field depends on another, and each stays 0, false
 * or null unless its setter is called.
 */
package com.fenrotra.android.core.event;

import org.json.JSONObject;

/**
 * 播放器相关的 完成
 */

public class ExoEvent {
    /**
     * 0 is the default msgTag, so an ExoEvent sent without setMsgTag reads as this tag.
     */
    public static final int MSG_EVENT_EXP_TIME = 0;
    public static final int MSG_EVENT_EXO_UPTIMERUL = 1;

    public static final int MSG_EVENT_SHOW_TIME = 2;

    public static final int MSG_EVENT_HIDE_TIME = 3;

    public static final int MSG_EVENT_UPDATE_TIME = 4;

    /**
     * PlayBackListEvent also declares a MSG_EVENT_PLAY_NEXT, with value 2, so the two constants
     * are not interchangeable.
     */
    public static final int MSG_EVENT_PLAY_NEXT = 5;

    public static final int MSG_EVENT_GET_CLOUD = 6;//获取云状态

    /**
     * Stored as an int with no range check; it is 0 until set.
     */
    private int currentPositionTime;

    private boolean forceStart;

    private int cloudstate;//云录制状态


    private int msgTag;
    private Object msgContent;
    private JSONObject mJSONObject;
    private String attachment;


    public int getCloudstate() {
        return cloudstate;
    }

    public void setCloudstate(int cloudstate) {
        this.cloudstate = cloudstate;
    }

    public boolean isForceStart() {
        return forceStart;
    }

    public void setForceStart(boolean forceStart) {
        this.forceStart = forceStart;
    }

    public int getCurrentPositionTime() {
        return currentPositionTime;
    }

    public void setCurrentPositionTime(int currentPositionTime) {
        this.currentPositionTime = currentPositionTime;
    }


    public String getAttachment() {
        return attachment;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }


    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }


    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public void setMsgContent(Object message) {
        msgContent = message;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }
}

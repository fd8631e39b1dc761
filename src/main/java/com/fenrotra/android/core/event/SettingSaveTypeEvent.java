/*
 * A message object for recording and video settings. msgTag selects among three int constants, and
 * the sender fills the fields that message uses, such as curPacketTime, videoQuality, wifiName or
 * the two recording flags. Each method touches only one field, so fields unrelated to the tag keep
 * their defaults: 0, false or null.
 */
package com.fenrotra.android.core.event;

import org.json.JSONObject;

public class SettingSaveTypeEvent {
    /**
     * 设置-保存类型
     */
    public static final int MSG_EVENT_RECORD = 0;
    /**
     * 设置-录像类型-更改当前分片时间
     */
    public static final int MSG_EVENT_PACKET_TIME = 1;
    /**
     * 改变分辨率
     */
    public static final int MSG_EVENT_VIDEO_QUALITY = 2;
    private String attachment;
    private Object msgContent;
    private int msgTag;
    private boolean forceStart;
    /**
     * connectType and wifiName are set separately. Nothing here links them, so a receiver cannot
     * assume wifiName is filled for any particular connectType.
     */
    private int connectType;
    private JSONObject mJSONObject;
    /**
     * A plain int with no unit or range check, returned exactly as it was set.
     */
    private int curPacketTime;

    /**
     * normal_record and alarm_record are independent flags. Both, one or neither can be true, and
     * nothing here keeps them exclusive.
     */
    private boolean normal_record;

    private boolean alarm_record;

    private String videoQuality;

    private String wifiName;

    public String getAttachment() {
        return attachment;
    }

    public int getConnectType() {
        return connectType;
    }

    public int getCurPacketTime() {
        return curPacketTime;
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

    public String getVideoQuality() {
        return videoQuality;
    }

    public String getWifiName() {
        return wifiName;
    }

    public boolean isAlarm_record() {
        return alarm_record;
    }

    public boolean isForceStart() {
        return forceStart;
    }

    public boolean isNormal_record() {
        return normal_record;
    }

    public void setAlarm_record(boolean alarm_record) {
        this.alarm_record = alarm_record;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public void setCurPacketTime(int curPacketTime) {
        this.curPacketTime = curPacketTime;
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

    public void setNormal_record(boolean normal_record) {
        this.normal_record = normal_record;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}

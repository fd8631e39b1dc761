/*
 * Carries live-view card messages, with msgTag 0, 1 or 2 naming the action. videoQuality holds the
 * quality as a string and devQuerySteamEntity the queried stream data. The generic Object,
 * org.json JSONObject and attachment payloads travel alongside them.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.entity.DevQuerySteamEntity;

import org.json.JSONObject;

/**
 * 在线状态下的事件→MSG
 */

public class LiveCardEvent {
    /**
     * Equals the default msgTag, so an event with no tag set is read as a quality update.
     */
    public final static int MSG_EVENT_UPDATE_VIDEO_QUALITY = 0;//更新视频的质量
    public final static int MSG_EVENT_UPDATA_OFFLINE_CARD = 1;//离线查询

    public final static int MSG_EVENT_SETTING_VIDEO_QUALITY = 2;//设置视频的质量

    private int msgTag;
    /**
     * Kept as a String with no check, so any value the sender gives passes through to the receiver
     * unchanged.
     */
    private String videoQuality;

    private DevQuerySteamEntity devQuerySteamEntity;

    private Object msgContent;
    private JSONObject mJSONObject;
    private String attachment;

    public String getAttachment() {
        return attachment;
    }

    public DevQuerySteamEntity getDevQuerySteamEntity() {
        return devQuerySteamEntity;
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

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setDevQuerySteamEntity(DevQuerySteamEntity devQuerySteamEntity) {
        this.devQuerySteamEntity = devQuerySteamEntity;
    }

    /**
     * Takes an org.json JSONObject; the fastjson JSONObject used by AlarmMsgEvent is a different
     * type and is not accepted here.
     */
    public void setJSONObject(JSONObject jSONObject) {
        mJSONObject = jSONObject;
    }

    public void setMsgContent(Object message) {
        msgContent = message;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }
}

/*
 * A message object for replay and download updates. msgTag holds one of the int constants, and the
 * sender fills the fields that message uses, such as progress, playState or the two speed fields.
 * Every method only reads or writes one field, so nothing ties a field to a tag or checks its
 * range. Fields the sender leaves unset stay null, 0 or false.
 */
package com.fenrotra.android.core.event;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;

import org.json.JSONObject;

/**
 * The constant values skip 6 and 7 and are not declared in order, but no two are equal, so a
 * switch on msgTag stays unambiguous.
 */
public class RePlayCardEvent {
    /**
     * 播放卡片
     */
    public static final int MSG_EVENT_UPDATA_DEF_PLAY_CARD = 0;
    /**
     * 启动动画
     */
    public static final int MSG_EVENT_UPDATA_DEF_STARTANIM = 1;
    /**
     * 停止动画
     */
    public static final int MSG_EVENT_UPDATA_DEF_STOPANIM = 2;
    /**
     * 播放速度
     */
    public static final int MSG_EVENT_UPDATA_DEF_PLAY_SPEED = 3;
    /**
     * 重新播放sd卡
     */
    public static final int MSG_EVENT_UPDATA_TF_CARD = 4;
    /**
     * 播放事件卡片
     */
    public static final int MSG_EVENT_UPDATA_EVENT_CARD = 5;
    /**
     * 下载卡片已经下载比例
     */
    public static final int MSG_EVENT_DOWNLOAD_ALI_PROGRESS = 8;
    /**
     * 下载sd卡已经下载比例
     */
    public static final int MSG_EVENT_DOWNLOAD_PROGRESS = 10;
    /**
     * 下载sd卡下载成功
     */
    public static final int MSG_EVENT_DOWNLOAD_SUCCESS = 12;
    /**
     * 开始下载
     */
    public static final int MSG_EVENT_DOWNLOAD_ACTION = 9;
    /**
     * 下载失败
     */
    public static final int MSG_EVENT_DOWNLOAD_FAILED = 11;
    /**
     * 成功改变播放速度
     */
    public static final int MSG_EVENT_SPEED_SUCCESS = 13;
    /**
     * Speed is kept twice, as this String and as the float speed below. The two setters are
     * independent, so the sender must set whichever one the receiver reads, or both.
     */
    private String mSpeed;
    private String attachment;
    private Object msgContent;
    private int msgTag;
    /**
     * No range is enforced: any int passed to setProgress comes back unchanged from getProgress.
     */
    private int progress;
    private DevQuerySteamEntity devQuerySteamEntity;
    private JSONObject mJSONObject;
    /**
     * A boxed Boolean that stays null until setUpdateState is called. Using it where a boolean is
     * needed, such as in an if, unboxes it and throws NullPointerException when it is unset.
     */
    private Boolean updateState;
    private LVPlayerState playState;
    private float speed;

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

    public LVPlayerState getPlayState() {
        return playState;
    }

    public int getProgress() {
        return progress;
    }

    public float getSpeed() {
        return speed;
    }

    public Boolean getUpdateState() {
        return updateState;
    }

    public String getmSpeed() {
        return mSpeed;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setDevQuerySteamEntity(DevQuerySteamEntity devQuerySteamEntity) {
        this.devQuerySteamEntity = devQuerySteamEntity;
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

    public void setPlayState(LVPlayerState playState) {
        this.playState = playState;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setUpdateState(Boolean updateState) {
        this.updateState = updateState;
    }

    public void setmSpeed(String mSpeed) {
        this.mSpeed = mSpeed;
    }
}

/*
 * A mutable message object for playback events. A sender sets msgTag to one of the int constants
 * below and fills whichever payload fields that message needs. A receiver switches on getMsgTag()
 * and reads the matching fields back. Each method only reads or writes a single field, so nothing
 * checks that the filled fields fit the tag. Unset fields keep their defaults (null, 0 or false).
 * Many fields are public and also have accessors, so a direct write and a setter call change the
 * same value.
 */
package com.fenrotra.android.core.event;

import android.graphics.Bitmap;
import android.view.View;

import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;

import java.util.List;

import org.json.JSONObject;

public class PlayEvent {
    public Bitmap bitmap;
    public String imageViewPath;
    /**
     * Package-private, unlike its neighbours, so code outside this package reaches the list only
     * through getEventListBeans and setEventListBeans. The list is held by reference, so later
     * changes the sender makes to it are seen by the receiver.
     */
    List<QueryEventBean.EventListBean> eventListBeans;
    public VideoInfo videoInfo;
    /**
     * tfTime is the only long among the time fields and the rest are int, so moving a value from
     * here into one of them needs an explicit narrowing cast.
     */
    public long tfTime;
    /**
     * Declared as Object, so the receiver must know from msgTag what type was stored and cast it.
     * A wrong guess throws ClassCastException at the cast.
     */
    private Object msgContent;
    private int msgTag;
    private String attachment;
    public int eventPosition;
    public int eventStartTime;
    public String eventTime;
    public int tfStartTime;
    public int movespeed;
    /**
     * Like bitmap, this holds a reference, so while the event object is reachable the View it
     * points to stays reachable too.
     */
    public View defView;
    public String eventId;
    public int secondsFromToday;


    /**
     * The TF pair here and the Exo pair below are separate fields, so updating one pair leaves the
     * other unchanged.
     */
    public int curTFTimeSpanTodayStart;//当前回看的时间戳（当天0点）
    public int curTFTimeSpanSpan;//当前回看的时间戳（时分秒）

    public int curExoTimeSpanTodayStart;//当前回看的时间戳（当天0点）
    public int curExoTimeSpanSpan;//当前回看的时间戳（时分秒）

    private JSONObject mJSONObject;

    //眼镜拍照事件
    public static final int MSG_EVENT_GLASS_SNAP = 0;
    //眼镜开始录像事件
    public static final int MSG_EVENT_START_RECORD = 1;
    //眼镜结束录像事件
    public static final int MSG_EVENT_STOP_RECORD = 2;
    /**
     * The tag values are not contiguous: 0 to 10, 81, 91, 100 to 102, 108, 109, 201 to 208, 301,
     * 401, 1081 and 1082. No two are equal, so a switch on msgTag can tell every message apart. A
     * new constant must take a value not already used.
     */
    public static final int MSG_EVENT_START_REDIO = 3;
    public static final int MSG_EVENT_StOP_REDIO = 4;
    public static final int MSG_EVENT_DEF = 5;
    public static final int MSG_EVENT_PTZ = 6;
    public static final int MSG_EVENT_CLOUSE_PTZ = 7;
    public static final int MSG_EVENT_EVENT_VIDEO = 8;
    public static final int MSG_EVENT_EVENT_VIDEO_STOP = 9;
    public static final int MSG_EVENT_EVENT_BACK_LIVE = 10;
    public static final int MSG_EVENT_EVENT_VIDEO_SEEK = 91;//事件回看进度更新监听
    /**
     * 打开云存储列表
     */
    public static final int MSG_EVENT_CLOUD = 100;
    /**
     * 打开sd卡列表
     */
    public static final int MSG_EVENT_TFCARD = 101;
    /**
     * 打开Live
     */
    public static final int MSG_EVENT_EVENT_BACK_LIVE_BYALARM = 102;

    //云存储回看进度更新监听
    public static final int MSG_EVENT_EXO_UPDATE_TIMELINE = 81;
    //sd卡回看进度更新监听
    public static final int MSG_EVENT_TF_VIDEO_SEEK = 1081;
    public static final int MSG_EVENT_TF_UPDATE_TIMELINE = 1082;
    public static final int MSG_EVENT_TF_VIDEO = 108;
    public static final int MSG_EVENT_TF_VIDEO_STOP = 109;


    /**
     * 暂停一键通所有视频
     */
    public static final int MSG_EVENT_ALL_VIDEO_STOP = 201;
    /**
     * 一键通抓拍
     */
    public static final int MSG_EVENT_ALL_MAKE_PHOTO = 202;
    /**
     * 一键通录制
     */
    public static final int MSG_EVENT_ALL_MAKE_VIDEO = 203;
    /**
     * 一键通播放速率
     */
    public static final int MSG_EVENT_ALL_SPEED = 204;
    /**
     * 一键通回看下载进度条情况
     */
    public static final int MSG_EVENT_ALL_DOWNLOAD = 205;
    /**
     * 一键通更新id
     */
    public static final int MSG_EVENT_ALL_EVENT_ID = 206;
    /**
     * 一键通批量播放所有流
     */
    public static final int MSG_EVENT_ALL_EVENT_LIST_PLAY = 207;
    /**
     * 一键通部分流完事以后，继续播放
     */
    public static final int MSG_EVENT_ALL_EVENT_LIST_NEXT_PLAY = 208;
    public static final int MSG_PTZ_EVENT = 401;
    /**
     * 告警列表
     */
    public static final int MSG_EVENT_ALARM_LIST = 301;

    public String getAttachment() {
        return attachment;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getCurExoTimeSpanSpan() {
        return curExoTimeSpanSpan;
    }

    public int getCurExoTimeSpanTodayStart() {
        return curExoTimeSpanTodayStart;
    }

    public int getCurTFTimeSpanSpan() {
        return curTFTimeSpanSpan;
    }

    public int getCurTFTimeSpanTodayStart() {
        return curTFTimeSpanTodayStart;
    }

    public View getDefView() {
        return defView;
    }

    public String getEventId() {
        return eventId;
    }

    public List<QueryEventBean.EventListBean> getEventListBeans() {
        return eventListBeans;
    }

    public int getEventPosition() {
        return eventPosition;
    }

    public int getEventStartTime() {
        return eventStartTime;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getImageViewPath() {
        return imageViewPath;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public int getMovespeed() {
        return movespeed;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public int getSecondsFromToday() {
        return secondsFromToday;
    }

    public int getTfStartTime() {
        return tfStartTime;
    }

    public long getTfTime() {
        return tfTime;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCurExoTimeSpanSpan(int curExoTimeSpanSpan) {
        this.curExoTimeSpanSpan = curExoTimeSpanSpan;
    }

    public void setCurExoTimeSpanTodayStart(int curExoTimeSpanTodayStart) {
        this.curExoTimeSpanTodayStart = curExoTimeSpanTodayStart;
    }

    public void setCurTFTimeSpanSpan(int curTFTimeSpanSpan) {
        this.curTFTimeSpanSpan = curTFTimeSpanSpan;
    }

    public void setCurTFTimeSpanTodayStart(int curTFTimeSpanTodayStart) {
        this.curTFTimeSpanTodayStart = curTFTimeSpanTodayStart;
    }

    public void setDefView(View defView) {
        this.defView = defView;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventListBeans(List<QueryEventBean.EventListBean> eventListBeans) {
        this.eventListBeans = eventListBeans;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public void setEventStartTime(int eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setImageViewPath(String imageViewPath) {
        this.imageViewPath = imageViewPath;
    }

    /**
     * Inside this method the parameter name JSONObject obscures the org.json type of the same name
     * in expression contexts. Static members such as JSONObject.NULL would therefore need the full
     * package name here.
     */
    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

    public void setMovespeed(int movespeed) {
        this.movespeed = movespeed;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public void setSecondsFromToday(int secondsFromToday) {
        this.secondsFromToday = secondsFromToday;
    }

    public void setTfStartTime(int tfStartTime) {
        this.tfStartTime = tfStartTime;
    }

    public void setTfTime(long tfTime) {
        this.tfTime = tfTime;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}

/*
 * Carries player playlist commands: msgTag 1 asks to play a given entry and 2 the next one. The
 * event can hold that entry, the whole event list, the entry's index in that list, and its id and
 * time. It also has the generic Object, org.json JSONObject, attachment and BaseObtainEntity
 * payloads. Nothing keeps eventListBean, eventPosition, eventId and eventTime consistent with
 * eventList, so the sender must set them to agree.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 播放器相关的消息列表
 */

public class PlayBackListEvent {
    public static final int MSG_EVENT_PLAY_LIST_TOITEM = 1;//播放某个item
    public static final int MSG_EVENT_PLAY_NEXT =2;//播放下一个item


    /**
     * Defaults to 0, which is neither tag, so an event sent without setMsgTag requests no playback
     * action.
     */
    private int msgTag;
    private Object msgContent;
    private JSONObject mJSONObject;
    private String attachment;



    private BaseObtainEntity addDeviceBean;

    /**
     * Public as well as having accessors, so it can be read or replaced directly without going
     * through the setter.
     */
    public QueryEventBean.EventListBean eventListBean;//播放器播放的具体实体

    private List<QueryEventBean.EventListBean> eventList;

    private String eventId;

    /**
     * Boxed Long, so it is null until set, and unboxing it to long before setEventTime is called
     * throws a NullPointerException.
     */
    private Long eventTime;


    public Long getEventTime() {
        return eventTime;
    }

    public void setEventTime(Long eventTime) {
        this.eventTime = eventTime;
    }

    public List<QueryEventBean.EventListBean> getEventList() {
        return eventList;
    }

    /**
     * The list is stored by reference, so eventPosition indexes the sender's list as it stands
     * when the receiver reads it.
     */
    public void setEventList(List<QueryEventBean.EventListBean> eventList) {
        this.eventList = eventList;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public QueryEventBean.EventListBean getEventListBean() {
        return eventListBean;
    }

    public void setEventListBean(QueryEventBean.EventListBean eventListBean) {
        this.eventListBean = eventListBean;
    }

    /**
     * Not checked against eventList's size: for a list of 3 entries only 0 to 2 are valid, and
     * eventList.get(3) would throw IndexOutOfBoundsException.
     */
    private int eventPosition;//eventList的下标

    public int getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public BaseObtainEntity getAddDeviceBean() {
        return addDeviceBean;
    }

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

    public void setAddDeviceBean(BaseObtainEntity addDeviceBean) {
        this.addDeviceBean = addDeviceBean;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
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

/*
 * Carries cloud-recording state between components, with msgTag 0, 1 or 2 naming the update. It
 * can bundle the device's cloud state entity, the current device item, a list of queried events, a
 * playback position, a force-start flag and the generic payloads. Each field is set on its own
 * through its setter, so a receiver gets null, 0 or false for anything the sender did not fill.
 * Its JSONObject is the org.json type.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 云状态 消息类型传递
 */

public class CloudStateEvent {
    /**
     * 0 is also the default of msgTag, so an event sent without setMsgTag reads as this
     * cloud-state update.
     */
    public static final int MSG_EVENT_UPDATE_CLOUD_STATE = 0; // 更新状态
    public static final int MSG_EVENT_UPDATE_EVENT_STATE = 1;
    public static final int MSG_EVENT_UPDATE_MAIN_POP = 2;

    private DevCloudStateEntity devCloudStateEntity;
    private int msgTag;
    private Object msgContent;
    private JSONObject mJSONObject;
    private String attachment;
    private boolean forceStart;//强制游离云回放

    private DeviceInfoNewBean.DataBean item;//传递当前设备的信息

    /**
     * Plain int with default 0; stored as given, with no range check or unit conversion.
     */
    private int currentPositionTime;


    public int getCurrentPositionTime() {
        return currentPositionTime;
    }

    public void setCurrentPositionTime(int currentPositionTime) {
        this.currentPositionTime = currentPositionTime;
    }

    public boolean isForceStart() {
        return forceStart;
    }

    public void setForceStart(boolean forceStart) {
        this.forceStart = forceStart;
    }

    /**
     * The list reference is kept as passed, so later changes the sender makes to that list show
     * through to the receiver.
     */
    private ArrayList<QueryEventBean> queryEventBeans;


    public ArrayList<QueryEventBean> getQueryEventBeans() {
        return queryEventBeans;
    }

    public void setQueryEventBeans(ArrayList<QueryEventBean> queryEventBeans) {
        this.queryEventBeans = queryEventBeans;
    }


    public String getAttachment() {
        return attachment;
    }

    /**
     * The accessor pair is named with Bean while the field is devCloudStateEntity; both read and
     * write that same field.
     */
    public DevCloudStateEntity getDevCloudStateBean() {
        return devCloudStateEntity;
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

    public void setDevCloudStateBean(DevCloudStateEntity devCloudStateEntity) {
        this.devCloudStateEntity = devCloudStateEntity;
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

    public DeviceInfoNewBean.DataBean getItem() {
        return item;
    }

    public void setItem(DeviceInfoNewBean.DataBean item) {
        this.item = item;
    }
}

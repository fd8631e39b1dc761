/*
 * Carries general messages, with msgTag 1 to 4 naming the action. The event can hold a list of
 * DeviceInfo objects from the Aliyun device-center API, an AddDevEntity and the generic Object,
 * org.json JSONObject and string attachment payloads. Fields are independent: unset ones stay
 * null, and msgTag stays 0, which matches no constant.
 */
package com.fenrotra.android.core.event;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.fenrotra.android.core.entity.AddDevEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * @Description: msg event!
 */
public class MsgEvent {
    public final static int MSG_EVENT_REFRESH_LIST =1;

    public final static int MSG_EVENT_PLAY_BACK = 2;

    public final static int MSG_EVENT_SHOW_DEVICE_LIST = 3;

    public final static int MSG_EVENT_SHOW_ERROR_TIP = 4;

    private Object msgContent;
    private JSONObject mJSONObject;
    private int msgTag;
    private String attachment;

    /**
     * Stored as passed, not copied, so the receiver sees the sender's list and any later changes
     * to it.
     */
    private List<DeviceInfo> list;


    private AddDevEntity addDevEntity;

    public AddDevEntity getAddDevEntity() {
        return addDevEntity;
    }

    public String getAttachment() {
        return attachment;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public List<DeviceInfo> getList() {
        return list;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setAddDevEntity(AddDevEntity addDevEntity) {
        this.addDevEntity = addDevEntity;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

    public void setList(List<DeviceInfo> list) {
        this.list = list;
    }

    public void setMsgContent(Object message) {
        msgContent = message;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}

/*
 * Carries messages for the main Activity, with msgTag 1 or 2 labelling the request. It has the
 * same payload fields as MainAccountEvent: an Object, an org.json JSONObject, a string attachment
 * and a BaseObtainEntity.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

import org.json.JSONObject;

/**
 * @Description: main Activity的消息类
 */
public class MainEvent {
    /**
     * Both tags start at 1, so the default msgTag of 0 matches neither.
     */
    public final static int MSG_EVENT_FINISH_MAIN =1;
    public final static int MSG_EVENT_CHECK_UPDATE = 2;

    private Object msgContent;
    private JSONObject mJSONObject;
    private int msgTag;
    private String attachment;


    /**
     * Stored by reference with no null check; receivers get null when it was never set.
     */
    private BaseObtainEntity addDeviceBean;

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

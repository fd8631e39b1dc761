/*
 * Carries account update messages under msgTag 1, with an optional BaseObtainEntity and the
 * generic Object, org.json JSONObject and string attachment payloads. Its fields and accessors
 * match MainEvent, but the two are separate types.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

import org.json.JSONObject;

public class MainAccountEvent {
    /**
     * An unset msgTag stays 0, which matches no constant here.
     */
    public final static int MSG_EVENT_UPDATE_ACCOUNT = 1;


    private Object msgContent;
    private JSONObject mJSONObject;
    private int msgTag;
    private String attachment;


    /**
     * Typed as the general BaseObtainEntity, so any subtype can be stored; it is null until
     * setAddDeviceBean is called.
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

/*
 * A message object for the settings screen. msgTag holds one of three int constants, and the
 * sender fills item, lightMode, bEnableST or the generic payload fields as that message needs.
 * Each method reads or writes a single field with no checks.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.entity.DeviceInfoNewBean;

import org.json.JSONObject;

public class SettingMainEvent {
    /**
     * 设置-主控界面
     */
    public static final int MSG_EVENT_REFRESH_SETTING_LIST = 1;
    public static final int MSG_EVENT_INSTALL_TYPE = 2;
    public static final int MSG_EVENT_NIGHT_MODE = 3;
    /**
     * Package-private, so code outside this package reaches it only through getItem and setItem.
     * It holds the same DataBean reference the sender passed in.
     */
    DeviceInfoNewBean.DataBean item;
    private Object msgContent;
    private boolean bEnableST;
    private String lightMode;
    private String attachment;
    private int msgTag;
    private JSONObject mJSONObject;

    public String getAttachment() {
        return attachment;
    }

    public DeviceInfoNewBean.DataBean getItem() {
        return item;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public String getLightMode() {
        return lightMode;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public boolean isbEnableST() {
        return bEnableST;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * The setter is spelled setBEnableST while the getter is isbEnableST, so code calling them by
     * name must use these exact spellings.
     */
    public void setBEnableST(boolean bEnableST) {
        this.bEnableST = bEnableST;
    }

    public void setItem(DeviceInfoNewBean.DataBean item) {
        this.item = item;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

    public void setLightMode(String lightMode) {
        this.lightMode = lightMode;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}

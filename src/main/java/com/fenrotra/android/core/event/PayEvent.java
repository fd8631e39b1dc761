/*
 * Carries the cloud-storage payment result under msgTag 1 together with the order entry and the
 * generic payloads. It has the same fields as PayCardEvent, but as a separate class an instance of
 * one cannot be passed where the other is expected.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.entity.CloudOrderListEntity;

import org.json.JSONObject;

/**
 * 云存储支付的事件
 */
public class PayEvent {
    public final static int MSG_EVENT_PAY_RESULT =1;

    private Object msgContent;
    private JSONObject mJSONObject;
    private int msgTag;
    private String attachment;

    /**
     * Package-private as in PayCardEvent; it stays null until setOrderListBean runs or code in
     * this package assigns it directly.
     */
    CloudOrderListEntity.DataBean orderListBean;
    public CloudOrderListEntity.DataBean getOrderListBean() {
        return orderListBean;
    }
    public void setOrderListBean(CloudOrderListEntity.DataBean orderListBean) {
        this.orderListBean = orderListBean;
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

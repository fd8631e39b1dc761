/*
 * Holds a list of alarm event entries together with an int msgTag. The only tag constant declared
 * is 301. A new instance reports tag 0 and a null list until its setters run.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.entity.QueryEventBean;

import java.util.List;

public class AlarmMessageEvent {
    public final static int MSG_EVENT_ALARM_LIST_MAIN = 301;//刷新message页面

    private List<QueryEventBean.EventListBean> eventListBeans;

    private int msgTag;

    public List<QueryEventBean.EventListBean> getEventListBeans() {
        return eventListBeans;
    }






    public int getMsgTag() {
        return msgTag;
    }

    public void setEventListBeans(List<QueryEventBean.EventListBean> eventListBeans) {
        this.eventListBeans = eventListBeans;
    }



    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

}

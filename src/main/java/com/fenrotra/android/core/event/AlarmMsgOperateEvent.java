/*
 * Signals an alarm-message operation through msgTag alone; the only declared value is 1, and an
 * unset tag reads as 0.
 */
package com.fenrotra.android.core.event;

/**
 * 告警消息操作的事件通知类
 */
public class AlarmMsgOperateEvent {
    public final static int ALARM_EVENT_DELETE_FINISH = 1;//删除

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag ( int msgTag ) {
        this.msgTag = msgTag;
    }

}

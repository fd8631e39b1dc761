/*
 * Reports the result of an alarm-setting change. msgTag picks one of three setting kinds (1, 2 or
 * 3), and the event also carries the device push master switch state and the settings-list entity.
 */
package com.fenrotra.android.core.event;

import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

/**
 * @Description: 消息设置操作结果
 */
public class AlarmSettingEvent {

    public final static int MOVE = 1;//移动侦测
    public final static int HUMAN_SHAPE = 2;//人体感应
    public final static int PTZ_AUTO_TRACE = 3;//云台自动追踪
    /**
     * Defaults to 0, which matches none of the three kinds, so an event published without
     * setMsgTag names no setting.
     */
    private int msgTag;

    private boolean alarmSwitchState; //设备推送总开关的状态

    private SettingAlarmMsgEntity settingAlarmMsgEntity;//设置列表的实体

    public int getMsgTag() {
        return msgTag;
    }
    public SettingAlarmMsgEntity getSettingAlarmMsgEntity() {
        return settingAlarmMsgEntity;
    }

    public boolean isAlarmSwitchState() {
        return alarmSwitchState;
    }

    public void setAlarmSwitchState(boolean alarmSwitchState) {
        this.alarmSwitchState = alarmSwitchState;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public void setSettingAlarmMsgEntity(SettingAlarmMsgEntity settingAlarmMsgEntity) {
        this.settingAlarmMsgEntity = settingAlarmMsgEntity;
    }
}

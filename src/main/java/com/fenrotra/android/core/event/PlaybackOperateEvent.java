package com.fenrotra.android.core.event;

/**
 * Tags start at 1, so an event whose tag is never set (0) matches none of them. Value 6 is unused,
 * and 8 is declared before 7.
 */
public class PlaybackOperateEvent {
    /**
     * 显示回放页面 设备sd卡 回放日历选择栏
     */
    public static final int MSG_EVENT_SHOW_CALENDER_ON_TF_CARD = 1;
    /**
     * 显示回放页面 设备云存储 回放日历选择栏
     */
    public static final int MSG_EVENT_SHOW_CALENDER_ON_CLOUD = 2;

    /**
     * 设置sd卡回放页面 选择的日期 （由日历选择器触发）
     */
    public static final int MSG_EVENT_SET_TF_CARD_DATE = 3;

    /**
     * 设置云存储回放页面 选择的日期 （由日历选择器触发）
     */
    public static final int MSG_EVENT_SET_CLOUD_DATE = 4;

    /**
     * 设置sd卡回放页面 切换全部 事件 时间轴
     */
    public static final int MSG_EVENT_SET_CARD_FILTER_STATE = 5;

    /**
     * 设置云存储回放页面 切换全部 事件 时间轴
     */
    public static final int MSG_EVENT_SET_CLOUD_FILTER_STATE = 8;

    /**
     * 切换云播放页面 全部 事件
     */
    public static final int MSG_EVENT_SET_CLOUD_SELECT_STATE = 7;

    /**
     * 设置云存储回看页面 上一天
     */
    public static final int MSG_EVENT_SET_CLOUD_LAST_DAY = 9;
    /**
     * 设置云存储回看页面 下一天
     */
    public static final int MSG_EVENT_SET_CLOUD_NEXT_DAY = 10;
    /**
     * 设置sd卡回看页面 上一天
     */
    public static final int MSG_EVENT_SET_TF_CARD_LAST_DAY = 11;
    /**
     * 设置sd卡回看页面 下一天
     */
    public static final int MSG_EVENT_SET_TF_CARD_NEXT_DAY = 12;
    /**
     * Kept as a String in whatever format the sender uses; null until set.
     */
    private String date;
    private int msgTag;

    public String getDate() {
        return date;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}

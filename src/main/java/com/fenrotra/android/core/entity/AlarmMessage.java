/*
 * Alarm event entry built either from a device record plus an event record or from separate
 * values. Identity rests on eventId alone: equals and hashCode both use it, so two entries for the
 * same event collapse into one in sets and maps. compareTo sorts by day in descending string
 * order, then by hour in descending order, and entries without an hour go before the rest.
 */
package com.fenrotra.android.core.entity;

import com.fenrotra.android.core.ipcview.utils.StringUtil;

import java.util.Objects;

public class AlarmMessage implements Comparable<AlarmMessage> {
    private int cloudStatus;
    private String nickName;
    private String devNo;
    private int mediumType;



    //事件id
    private String eventId;
    private int eventType;
    private String day;
    private String hour;
    private String srcUrl;
    //用于选择状态
    private boolean isSelected;
    /**
     * Set only by the first constructor or by the setters; null for entries built from separate
     * values.
     */
    private DeviceInfoNewBean.DataBean devInfo;
    private QueryEventBean.EventListBean event;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AlarmMessage.class != o.getClass()) return false;
        AlarmMessage that = (AlarmMessage) o;
        // eventId on this side must be non-null, or this call throws NullPointerException.
        return eventId.equals(that.eventId);
    }

    //构造函数
    public AlarmMessage(DeviceInfoNewBean.DataBean devInfo, QueryEventBean.EventListBean event) {
        this.devInfo = devInfo;
        this.event = event;
        // The text before the first space becomes day and the next part becomes hour, so an
        // eventTime with no space throws ArrayIndexOutOfBoundsException at eventTimes[1].
        String[] eventTimes = event.getEventTime().split(" ");
        this.day = eventTimes[0];
        this.hour = eventTimes[1];
        nickName = devInfo.nickName;
        devNo = devInfo.devNo;
        cloudStatus = devInfo.getCloudstatus();
        eventType = event.eventType;
        eventId = event.eventId;
        // mediumType is not set here and stays 0.
        srcUrl = event.eventPicUrl;
        this.event = event;
        this.devInfo = devInfo;
    }

    /**
     * Leaves devInfo and event null and cloudStatus 0, so isOpenCloudService returns false.
     */
    public AlarmMessage(String nickName, String devNo, int eventType, String eventId
            , String day, String hour, int mediumType, String srcUrl) {
        this.nickName = nickName;
        this.devNo = devNo;
        this.eventType = eventType;
        this.eventId = eventId;
        this.day = day;
        this.hour = hour;
        this.mediumType = mediumType;
        this.srcUrl = srcUrl;
    }

    public String getDay() {
        return day;
    }

    public DeviceInfoNewBean.DataBean getDevInfo() {
        return devInfo;
    }

    public String getDevNo() {
        return devNo;
    }

    public QueryEventBean.EventListBean getEvent() {
        return event;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getHour() {
        return hour;
    }

    public int getMediumType() {
        return mediumType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId);
    }

    public boolean isOpenCloudService() {
        // Only a status of exactly 1 counts as open.
        return cloudStatus == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDevInfo(DeviceInfoNewBean.DataBean devInfo) {
        this.devInfo = devInfo;
    }

    public void setDevNo(String devNo) {
        this.devNo = devNo;
    }

    public void setEvent(QueryEventBean.EventListBean event) {
        this.event = event;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMediumType(int mediumType) {
        this.mediumType = mediumType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }


    @Override
    public int compareTo(AlarmMessage another) {
        // Messages with a null or empty hour sort before all others and are equal among
        // themselves.
        if (StringUtil.isNullOrEmpty(another.hour) || StringUtil.isNullOrEmpty(this.hour)) {
            // Boolean.compare(false, true) is -1, so when only this hour is empty, this sorts
            // first.
            return Boolean.compare(StringUtil.isNullOrEmpty(another.hour), StringUtil.isNullOrEmpty(this.hour));
        }

        // Both hours are present here, and day must be non-null. Reverse order: this day "a"
        // against another day "b" gives "b".compareTo("a") = 1, which places this after another.
        if (!another.day.equals(day)) {
            return another.day.compareTo(day);
        } else {
            if (StringUtil.isNullOrEmpty(another.hour) || StringUtil.isNullOrEmpty(this.hour)) {
                return -1;
            }
            // On the same day, the larger hour string comes first.
            return another.hour.compareTo(hour);
        }
    }
}

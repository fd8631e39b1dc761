package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One page of a device's alarm events as the cloud returns them for queryEventLst.
 */
public class QueryEventBean implements Serializable {

    public List<EventListBean> eventList;

    /**
     * Pairs every event of this page with the device it came from, in page order. An absent event
     * list gives an empty list.
     */
    public List<AlarmMessage> transform(DeviceInfoNewBean.DataBean devInfo) {
        List<AlarmMessage> alarmMessages = new ArrayList<>();
        if (eventList == null) {
            return alarmMessages;
        }
        for (EventListBean event : eventList) {
            alarmMessages.add(new AlarmMessage(devInfo, event));
        }
        return alarmMessages;
    }

    @Override
    public String toString() {
        return "QueryEventBean{" +
                "eventList=" + eventList +
                '}';
    }

    /**
     * One alarm event. Two beans with the same eventId are the same event.
     */
    public static class EventListBean implements Serializable {

        public String eventId;
        /** "yyyy-MM-dd HH:mm:ss". */
        public String eventTime;
        public int eventType;
        public String eventDesc;
        /** Id of the event's picture; picture downloads and deletes name it. */
        public String eventPicId;
        public String eventPicUrl;

        public String getEventTime() {
            return eventTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EventListBean that = (EventListBean) o;
            return Objects.equals(eventId, that.eventId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(eventId);
        }

        @Override
        public String toString() {
            return "EventListBean{" +
                    "eventId='" + eventId + '\'' +
                    ", eventTime='" + eventTime + '\'' +
                    ", eventType=" + eventType +
                    ", eventDesc='" + eventDesc + '\'' +
                    '}';
        }
    }
}

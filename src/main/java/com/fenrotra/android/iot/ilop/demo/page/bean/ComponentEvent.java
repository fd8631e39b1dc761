/*
 * Carries a component event: an integer tag naming the action, an optional name and a
 * DeviceInfoBean attachment, each set through setters or the tag constructor.
 */
package com.fenrotra.android.iot.ilop.demo.page.bean;

public class ComponentEvent {

    public static final int COMPONENT_EVENT_ACTIVITY_FINISH = 0;
    public static final int COMPONENT_EVENT_FRAGMENT_SWITCH = 1;
    public static final int COMPONENT_EVENT_FRAGMENT_SELF_SWITCH = 2;
    public static final int COMPONENT_EVENT_FRAGMENT_BACK = 3;

    private String name;

    private int eventTag;

    private DeviceInfoBean attachment;

    /**
     * The no-argument constructor leaves eventTag at 0, which is COMPONENT_EVENT_ACTIVITY_FINISH.
     */
    public ComponentEvent() {
    }

    public DeviceInfoBean getAttachment() {
        return attachment;
    }

    public int getEventTag() {
        return eventTag;
    }

    public String getName() {
        return name;
    }

    public void setAttachment(DeviceInfoBean attachment) {
        this.attachment = attachment;
    }

    public void setEventTag(int eventTag) {
        this.eventTag = eventTag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ComponentEvent(int tag) {
        this.eventTag = tag;
    }
}

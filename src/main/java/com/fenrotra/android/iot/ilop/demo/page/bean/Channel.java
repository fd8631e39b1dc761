/*
 * Holds a channel's id, name and type, plus a view type passed to BaseEntity, for use as a list
 * item. Identity rests on the id alone: equals and hashCode read only channelId, so hash-based
 * collections and list lookups treat channels with the same id as one entry, whatever their name
 * or type.
 */
package com.fenrotra.android.iot.ilop.demo.page.bean;

import androidx.annotation.Nullable;

import com.fenrotra.android.iot.ilop.demo.page.ilopmain.base.BaseEntity;

public class Channel extends BaseEntity {

    private String channelId;
    private String channelName;
    private int channelType;

    public Channel(String id, String name, int type, int viewType) {
        super(viewType);
        this.channelId = id;
        this.channelName = name;
        this.channelType = type;
    }

    /**
     * Only type 1 is draggable; any other type value, including 0, returns false.
     */
    public boolean canDrag() {
        return channelType == 1;
    }

    /**
     * Name and type are ignored, so Channel("a","News",1,0) equals Channel("a","Sports",2,3);
     * comparing getClass rather than using instanceof keeps subclass instances unequal to a
     * Channel.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || Channel.class != obj.getClass()) return false;
        Channel channel = (Channel) obj;
        return channelId.equals(channel.channelId);
    }

    /**
     * A null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return channelId == null ? 0 : channelId.hashCode();
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    @Override
    public String toString() {
        return
                "Channel{" +
                        "channelId='" + channelId + '\'' +
                        ", channelName='" + channelName + '\'' +
                        ", channelType=" + channelType +
                        ", viewType=" + viewType +
                        '}';
    }
}

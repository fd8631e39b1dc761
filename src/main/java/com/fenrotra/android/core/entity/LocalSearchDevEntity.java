package com.fenrotra.android.core.entity;

import java.util.Objects;

/**
 * A camera that answered the search on the local network: its address, name and uuid. Answers
 * with the same uuid are the same camera.
 */
public class LocalSearchDevEntity {

    private final String ipAddress;
    private final String name;
    private final String uuid;

    public LocalSearchDevEntity(String ipAddress, String name, String uuid) {
        this.ipAddress = ipAddress;
        this.name = name;
        this.uuid = uuid;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalSearchDevEntity that = (LocalSearchDevEntity) o;
        return Objects.equals(uuid, that.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uuid);
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Result of the device method dev_get_identification, asked of a camera on the local network:
 * its uuid and secret.
 */
public class DevIdentifyEntity implements Serializable {

    public String uuid;
    public String secret;

    public String getUuid() {
        return uuid;
    }

    public String getSecret() {
        return secret;
    }
}

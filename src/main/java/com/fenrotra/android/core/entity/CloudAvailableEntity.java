package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the cloud-plan availability request for a device: code 0 when a plan can take
 * effect, msg otherwise.
 */
public class CloudAvailableEntity implements Serializable {

    public int code;
    public String msg;
}

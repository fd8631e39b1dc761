package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of a device method that returns nothing but its outcome:
 * {"method":...,"error":{"errorcode":0,"message":...}}. errorcode 0 means the device did what
 * was asked; otherwise message says why not.
 */
public class SettingBaseEntity implements Serializable {

    public String method;
    public ErrorBean error;

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}

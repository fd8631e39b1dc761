package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the bind-code request for a 4G camera: code 0 and in data the code the app shows as
 * a QR code for the camera to scan.
 */
public class BindReverseCodeEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String bindCode;
    }
}

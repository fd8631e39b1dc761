package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the bind-result poll for a bind code: code 0 bound to this account, 2130 not yet,
 * 2129 code expired, 2112 the device is bound already (data.bindStatus 1 to this account, 2 to
 * data.owner), 2132 bind through the time window with data.uuid, deviceName and productKey.
 */
public class BindReverseResultEntity extends HttpBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        public int bindStatus;
        public String owner;
        public String uuid;
        public String deviceName;
        public String productKey;
    }
}

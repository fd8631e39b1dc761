package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the add-group and update-group requests: code 0 on success, msg otherwise. After an
 * add, data carries the id the server gave the new group.
 */
public class CommonGroupEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int groupId;
    }
}

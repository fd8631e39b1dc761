package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the share-list request for one device: code 0 on success (1012 means the session is
 * gone), msg on failure, and one DataBean per account the device is shared with.
 */
public class ShareListEntity implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * One account the device is shared with; userId is what a stop-sharing request names.
     */
    public static class DataBean implements Serializable {

        public int userId;
        public String nickName;
        /** URL of the account's avatar image. */
        public String headPortrait;
        public String mobile;
        public String email;
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the user-info request: code 0 on success (1012 means the session is gone), msg on
 * failure, and the signed-in account's profile in data. The "me" tab passes it on in an Intent.
 */
public class UserInfoEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String nickName;
        /** URL of the avatar image. */
        public String headPortrait;
        /** Bound e-mail address; empty when none is bound. */
        public String email;
        /** Bound phone number; empty when none is bound. */
        public String mobile;
    }
}

package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the user-exist request for a phone number or e-mail address: whether an account
 * with it exists and whether that account is bound to WeChat.
 */
public class UserExistEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public boolean exist;
        public boolean bindWX;
    }
}

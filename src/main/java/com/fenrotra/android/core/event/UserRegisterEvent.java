/*
 * Carries a registration message: msgTag, whose only constant is 0, plus account and password
 * strings that stay null until their setters run. Each method touches one field.
 */
package com.fenrotra.android.core.event;

public class UserRegisterEvent {
    /**
     * 用户注册成功
     */
    public static final int MSG_EVENT_REGISTER_SUCCESS = 0;
    private String account;
    private String password;
    private int msgTag;

    public String getAccount() {
        return account;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public String getPassword() {
        return password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

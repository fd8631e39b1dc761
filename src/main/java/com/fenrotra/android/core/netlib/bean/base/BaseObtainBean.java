/*
 * Mutable holder for a token, a user id and an auth code, filled through setters and read back
 * through getters. userId stays 0 and the two strings stay null until they are set.
 */
package com.fenrotra.android.core.netlib.bean.base;

public class BaseObtainBean {

    private String token;
    private int userId;
    private String authCode;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }


    public String getAuthCode() {
        return authCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public String toString() {
        return "BaseObtainBean{" +
                "token='" + token + '\'' +
                ", userId=" + userId +
                ", authCode='" + authCode + '\'' +
                '}';
    }
}

/*
 * Stand-in for the cloud IoT SDK's session info: the signed-in identity (userId) and its name;
 * both null while nobody is signed in.
 */
package com.aliyun.iot.aep.sdk.login;

public class SessionInfo {

    public final String userId;
    public final String userName;

    public SessionInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "SessionInfo{userId=" + userId + ", userName=" + userName + "}";
    }
}

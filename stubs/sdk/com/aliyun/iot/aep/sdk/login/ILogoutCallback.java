/*
 * Stand-in for the cloud IoT SDK's ILogoutCallback: the outcome of a sign-out, on the main thread.
 */
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {

    void onLogoutSuccess();

    void onLogoutFailed(int code, String error);
}

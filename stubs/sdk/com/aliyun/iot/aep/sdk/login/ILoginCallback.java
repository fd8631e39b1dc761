/*
 * Stand-in for the cloud IoT SDK's ILoginCallback: the outcome of a sign-in, on the main thread.
 */
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {

    void onLoginSuccess();

    void onLoginFailed(int code, String error);
}

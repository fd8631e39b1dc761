/*
 * Builds sign-in bodies for account-and-password login and for WeChat auth-code login. Both send
 * the same fixed product name and "app" platform, and both go through HttpReqManager.login with
 * the same "01" argument, so only the body fields tell the two apart.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.MD5Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public LoginModel(Context context) {

    }

    public void login(final String uName, final String uPwd, HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        msgObject.put("productName", "Hemiao");
        msgObject.put("loginPlt", "app");
        msgObject.put("userName", uName);
        // The password field carries the result of MD5Utils.encrypt32, not uPwd itself.
        msgObject.put("password", MD5Utils.encrypt32(uPwd));
        HttpReqManager.getInstance().login("01", msgObject, listener);
    }

    public void loginForWX(String authCode, HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        msgObject.put("productName", "Hemiao");
        msgObject.put("loginPlt", "app");
        msgObject.put("platform", "wechat");
        msgObject.put("authCode", authCode);
        // No user name or password is sent here; the authCode alone identifies the WeChat sign-in.
        HttpReqManager.getInstance().login("01", msgObject, listener);
    }
}

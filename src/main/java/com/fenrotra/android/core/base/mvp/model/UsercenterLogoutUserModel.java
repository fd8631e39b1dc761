/*
 * Forwards caller-built bodies to HttpReqManager to send a verification code and then delete the
 * user account.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class UsercenterLogoutUserModel {


    public UsercenterLogoutUserModel(Context context) {

    }

    public void sendVertifyCode(JSONObject params, HttpResponseListener listener) {
        // Uses the same getVerifyCode endpoint as registration, so params must carry whatever
        // fields that call expects.
        HttpReqManager.getInstance().getVerifyCode(params, listener);
    }

    public void deleteUser(JSONObject params, HttpResponseListener listener) {
        HttpReqManager.getInstance().deleteUser(params, listener);
    }
}

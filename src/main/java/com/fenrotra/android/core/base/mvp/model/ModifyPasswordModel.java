/*
 * Sends a password change to the server through HttpReqManager.modifiPass, building a fresh body
 * on each call.
 */
package com.fenrotra.android.core.base.mvp.model;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordModel {

    public ModifyPasswordModel() {

    }

    public void updatePassword(String oldPassword, String newPassword, HttpResponseListener listener) throws JSONException {
        JSONObject params = new JSONObject();
        // The old and new passwords are put into the body exactly as given; nothing here hashes or
        // compares them.
        params.put("oldPwd", oldPassword);
        params.put("newPwd", newPassword);
        HttpReqManager.getInstance().modifiPass(params, listener);
    }


    public void updateNewPassword(String oldPassword, String newPassword, String confirmPassword, HttpResponseListener listener) {

    }
}

/*
 * Requests the account's device list through HttpReqManager, building a fresh body on each call.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgModel{
    public static final String PRODUCT_TYPE = "ColorSEE";

    public MsgModel(Context context) {

    }

    //获取设备列表
    public void listBynewAccount(HttpResponseListener httpResponseListener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        // The groupId key is sent with an empty string rather than omitted.
        msgObject.put("groupId","");
        HttpReqManager.getInstance().getDeviceList(msgObject,httpResponseListener);
    }
}

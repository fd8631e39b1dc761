/*
 * Fetches device groups for sharing by sending an empty JSON body with the caller's listener to
 * the shared HttpReqManager.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class DevShareModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public DevShareModel(Context mContext) {
    }

    /**
     * @param responseListener 获取设备分组列表
     */
    public void getDeviceGroupList(HttpResponseListener responseListener) {
        // Uses the list overload that takes a body, unlike AppGroupModel, which calls the
        // listener-only overload.
        JSONObject requestData = new JSONObject();
        HttpReqManager.getInstance().getDevGroupList(requestData, responseListener);
    }
}

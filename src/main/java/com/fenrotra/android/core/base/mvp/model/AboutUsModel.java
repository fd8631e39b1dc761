/*
 * Builds the version-check request body and hands it, with the caller's listener, to the shared
 * HttpReqManager singleton, which issues the request.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class AboutUsModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public AboutUsModel(Context mContext) {
    }

    /**
     * 版本更新
     */
    public void checkVersion(String version, HttpResponseListener responseListener) throws JSONException, org.json.JSONException {
        // The body pairs fixed app-name and platform strings with the version the caller passes
        // in; nothing is checked before sending.
        JSONObject requestData = new JSONObject();
        requestData.put("appName", "Hemiao");
        requestData.put("appVersion", version);
        requestData.put("appType", "android");
        HttpReqManager.getInstance().getAppVersionCheck(requestData, responseListener);
    }

}

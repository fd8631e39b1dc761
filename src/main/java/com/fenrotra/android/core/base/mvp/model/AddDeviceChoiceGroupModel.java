/*
 * Fetches the device group list for the add-device flow by passing an empty JSON body and the
 * caller's listener to the shared HttpReqManager.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class AddDeviceChoiceGroupModel {
    public static final String PRODUCT_TYPE = "AddDeviceChoiceGroupModel";

    public AddDeviceChoiceGroupModel(Context mContext) {

    }

    /**
     * @param responseListener 获取设备分组列表
     */
    public void getDeviceGroupList(HttpResponseListener responseListener) {
        // No filters are set, so the request body is an empty JSON object.
        JSONObject requestData = new JSONObject();
        HttpReqManager.getInstance().getDevGroupList(requestData, responseListener);
    }

    public void getAddDevice() {


    }
}

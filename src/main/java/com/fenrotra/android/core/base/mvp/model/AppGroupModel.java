/*
 * Device-group create, update, delete and list calls, each passing a JSON body and the caller's
 * listener to the shared HttpReqManager. Only deleteGroup builds its own body; the create and
 * update methods forward the caller's bodies unchanged.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AppGroupModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public AppGroupModel(Context mContext) {
    }

    /**
     * @param groupId          删除群组
     * @param responseListener
     */
    public void deleteGroup(int groupId, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        // groupId is stored as a JSON number, not as a string.
        requestData.put("groupId", groupId);
        HttpReqManager.getInstance().deleteGroup(requestData, responseListener);
    }

    /**
     * @param requestData      添加设备分组
     * @param responseListener
     */
    public void createDeviceGroup(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().addGroup(requestData, responseListener);
    }

    /**
     * @param requestData      更新设备分组
     * @param responseListener
     */
    public void updateGroup(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().updateGroup(requestData, responseListener);
    }

    /**
     * @param responseListener 获取设备分组列表
     */
    public void getDevGroupList(HttpResponseListener responseListener) {
        // Calls the list overload that takes only the listener and no JSON body, whereas
        // DevShareModel and AddDeviceChoiceGroupModel pass an empty body.
        HttpReqManager.getInstance().getDevGroupList(responseListener);
    }


}

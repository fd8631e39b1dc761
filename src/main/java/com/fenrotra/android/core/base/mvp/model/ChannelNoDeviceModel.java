/*
 * Adds a device to the account from an ItemDeviceEntity by building the add-camera body and
 * passing it to the shared HttpReqManager.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.entity.ItemDeviceEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelNoDeviceModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public ChannelNoDeviceModel(Context context) {

    }

    /**
     * @param itemDeviceEntity 添加设备到账号
     */
    public void addDevice(ItemDeviceEntity itemDeviceEntity, HttpResponseListener responseListener) throws JSONException {
        JSONObject requestData = new JSONObject();
        // A null userName, password or pk drops that key, because JSONObject.put removes the
        // mapping for a null value.
        requestData.put("devNo", itemDeviceEntity.iotId);
        requestData.put("nickName", itemDeviceEntity.dn);
        requestData.put("chsum",1);
        requestData.put("user", itemDeviceEntity.userName);
        requestData.put("pwd", itemDeviceEntity.password);
        requestData.put("productKey", itemDeviceEntity.pk);
        // Unlike the entity-based addCamera in BindAndUseModel, groupId is always put here, so a
        // value of 0 is sent as 0 rather than left out, and shareCode is never sent.
        requestData.put("groupId", itemDeviceEntity.groupId);
        requestData.put("accessProtocol","Ali");
        HttpReqManager.getInstance().addCamera(requestData, responseListener);
    }


}

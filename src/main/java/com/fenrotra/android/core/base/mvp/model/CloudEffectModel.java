/*
 * Commodity enable and availability queries; each forwards a caller-built JSON body and listener
 * unchanged to the shared HttpReqManager.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class CloudEffectModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    public CloudEffectModel(Context mContext) {
    }

    /**
     * @param responseListener 劝退服务进阶版查询
     */
    public void getCommodityEnable(JSONObject requestData, HttpResponseListener responseListener) {
        // No keys are added here, so the caller's body alone decides what is queried.
        HttpReqManager.getInstance().getCommodityEnable(requestData, responseListener);
    }

    /**
     * @param responseListener 劝退服务进阶版可用查询
     */
    public void getCommodityAvailable(JSONObject requestData, HttpResponseListener responseListener) {
        // Makes the same HttpReqManager call as getCommodityAvailable in CloudStoragePackageModel.
        HttpReqManager.getInstance().getCommodityAvailable(requestData, responseListener);
    }

}

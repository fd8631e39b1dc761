/*
 * Calls for the cloud-storage purchase flow: listing commodities, checking availability, fetching
 * a signature, buying, reading order details, paging and closing orders, and querying recording
 * status. Each method forwards the caller's JSON body and listener unchanged to the shared
 * HttpReqManager and keeps no state, so any ordering between these steps is left to the caller.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class CloudStoragePackageModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    public CloudStoragePackageModel(Context mContext) {
    }

    /**
     * @param responseListener 劝退服务进阶版查询
     */
    public void getCommodityList(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getCommodityList(requestData, responseListener);
    }

    /**
     * @param responseListener 劝退服务进阶版查询
     */
    public void getCommodityAvailable(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getCommodityAvailable(requestData, responseListener);
    }


    /**
     * @param responseListener 查询套餐签名
     */
    public void getCommoditySign(JSONObject requestData, HttpResponseListener responseListener) {
        // The signature query is separate from getCommodityBUY, and this class does not carry its
        // result into the purchase body.
        HttpReqManager.getInstance().getCommoditySign(requestData, responseListener);
    }


    /**
     * @param responseListener 劝退服务进阶版查询
     */
    public void getCommodityBUY(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getCommodityBUY(requestData, responseListener);
    }


    /**
     * @param responseListener 开通服务点击面板后查询该条订单总得金   额详细信息查询
     */
    public void getOrderMSG(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getOrderMSG(requestData, responseListener);
    }

    /**
     * @param responseListener 商品订单分页查询接口
     */
    public void getOrderPage(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getOrderPage(requestData, responseListener);
    }

    /**
     * @param responseListener 关闭订单
     */
    public void getOrderClose(JSONObject requestData, HttpResponseListener responseListener) {
        HttpReqManager.getInstance().getOrderClose(requestData, responseListener);
    }


    /**
     * @param responseListener 查询云端录像状态
     */
    public void getCloudMessage(JSONObject requestData, HttpResponseListener responseListener) {
        // Calls the same commodity status endpoint as getCloudStates in the alarm and notification
        // models.
        HttpReqManager.getInstance().getCommodityStatus(requestData, responseListener);
    }


}

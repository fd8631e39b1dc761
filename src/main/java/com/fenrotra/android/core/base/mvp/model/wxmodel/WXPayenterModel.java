/*
 * Thin model that passes each order or close request, a JSON body with a response listener,
 * straight to the shared HttpReqManager singleton and returns nothing. Results arrive only through
 * the listener, and the class keeps no state.
 */
package com.fenrotra.android.core.base.mvp.model.wxmodel;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class WXPayenterModel {

    public static final String PRODUCT_TYPE = "ColorSEE";

    public WXPayenterModel(Context mContext){

    }

    public void getMost4GClose(JSONObject jsonObject,HttpResponseListener responseListener){
        HttpReqManager.getInstance().getMost4GClose(jsonObject, responseListener);
    }

    public void getOrderCardMSG(JSONObject jsonObject,HttpResponseListener responseListener){
        // Maps to the manager's getMost4GOrderGet request, whose name differs from this method's.
        HttpReqManager.getInstance().getMost4GOrderGet(jsonObject, responseListener);
    }

    public void getOrderCloudMSG(JSONObject jsonObject,HttpResponseListener responseListener){
        HttpReqManager.getInstance().getOrderMSG(jsonObject, responseListener);
    }



    public void getOrderClose(JSONObject jsonObject,HttpResponseListener responseListener){
        HttpReqManager.getInstance().getOrderClose(jsonObject, responseListener);
    }
}

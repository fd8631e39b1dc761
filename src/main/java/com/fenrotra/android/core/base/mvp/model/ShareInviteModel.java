/*
 * Asks HttpReqManager to create a share QR code for one device, sending only its device number.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

//分享邀请二维码的Model
public class ShareInviteModel {

    public static final String PRODUCT_TYPE = "ColorSEE";

    public ShareInviteModel(Context context) {

    }

    //生成设备的分享二维码
    public void createQR(String dno, HttpResponseListener listener) throws JSONException {

        JSONObject msgObject = new JSONObject();
        // The device number is sent under the server's devNo key.
        msgObject.put("devNo", dno);
        HttpReqManager.getInstance().createQR(msgObject, listener);
    }
}

/*
 * Builds device-sharing requests through HttpReqManager: making a share QR code, listing the users
 * a device is shared with, and removing one of them. Each request keys the device as devNo and
 * builds a fresh body per call, so instances hold no state.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.entity.ShareListEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

//分享方式
public class ShaeTypeModel {

    public static final String PRODUCT_TYPE = "ColorSEE";

    public ShaeTypeModel(Context context) {

    }

    //删除某用户对用户分享列表中的设备
    public void deleteForZw(String dno, ShareListEntity.DataBean shareUser, HttpResponseListener listener) throws JSONException {

        JSONObject msgObject = new JSONObject();
        msgObject.put("devNo", dno);
        // Only the userId of the chosen list entry is sent, and a null shareUser throws
        // NullPointerException before any request is made.
        msgObject.put("shareUserId", shareUser.userId);
        HttpReqManager.getInstance().deleteForZw(msgObject, listener);
    }

    //生成设备的分享二维码
    public void createQR(String dno, HttpResponseListener listener) throws JSONException {

        JSONObject msgObject = new JSONObject();
        // The body is the same as in ShareInviteModel.createQR.
        msgObject.put("devNo", dno);
        HttpReqManager.getInstance().createQR(msgObject, listener);
    }

    /**
     * 查询被分享用户列表
     * @param dno
     * @param listener
     * @throws JSONException
     */
    public void getListBindingByShare(String dno, HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        // The listener gets the list whose entries supply the shareUser for deleteForZw.
        msgObject.put("devNo", dno);
        HttpReqManager.getInstance().getShareList(msgObject, listener);
    }

    /**
     * 用户主动请求分享
     */
    public void requestShared(String deviceName, HttpResponseListener listener) {

    }

    /**
     * 管理员删除共享用户
     */
    public void adminDelPartners(String deviceName, String shareUserId, HttpResponseListener listener){

    }

    /**
     * 管理员查询共享用户
     */
    public void adminQueryPartners(String deviceName, HttpResponseListener listener) {

    }
}

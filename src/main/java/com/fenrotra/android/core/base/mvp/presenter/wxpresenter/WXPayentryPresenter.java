/*
 * Looks up and closes payment orders, each keyed by an order number, through a WXPayenterModel
 * built from the activity, and passes the parsed replies to the attached WXPayentryView. Every
 * public method builds the JSON body {"orderNo": orderNo}, makes one model call with an anonymous
 * listener, and gets its result later through that listener. Cloud and card lookups share the
 * getOrderMSGSuccess and getOrderMSGFaile callbacks, and both close calls share closeSuccess and
 * closeFailed, so a callback alone does not show which request answered.
 */
package com.fenrotra.android.core.base.mvp.presenter.wxpresenter;

import android.util.Log;

import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.wxmodel.WXPayenterModel;
import com.fenrotra.android.core.base.mvp.view.wxview.WXPayentryView;
import com.fenrotra.android.core.entity.PayOrderEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayentryPresenter extends BaseMvpPresenter<WXPayentryView> {
    /**
     * Log tag for the reply and error lines written by the listeners.
     */
    public static final String TAG = "WXPayentryPresenter";
    private WXPayenterModel wxPayenterModel;

    public WXPayentryPresenter(BaseMvpMvpActivity context) {
        // The activity is used only to build the model; the presenter keeps no reference to it.
        wxPayenterModel = new WXPayenterModel(context);
    }

    /**
     * The reply is parsed with Gson as PayOrderEntity, and code 0 counts as success. For example,
     * {"code":0} reaches getOrderMSGSuccess, while {"code":3,"msg":"x"} reaches getOrderMSGFaile
     * with "x".
     */
    public void getPayCloudOrder(String orderNo) throws JSONException {
        // The view is read once, before the request is sent, and the listener reports to that same
        // reference.
        WXPayentryView imp = this.getMvpView();
        JSONObject paramObject = new JSONObject();
        paramObject.put("orderNo", orderNo);
        wxPayenterModel.getOrderCloudMSG(paramObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int resultCode, Object responseValue) {
                Log.i(TAG, "    paramObject   " + responseValue.toString());
                PayOrderEntity orderEntity = new Gson().fromJson(responseValue.toString(), PayOrderEntity.class);
                if (orderEntity.code == 0) {
                    imp.getOrderMSGSuccess(orderEntity);
                } else {
                    imp.getOrderMSGFaile(orderEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable exception) {

            }
        });
    }

    /**
     * Same flow as getPayCloudOrder, but the request goes through getOrderCardMSG; the parsed
     * reply reaches the same two view callbacks.
     */
    public void getPayCardOrder(String orderNo) throws JSONException {
        WXPayentryView imp = this.getMvpView();
        JSONObject paramObject = new JSONObject();
        paramObject.put("orderNo", orderNo);
        wxPayenterModel.getOrderCardMSG(paramObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int resultCode, Object responseValue) {
                Log.i(TAG, "    paramObject   " + responseValue.toString());
                PayOrderEntity orderEntity = new Gson().fromJson(responseValue.toString(), PayOrderEntity.class);
                if (orderEntity.code == 0) {
                    imp.getOrderMSGSuccess(orderEntity);
                } else {
                    imp.getOrderMSGFaile(orderEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable exception) {

            }
        });
    }

    /**
     * Closes an order. The reply is parsed only as BaseObtainEntity because only code and msg are
     * read: code 0 calls closeSuccess, and any other code passes msg to closeFailed.
     */
    public void closePay(String orderNo) throws JSONException {
        WXPayentryView imp = this.getMvpView();
        JSONObject paramObject = new JSONObject();
        paramObject.put("orderNo", orderNo);
        wxPayenterModel.getOrderClose(paramObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int resultCode, Object responseValue) {
                Log.i(TAG, "    getOrderClose 2222  " + responseValue.toString());
                BaseObtainEntity orderEntity = new Gson().fromJson(responseValue.toString(), BaseObtainEntity.class);
                if (orderEntity.code == 0) {
                    imp.closeSuccess();
                } else {
                    imp.closeFailed(orderEntity.msg);
                }
            }

            // A transport error is only logged here; neither close callback on the view is called.
            @Override
            public void onResponseError(Throwable exception) {
                Log.i(TAG, "    getOrderClose error  " + exception.toString());

            }
        });
    }

    /**
     * Closes a card order through getMost4GClose, with the same reply handling and log text as
     * closePay.
     */
    public void closeCardpay(String orderNo) throws JSONException {
        WXPayentryView imp = this.getMvpView();
        JSONObject paramObject = new JSONObject();
        paramObject.put("orderNo", orderNo);
        wxPayenterModel.getMost4GClose(paramObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int resultCode, Object responseValue) {
                Log.i(TAG, "    getOrderClose 2222  " + responseValue.toString());
                BaseObtainEntity orderEntity = new Gson().fromJson(responseValue.toString(), BaseObtainEntity.class);
                if (orderEntity.code == 0) {
                    imp.closeSuccess();
                } else {
                    imp.closeFailed(orderEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable exception) {
                Log.i(TAG, "    getOrderClose error  " + exception.toString());

            }
        });
    }
}

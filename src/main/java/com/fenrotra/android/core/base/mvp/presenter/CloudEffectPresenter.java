/*
 * Handles cloud-service orders for a device: it asks CloudEffectModel which commodities are
 * available, and it asks the model to enable a given order on a device. Both requests build an
 * org.json body, parse the reply's string form with Gson and treat code 0 as success. Each outcome
 * goes to the CloudEffectView captured when the request was made.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.CloudEffectBean;
import com.fenrotra.android.core.base.mvp.model.CloudEffectModel;
import com.fenrotra.android.core.base.mvp.view.CloudEffectView;
import com.fenrotra.android.core.entity.CloudAvailableEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudEffectPresenter extends BaseMvpPresenter<CloudEffectView> {
    public static final String TAG = "CloudEffectPresenter";
    private CloudEffectModel cloudEffectModel;
    public static final String PRODUCT_TYPE = "ChannelNoDevicePresenter";


    public CloudEffectPresenter(Context context) {
        cloudEffectModel = new CloudEffectModel(context);
    }

    /**
     * Sends the device number with an orderNoList holding only orderNo. On the reply, code 0 calls
     * changeSuccess and any other code calls changeFailed with the server's msg. An HTTP error
     * calls changeFailed with the throwable's message, so the view gets a text in every case.
     */
    public void changeCloud(DeviceInfoNewBean.DataBean dataBean, String orderNo) throws JSONException {
        CloudEffectView view = getMvpView();
        JSONObject param = new JSONObject();

        param.put("devNo", dataBean.devNo);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(orderNo);
        param.put("orderNoList", jsonArray);
        cloudEffectModel.getCommodityEnable(param, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                Log.i(TAG, "    paramObject  1111  " + o.toString());
                CloudEffectBean cloudEffectBean = new Gson().fromJson(o.toString(), CloudEffectBean.class);
                if (cloudEffectBean.code == 0) {
                    view.changeSuccess();
                } else {
                    view.changeFailed(cloudEffectBean.msg);
                }

            }

            @Override
            public void onResponseError(Throwable throwable) {
                view.changeFailed(throwable.getMessage());
            }
        });

    }

    /**
     * Passes excludeCurrentOrder to the server as given. A nonzero code and an HTTP error both
     * call getAvalableFailed with no detail, so the view cannot tell the two apart. Only code 0
     * delivers the parsed CloudAvailableEntity.
     */
    public void getCommodityAvailable(String devNo, boolean excludeCurrentOrder) throws JSONException {
        CloudEffectView view = getMvpView();
        JSONObject param = new JSONObject();
        param.put("devNo", devNo);
        param.put("excludeCurrentOrder", excludeCurrentOrder);
        cloudEffectModel.getCommodityAvailable(param, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                Log.i(TAG, "    paramObject  1111  " + o.toString());
                CloudAvailableEntity cloudAvailableEntity = new Gson().fromJson(o.toString(), CloudAvailableEntity.class);
                if (cloudAvailableEntity.code == 0) {
                    view.getAvalableSuccess(cloudAvailableEntity);
                } else {
                    view.getAvalableFailed();
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                view.getAvalableFailed();
            }
        });
    }
}

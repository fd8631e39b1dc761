/*
 * Loads the signed-in user's profile and uploads a new head portrait through AccountModel, and
 * reports each result to the attached MyAccountView. Both public methods read the view from
 * getMvpView when called and use it straight away, so a view must be attached first. Each method
 * passes AccountModel an HttpResponseListener whose success callback turns the response into a
 * string and parses it with Gson. The view methods called depend on the parsed entity and on which
 * callback fires.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AccountModel;
import com.fenrotra.android.core.base.mvp.view.MyAccountView;
import com.fenrotra.android.core.entity.UpdateUserEntity;
import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAccountPresenter extends BaseMvpPresenter<MyAccountView> {
    private static final String TAG = "MyAccountPresenter";

    private AccountModel accountModel;

    public MyAccountPresenter(Context context) {
        accountModel = new AccountModel(context);
    }

    /**
     * The request is sent only when the activity reports a network connection. Otherwise the user
     * sees a toast and no listener is registered, so none of the view's result methods are called.
     */
    public void getUserInfo() throws JSONException {
        MyAccountView view = getMvpView();
        boolean netState = NetworkUtil.isNetworkConnected(view.getSelfActivity());
        if (!netState) {
            view.toastShow(R.string.account_network_anomaly);
            return;
        }

        accountModel.getUserInfo(new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable exception) {
                // Transport errors are only logged. The view gets neither a success nor a failure
                // call, and no loading state was shown, so none needs clearing.
                LogUtils.debug(TAG, "getUserInfo onResponseError. " + exception.getLocalizedMessage());
            }

            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                LogUtils.debug(TAG, "getUserInfo onResponseSuccess. " + code + ", " + paramObject.toString());
                UserInfoEntity entity = new Gson().fromJson(paramObject.toString(), UserInfoEntity.class);
                // Routes on the server code in the body, not the HTTP code. For example, 0 calls
                // getUserInfoSuccess, and 1012 does nothing. Any other value, such as 500, passes
                // entity.msg to getUserINfoFailed.
                switch (entity.code) {
                    case 0:
                        view.getUserInfoSuccess(entity);
                        break;
                    case 1012:
                        // no failure is reported for this code
                        break;
                    default:
                        view.getUserINfoFailed(entity.msg);
                        break;
                }
            }
        });
    }

    /**
     * The encoded image goes in a JSON body under the key headPortraitImg. The JSONException in
     * the signature can come from that put.
     */
    public void updateheadPort(String encode) throws JSONException {
        MyAccountView view = getMvpView();
        JSONObject object = new JSONObject();
        object.put("headPortraitImg", encode);
        // Loading is shown before the request, and each of the two callbacks dismisses it.
        view.showLoading("");
        accountModel.setUserInfo(object, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable exception) {
                view.dismissLoading();
            }

            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                LogUtils.info(TAG, "    paramObject   " + paramObject.toString());
                UpdateUserEntity entity = new Gson().fromJson(paramObject.toString(), UpdateUserEntity.class);
                // The parsed entity reaches the view whatever result fields it holds. Loading is
                // dismissed only after the view has been told.
                view.updateHeadPortSuccess(entity);
                view.dismissLoading();
            }
        });
    }
}

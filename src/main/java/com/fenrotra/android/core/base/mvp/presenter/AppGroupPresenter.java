/*
 * Sends create, update and delete requests for device groups through AppGroupModel and reports
 * each outcome to the group view. Create and update first check the network and show a toast when
 * offline; delete does not check. On success, a body code of 0 triggers the matching success
 * callback. Any other code passes the body's msg to onFailed, and transport errors pass the error
 * text to onFailed.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AppGroupModel;
import com.fenrotra.android.core.base.mvp.view.AppGroupView;
import com.fenrotra.android.core.entity.CommonGroupEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppGroupPresenter extends BaseMvpPresenter<AppGroupView> {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private AppGroupModel appGroupModel;
    public String TAG = AppGroupPresenter.class.getSimpleName();

    /**
     * The model is built from the activity passed here.
     */
    public AppGroupPresenter(BaseMvpMvpActivity activity) {
        appGroupModel = new AppGroupModel(activity);
    }

    /**
     * Unlike create and update, this sends the request without checking the network first.
     * Transport errors are logged and passed to onFailed.
     */
    public void deleteGroupList(int selectGroupId) throws JSONException {
        // The view is captured before the request, and the asynchronous callbacks report to that
        // reference.
        AppGroupView view = getMvpView();
        appGroupModel.deleteGroup(selectGroupId, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable error) {
                Log.i("RequestManager3", "   success  " + error.toString());
                view.onFailed(error.toString());
            }

            @Override
            public void onResponseSuccess(int code, Object obj) {
                Log.i("RequestManager3", "   success  " + obj.toString());
                // The delete response is cast directly to BaseObtainEntity; only its code and msg
                // are read.
                BaseObtainEntity baseObtainEntity = (BaseObtainEntity) obj;
                if (baseObtainEntity.code == 0) {
                    view.deleteGroupSuccess();
                } else {
                    view.onFailed(baseObtainEntity.msg);
                }
            }
        });
    }

    public void setDeviceGroup(JSONObject jsonObject) {
        AppGroupView view = getMvpView();
        // When offline, the method only shows a toast and returns: no request is sent and onFailed
        // is not called.
        if (!NetworkUtil.isNetworkConnected(view.getSelfActivity())) {
            view.toastShow(R.string.account_network_anomaly);
            return;
        }
        appGroupModel.createDeviceGroup(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable error) {
                Log.i(TAG, "   onResponseError   " + error.toString());
                view.onFailed(error.toString());
            }

            @Override
            public void onResponseSuccess(int code, Object obj) {
                Log.i(TAG, "   createDeviceGroup   " + obj.toString());
                // The create response is cast directly, and the whole entity is handed to the view
                // on success.
                CommonGroupEntity resultCommonGroup = (CommonGroupEntity) obj;
                if (resultCommonGroup.code == 0) {
                    view.onAddGroupSuccess(resultCommonGroup);
                } else {
                    view.onFailed(resultCommonGroup.msg);
                }
            }
        });
    }

    public void updateGroup(JSONObject jsonObject) {
        AppGroupView view = getMvpView();
        if (!NetworkUtil.isNetworkConnected(view.getSelfActivity())) {
            view.toastShow(R.string.account_network_anomaly);
            return;
        }
        appGroupModel.updateGroup(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable error) {
                Log.i(TAG, "   onResponseError   " + error.toString());
                view.onFailed(error.toString());
            }

            @Override
            public void onResponseSuccess(int code, Object obj) {
                Log.i(TAG, "   createDeviceGroup   " + obj.toString());
                // Unlike create, the update response is parsed from its string form with Gson.
                // Example: a body of {"code":0} leads to upDateGroupSuccess.
                CommonGroupEntity resultCommonGroup = new Gson().fromJson(obj.toString(),
                        CommonGroupEntity.class);
                if (resultCommonGroup.code == 0) {
                    view.upDateGroupSuccess();
                } else {
                    view.onFailed(resultCommonGroup.msg);
                }
            }
        });
    }


}

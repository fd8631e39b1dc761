/*
 * Presenter for the account screen that reads and changes the logged-in user's data: profile
 * lookup, WeChat bind and unbind, account existence check, account deletion, and nickname and head
 * portrait updates. Most methods first check the network and toast on failure, then send a request
 * through the single AccountModel, parse the response string with Gson into an entity and hand it
 * to AccountContView. Where a loading indicator is shown, every error path dismisses it here,
 * while some success paths pass the response on without dismissing it. updateLog only builds a
 * request and writes it to the log.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AccountModel;
import com.fenrotra.android.core.base.mvp.view.AccountContView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.UpdateUserEntity;
import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountContPresenter extends BaseMvpPresenter<AccountContView> {

    public static final String TAG = "AccountContPresenter";
    /**
     * Created once in the constructor from the activity and used for every request this presenter
     * sends.
     */
    private AccountModel accountModel;

    public AccountContPresenter(BaseMvpMvpActivity baseMvpMvpActivity) {
        accountModel = new AccountModel(baseMvpMvpActivity);
    }


    /**
     * 获取账户信息
     */
    public void getUserInfo() throws JSONException {
        AccountContView view = getMvpView();
        // Unlike the other methods, the connectivity check and the toast go through the view's own
        // activity; with no network nothing is sent.
        if (!NetworkUtil.isNetworkConnected(view.getSelfActivity())) {
            view.toastShow(R.string.account_network_anomaly);
            return;
        }
        accountModel.getUserInfo(new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.debug(TAG, "getUserInfo onResponseSuccess." + i + ", " + o.toString());
                Gson gson = new Gson();
                UserInfoEntity userInfoEntity = gson.fromJson(o.toString(), UserInfoEntity.class);
                // Only two codes lead anywhere. Code 0 posts getUserInfoSuccess to the main
                // thread, and 1012 calls onLogOut directly on whatever thread delivers this
                // callback. Any other code, say 1028, is dropped with no view call.
                if (userInfoEntity.code == 0) {
                    //成功
                    AppExecutors.mainThread().execute(() -> view.getUserInfoSuccess(userInfoEntity));
                } else if (userInfoEntity.code == 1012) {
                    view.onLogOut();
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                // Failures are only logged; the view gets no call and no toast.
                LogUtils.error(TAG, "getUserInfo onResponseError." + throwable.getLocalizedMessage());
            }
        });
    }


    /**
     * 取消绑定微信
     * @throws JSONException
     */
    public void unbindWx() throws JSONException {
        LogUtils.info(TAG, "unbindWx");
        AccountContView view = getMvpView();
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        // The success callback below passes the parsed response to the view without dismissing
        // this indicator; only the error path dismisses it here.
        view.showLoading(R.string.tp_loading);
        accountModel.unbindWx(new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG, "bindWx onResponseSuccess: " + o.toString());
                Gson gson = new Gson();
                HttpBaseResponse httpBaseResponse = gson.fromJson(o.toString(), HttpBaseResponse.class);
                view.unbindWx(httpBaseResponse);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "bindWx onResponseError: " + throwable.toString());
                showToast(R.string.account_network_anomaly);
                view.dismissLoading();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 绑定微信
     *
     * @param code
     * @throws JSONException
     */
    public void bindWx(String code) throws JSONException {
        LogUtils.info(TAG, "bindWx");
        AccountContView view = getMvpView();
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        view.showLoading(R.string.tp_loading);
        // The code argument goes to the model unchanged, and the parsed response is handed to
        // view.bindWx whatever its code, so the view must check it.
        accountModel.bindWx(code, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG, "bindWx onResponseSuccess: " + o.toString());
                Gson gson = new Gson();
                HttpBaseResponse httpBaseResponse = gson.fromJson(o.toString(), HttpBaseResponse.class);
                view.bindWx(httpBaseResponse);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "bindWx onResponseError: " + throwable.toString());
                showToast(R.string.account_network_anomaly);
                view.dismissLoading();
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 验证邮箱或者手机号是否存在
     */
    public void verifyExist(String userAccount) throws JSONException {
        LogUtils.info(TAG, "verifyExist");
        // A null or empty account returns before the network check, so no toast and no request
        // follow.
        if (StringUtil.isNullOrEmpty(userAccount)) {
            return;
        }
        AccountContView view = getMvpView();

        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        accountModel.verifyExist(userAccount, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG, "verifyExist onResponseSuccess: " + o.toString() + " " + i);
                Gson gson = new Gson();
                UserExistEntity userExistEntity = gson.fromJson(o.toString(), UserExistEntity.class);
                view.verifyExist(userExistEntity);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "getVerifyCode onResponseError: " + throwable.toString());
                showToast(R.string.account_network_anomaly);
                throwable.printStackTrace();
            }
        });
    }


    public void deleteUser() throws JSONException {
        // Network is checked before the view is read or loading is shown, so with no connection
        // only a toast appears.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        AccountContView view = getMvpView();
        view.showLoading(R.string.tp_loading);
        JSONObject jsonObject = new JSONObject();
        // The body carries the stored login phone as userName, with password and secCode sent as
        // empty strings.
        String userName = UserInfoConfig.getUserLoginPhone();
        String password = "";
        String secCode = "";
        jsonObject.put("userName", userName);
        jsonObject.put("password", password);
        jsonObject.put("secCode", secCode);

        accountModel.deleteUser(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                // Only an HTTP 200 with a body is parsed; anything else dismisses the loading
                // indicator and passes the raw body, possibly null, to ErrorTip.showError.
                if (i == 200 && o != null) {
                    LogUtils.info(TAG, "deleteUser onResponseSuccess: " + o.toString() + ", " + i);
                    Gson gson = new Gson();
                    HttpBaseResponse httpBaseResponse = gson.fromJson(o.toString(), HttpBaseResponse.class);
                    // Known failure codes map to fixed messages looked up through the top
                    // activity: 1028 not logged in, 1009 code invalid, 1010 code wrong, 1013 wrong
                    // password. For example, code 1013 dismisses loading and shows str_pwd_error.
                    // Any other nonzero code shows the server's msg text.
                    if (httpBaseResponse.code == 1028) {
                        view.dismissLoading();
                        AccountContPresenter.this.showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_non_log_in_account));
                    } else if (httpBaseResponse.code == 1009) {
                        view.dismissLoading();
                        AccountContPresenter.this.showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_verification_code_invalid));
                    } else if (httpBaseResponse.code == 1010) {
                        view.dismissLoading();
                        AccountContPresenter.this.showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_verification_code_error));
                    } else if (httpBaseResponse.code == 1013) {
                        view.dismissLoading();
                        AccountContPresenter.this.showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_pwd_error));
                    } else if (httpBaseResponse.code == 0) {
                        // On success the loading indicator is left showing here; deleteUserSuccess
                        // receives the response.
                        view.deleteUserSuccess(httpBaseResponse);
                    } else {
                        view.dismissLoading();
                        AccountContPresenter.this.showToast(httpBaseResponse.msg);
                    }

                } else {
                    view.dismissLoading();
                    ErrorTip.showError(o);
                }

            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "logoutPhoneOrEmail onResponseError: " + throwable.toString());
                AccountContPresenter.this.showToast(R.string.account_network_anomaly);
                view.dismissLoading();
            }
        });
    }

    /**
     * Sends without a network check or loading indicator. headPortraitUrl is added only when url
     * is non-empty, so a nickname-only change sends just nickName.
     */
    public void updateUserNikeName(String nickName, String url) throws JSONException {
        AccountContView accountContView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nickName", nickName);
        if (!StringUtil.isNullOrEmpty(url)) {
            jsonObject.put("headPortraitUrl", url);
        }
        accountModel.setUserInfo(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG, "    paramObject   " + o.toString());
                Gson gson = new Gson();
                UpdateUserEntity updateUserEntity = gson.fromJson(o.toString(), UpdateUserEntity.class);
                // The parsed entity is passed on whatever its code; an error response only toasts.
                accountContView.updateUserSuccess(updateUserEntity);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "updateUserNikeName onResponseError: " + throwable.toString());
                showToast(R.string.account_network_anomaly);
            }
        });


    }


    public void updateLog() {
        AccountContView accountContView = getMvpView();

        // Takes the base data SettingUtils returns for "log_upload", nests a param object with
        // channelid 0 under "param" and only logs the result; no request is sent and the view is
        // not called.
        com.alibaba.fastjson.JSONObject jsonObject = SettingUtils.getOctBaseData("log_upload");
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);

        Log.i("YBLLLDATAREQUESTDATA", "   iotRe   " + jsonObject.toString());


    }

    /**
     * 更新头像
     *
     * @param url
     */
    public void updateheadPort(String url) throws JSONException {
        AccountContView accountContView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        // Uses the key headPortraitImg, not the headPortraitUrl key that updateUserNikeName sends,
        // and the request goes out without a network check.
        jsonObject.put("headPortraitImg", url);
        accountContView.showLoading("");
        accountModel.setUserInfo(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG, "    paramObject   " + o.toString());
                Gson gson = new Gson();
                UpdateUserEntity updateUserEntity = gson.fromJson(o.toString(), UpdateUserEntity.class);
                // The view is updated before loading is dismissed. Unlike the other setUserInfo
                // caller, both outcomes dismiss the indicator, and an error shows no toast.
                accountContView.updateHeadPortSuccess(updateUserEntity);
                accountContView.dismissLoading();
            }

            @Override
            public void onResponseError(Throwable throwable) {
                accountContView.dismissLoading();
            }
        });

    }
}

/*
 * Handles account deletion. It requests a verification code through RegisterModel, then submits
 * the logged-in phone, a password and that code through AccountModel, showing a loading state on
 * DestroyAccountView during each request. Both requests check connectivity before showing the
 * loading state and stop with a network toast when offline. The deletion reply's code selects a
 * success call, a logout or a specific toast. The code request passes its parsed RegisterEntity to
 * the view.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AccountModel;
import com.fenrotra.android.core.base.mvp.model.RegisterModel;
import com.fenrotra.android.core.base.mvp.view.DestroyAccountView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DestroyAccountPresenter extends BaseMvpPresenter<DestroyAccountView> {

    public static final String TAG = "DestroyAccountPresenter";
    private AccountModel accountModel;
    private RegisterModel registerModel;

    /**
     * Both models are built from the same activity.
     */
    public DestroyAccountPresenter(BaseMvpMvpActivity activity) {
        accountModel = new AccountModel(activity);
        registerModel = new RegisterModel(activity);
    }

    /**
     * The userName sent is always the stored login phone from UserInfoConfig, not a parameter, so
     * only the password and the security code come from the caller.
     */
    public void deleteUser(String  pasword,String code) throws JSONException {

        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        DestroyAccountView view = getMvpView();
        view.showLoading(R.string.tp_loading);
        JSONObject param = new JSONObject();
        param.put("userName", UserInfoConfig.getUserLoginPhone());
        param.put("password",pasword);
        param.put("secCode",code);
        accountModel.deleteUser(param, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                // Loading is dismissed before the reply is inspected, so it ends on every
                // success-path branch, including the ErrorTip one.
                view.dismissLoading();
                if (o instanceof BaseObtainEntity) {
                    BaseObtainEntity baseObtainEntity = (BaseObtainEntity) o;
                    // Code 0 calls deleteUserSuccess. 1012 calls onLogOut. 1028 calls onLogOut and
                    // also shows the non-logged-in toast. 1009, 1010 and 1013 show the
                    // invalid-code, wrong-code and wrong-password strings. Any other code shows
                    // the server's msg.
                    switch (baseObtainEntity.code) {
                        case 1012:
                           view.onLogOut();
                            break;
                        case 1009:
                            // The message strings are resolved through the top activity from
                            // GlobalContextUtil, not through this presenter's activity.
                            showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_verification_code_invalid));
                            break;
                        case 1010:
                            showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_verification_code_error));
                            break;
                        case 1013:
                            showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_pwd_error));
                            break;
                        case 1028:
                            view.onLogOut();
                            showToast(GlobalContextUtil.getTopActivity().getString(R.string.str_non_log_in_account));
                            break;
                        case 0:
                            view.deleteUserSuccess(baseObtainEntity);
                            break;
                        default:
                            showToast(baseObtainEntity.msg);
                            break;
                    }
                }else {
                    // Replies that are not a BaseObtainEntity go to ErrorTip.showError unchanged.
                    ErrorTip.showError(o);
                }

            }
            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "logoutPhoneOrEmail onResponseError: " + throwable.toString());
                showToast(R.string.account_network_anomaly);
                view.dismissLoading();
            }
        });

    }

    /**
     * Requests a code for the given phone through signUpCode. A success parses the reply's string
     * form into RegisterEntity and hands it to the view without checking its code. An HTTP error
     * shows the network toast.
     */
    public void getVerifyCode(String phone) {
        DestroyAccountView view = getMvpView();
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        view.showLoading(R.string.tp_loading);
        try {
            /**获取验证码*/
            registerModel.signUpCode(phone, 5,new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int i, Object o) {
                    LogUtils.info(TAG, "getVerifyCode onResponseSuccess.");
                    view.dismissLoading();
                    RegisterEntity registerEntity = new Gson().fromJson(o.toString(), RegisterEntity.class);
                    view.getVerifyCodeSuccess(registerEntity);

                }

                @Override
                public void onResponseError(Throwable throwable) {
                    LogUtils.error(TAG, "getVerifyCode onResponseError.");
                    view.dismissLoading();
                    showToast(R.string.account_network_anomaly);
                }
            });
        } catch (JSONException e) {
            // If signUpCode throws JSONException, the loading state is dismissed but no toast is
            // shown.
            LogUtils.error(TAG, "getVerifyCode JSONException.");
            view.dismissLoading();
        }
    }
}

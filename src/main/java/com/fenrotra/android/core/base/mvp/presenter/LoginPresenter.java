/*
 * Runs the login screen: it checks the network, shows loading, then sends a phone/auth-code login
 * or a loginForWX login through LoginModel and forwards the raw reply to LoginView. After the
 * server login, loginSuccess saves the phone number and completes a second login with
 * LoginBusiness.authCodeLogin using the auth code from that reply, so LoginSuccessful(entity)
 * fires only after both steps succeed. logout goes through LoginBusiness and reports its result.
 * Location permissions are requested with RxPermissions, and a refusal shows a dialog from which
 * the flow can still continue.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.LoginModel;
import com.fenrotra.android.core.base.mvp.view.LoginView;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainBean;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.SystemUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

public class LoginPresenter extends BaseMvpPresenter<LoginView> {
    public String TAG = "LoginPresenter";
    /**
     * Message for the refused-permission dialog. It is set only for the two location permissions
     * and persists between callbacks.
     */
    private String promess;

    public static final String PRODUCT_TYPE = "ColorSEE";

    private LoginModel loginModel;

    /**
     * The model is built from the activity and used by both login methods.
     */
    public LoginPresenter(BaseMvpMvpActivity activity) {
        loginModel = new LoginModel(activity);
    }

    /** 权限检查 */
    public void doOnRequestPermission() {
        final LoginView mvpView = getMvpView();

        RxPermissions mPermission = new RxPermissions(getActivity());
        // requestEach emits one Permission per name, so accept runs once for each location
        // permission. When both are granted, doRequestPermissionsSuccess can be called twice.
        addSubscription(mPermission.requestEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {

                        // isResult is true only when the name's hash matches a case constant and
                        // the name equals that location permission string. Otherwise it is false.
                        int mCode = permission.name.hashCode();

                        boolean isResult;
                        switch (mCode) {
                            case -1888586689:
                                isResult = permission.name.equals("android.permission.ACCESS_FINE_LOCATION");
                                break;
                            case -63024214:
                                isResult = permission.name.equals("android.permission.ACCESS_COARSE_LOCATION");
                                break;
                            default:
                                isResult = false;
                                break;
                        }
                        // A true isResult takes case 0, sets the location message and falls
                        // through to the grant check. A false one goes straight to that check with
                        // promess unchanged.
                        switch (!isResult ? -1 : 0) {
                            case 0:
                            case 1:
                                promess = getActivity().getString(R.string.permission_need_local_regist);
                                // falls through to the grant check
                            default:
                                // Permission granted
                                if (permission.granted) {

                                    mvpView.doRequestPermissionsSuccess();
                                } else {
                                    // Here the cancel button still calls
                                    // doRequestPermissionsSuccess, so the flow continues without
                                    // location. The open button goes to the app's settings.
                                    showTipDialogCancelAndPositivePText(getActivity(), promess, getActivity().getString(R.string.str_to_open),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mvpView.doRequestPermissionsSuccess();
                                                    dismissDialog();
                                                }
                                            }, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    SystemUtil.goToSetting(getActivity());
                                                    dismissDialog();
                                                }
                                            });
                                }
                                break;
                        }
                    }
                }));
    }

    /**
     * 登录成功，保存手机号并使用authCode登录
     *
     * @param entity   登录接口返回的数据
     * @param account  用户名
     * @param password 密码
     */
    public void loginSuccess(final BaseObtainEntity entity, String account, String password) {
        // The account is saved as the login phone before data is checked. If data is null, no
        // second login is attempted and the view gets no callback.
        final LoginView mvpView = getMvpView();
        UserInfoConfig.setUserLoginPhone(account);
        BaseObtainBean data = entity.data;
        if (data != null) {
            /**使用authCode登录*/
            LoginBusiness.authCodeLogin(data.getAuthCode(), new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    mvpView.LoginSuccessful(entity);
                }

                @Override
                public void onLoginFailed(int code, String errorMessage) {
                    LogUtils.error(TAG, "authCodeLogin error code = " + code + "， msg = " + errorMessage);
                    mvpView.LoginFaile(new Exception(errorMessage));
                }
            });
        }
    }

    /**
     * 账户登出
     */
    public void logout() {
        // Forwards the LoginBusiness logout outcome, including its error code and message, to the
        // view.
        final LoginView mvpView = getMvpView();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                mvpView.logoutSuccessful();
            }

            @Override
            public void onLogoutFailed(int code, String errorMessage) {
                mvpView.logoutFailed(code, errorMessage);
            }
        });
    }

    /**
     * 登录模式
     *
     * @throws JSONException
     */
    public void toLogin(String phoneNumber, String authCode) throws JSONException {
        final LoginView mvpView = getMvpView();

        // When offline, a network-error toast is shown and the method returns before loading is
        // shown or any request is made.
        if (!NetworkUtil.isNetworkConnected(mvpView.getSelfActivity())) {
            ToastUtils.toastNetworkError(getActivity().mContext);
            return;
        }

        LogUtils.info(TAG, "  toLogin    ");
        // The view receives the raw HTTP code and reply object on success, or the throwable on
        // error. Parsing and hiding the loading are left to the view.
        mvpView.showLoading(R.string.tp_loading);
        loginModel.login(phoneNumber, authCode, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                LogUtils.info(TAG, "  object    " + code + "   " + paramObject.toString());
                mvpView.LoginSuccessful(code, paramObject);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "  error    " + throwable.toString());
                mvpView.LoginFaile(throwable);
            }
        });
    }

    /** 微信登录 */
    public void toLoginForWX(String authCode) throws JSONException {
        // Follows the same network check, loading and view callbacks as toLogin; only the model
        // call, which takes just the auth code, differs.
        final LoginView mvpView = getMvpView();

        if (!NetworkUtil.isNetworkConnected(mvpView.getSelfActivity())) {
            ToastUtils.toastNetworkError(getActivity().mContext);
            return;
        }

        LogUtils.info(TAG, "toLoginForWX  toLogin    ");
        mvpView.showLoading(R.string.tp_loading);
        loginModel.loginForWX(authCode, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                LogUtils.info(TAG, "toLoginForWX  object    " + code + "   " + paramObject.toString());
                mvpView.LoginSuccessful(code, paramObject);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "  error    " + throwable.toString());
                mvpView.LoginFaile(throwable);
            }
        });
    }

}

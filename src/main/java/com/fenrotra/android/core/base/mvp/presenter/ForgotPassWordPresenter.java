/*
 * Drives the forgot-password screen. getVerifyCode checks the network, starts a 60-second
 * countdown that reports to the view about every second, and requests a code through
 * RegisterModel. resetPwd then sends the phone number, the new password hashed by MD5Utils and the
 * received code through HttpReqManager. Both requests answer through callbacks that use the view
 * captured when the call was made.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.ForgotPassModel;
import com.fenrotra.android.core.base.mvp.model.RegisterModel;
import com.fenrotra.android.core.base.mvp.view.ForgotPassWordView;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.CountDownTimerUtiles;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.core.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码 Presenter 类
 */
public class ForgotPassWordPresenter extends BaseMvpPresenter<ForgotPassWordView> {
    private static final String TAG = "ForgotPassWordPresenter";
    //成员变量
    private ForgotPassModel forgotPassModel;
    private RegisterModel model;

    /**
     * Created in the constructor and started by getVerifyCode; getTimeCount replaces it with a new
     * timer.
     */
    public CountDownTimer getVerifyCodeTimeCount;

    public ForgotPassWordPresenter(BaseMvpMvpActivity context) {
        super();
        forgotPassModel = new ForgotPassModel(context);
        model = new RegisterModel(context);

        // 60000 ms in total at 1000 ms intervals: onTick receives the remaining milliseconds about
        // once a second and onFinish follows after a minute. A NullPointerException while
        // forwarding to the view is caught and ignored, so the timer keeps running.
        getVerifyCodeTimeCount = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    getMvpView().onTick(millisUntilFinished);
                } catch (NullPointerException e) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    getMvpView().onFinish();
                } catch (NullPointerException e) {
                }
            }
        };


    }

    /**
     * Builds a replacement timer of the given length through CountDownTimerUtiles with the same
     * forwarding and NullPointerException handling; this method itself calls no start.
     */
    private void getTimeCount(long millisInFuture) {
        getVerifyCodeTimeCount = CountDownTimerUtiles.getTimeCount(millisInFuture,
                new CountDownTimerUtiles.OnListenerTime() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            getMvpView().onTick(millisUntilFinished);
                        } catch (NullPointerException e) {
                        }
                    }

                    @Override
                    public void onFinish() {
                        try {
                            getMvpView().onFinish();
                        } catch (NullPointerException e) {
                        }
                    }
                });
    }


    public void getVerifyCode(String userNumber) throws JSONException {
        final ForgotPassWordView view = getMvpView();
        // Without a network only a toast appears and the countdown is not started; with one, the
        // countdown starts before any reply and an error reply does not stop it.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        getVerifyCodeTimeCount.start();


        model.signUpCode(userNumber, 2, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.error(TAG, "getVerifyCode onResponseError.");

                showToast(R.string.account_network_anomaly);
                throwable.printStackTrace();
            }

            @Override
            public void onResponseSuccess(int code, Object data) {
                LogUtils.info(TAG, "getVerifyCode onResponseSuccess.");

                // The status code is ignored; any successful reply is parsed from its string form
                // into RegisterEntity and handed to the view captured at call time.
                final RegisterEntity registerEntity = new Gson().fromJson(data.toString(), RegisterEntity.class);
                view.getVerifyCodeSuccessFul(registerEntity);
            }
        });
    }

    /**
     * 新密码重置
     */
    public void resetPwd(String phoneNumber, String newPassword, String verifyCode) throws JSONException {
        final ForgotPassWordView view = getMvpView();
        // Request body: the mobile number, a fixed product name, the new password hashed by
        // MD5Utils.encrypt32, and the code obtained through getVerifyCode.
        JSONObject param = new JSONObject();
        param.put("mobile", phoneNumber);
        param.put("productName", "Hemiao");
        param.put("newPwd", MD5Utils.encrypt32(newPassword));
        param.put("secCode", verifyCode);


        HttpReqManager.getInstance().restPwd(param, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.error(TAG, "resetPwd onResponseSuccess.");
                // An error only shows the network toast; the view gets no callback.
                showToast(R.string.account_network_anomaly);
            }

            @Override
            public void onResponseSuccess(int code, Object data) {
                LogUtils.info(TAG, "resetPwd onResponseSuccess.");
                // data is cast directly to BaseObtainEntity and passed on without checking code,
                // so the view decides what the entity means.
                BaseObtainEntity baseObtainEntity = (BaseObtainEntity) data;
                view.updatePassWordSuccessful(baseObtainEntity);
            }
        });
    }

}

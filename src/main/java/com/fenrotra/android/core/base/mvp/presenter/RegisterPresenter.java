/*
 * Drives the registration screen. Each public method either asks a RegisterModel a question or
 * sends it a request, then reports the outcome to a RegisterView through HttpResponseListener
 * callbacks. Registration shows a loading indicator first and clears it in both callbacks. The
 * verify-code, user-exist and bind requests first check connectivity and stop with a network toast
 * when offline. A 60-second countdown that ticks once per second forwards each tick and its end to
 * the view.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.RegisterModel;
import com.fenrotra.android.core.base.mvp.view.RegisterView;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: java类作用描述:注册
 */
public class RegisterPresenter extends BaseMvpPresenter<RegisterView> {
    /**
     * Created in the constructor from the given Context; the three requests, the registration and
     * the needVerify check all go through this one instance.
     */
    private RegisterModel model;
    public String TAG = RegisterPresenter.class.getSimpleName();
    /**
     * Counts 60000 ms in 1000 ms steps, so the view gets roughly 60 onTick calls with
     * millisUntilFinished falling from near 60000 toward 0, then one onFinish. It runs only after
     * start() is called on this public field, and cancel() stops it.
     */
    public CountDownTimer getVerifyCodeTimeCount;

    public RegisterPresenter(Context context) {
        model = new RegisterModel(context);
        getVerifyCodeTimeCount = new CountDownTimer(60000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A NullPointerException raised while forwarding the tick to the view is caught
                // and dropped, so it does not escape the timer callback.
                try{
                    getMvpView().onTick(millisUntilFinished);
                }catch (NullPointerException e){

                }

            }

            @Override
            public void onFinish() {
                // Same handling as onTick: a NullPointerException while notifying the view of the
                // end is swallowed.
                try{
                    getMvpView().onFinish();
                }catch (NullPointerException e){

                }
            }
        };
    }
    public void doOnRegister(JSONObject jsonObject) throws JSONException {
        // The indicator shown here is dismissed first thing in both callbacks below, so success
        // and error both clear it.
        getMvpView().showLoading(getString(R.string.tp_loading));
        model.register(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                getMvpView().dismissLoading();
                // The success payload is cast to BaseObtainEntity. Code 0 means registered; any
                // other code shows the server's msg as a toast and the view gets no callback.
                BaseObtainEntity baseObtainEntity = (BaseObtainEntity)o;
                LogUtils.info(TAG, "doOnRegister onResponseSuccess: "+baseObtainEntity.toString());
                if (baseObtainEntity.code==0){
                    getMvpView().registerSuccessful();
                }else{
                    showToast(baseObtainEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                // Transport errors show the generic network-anomaly toast instead of a server
                // message.
                LogUtils.d(TAG, "doOnRegister onResponseError.");
                getMvpView().dismissLoading();
                showToast(R.string.account_network_anomaly);
            }
        });

    }

    public boolean needVerifyCode(){
        // The answer comes entirely from the model; the presenter adds nothing to it.
        return model.needVerify();
    }


    public void getVerifyCode(String phoneNum,int codeType) throws JSONException {
        LogUtils.info(TAG,"getVerifyCode");
        // The view is read once before the request, so the callbacks report to the view that was
        // attached when the request began.
        final RegisterView view = getMvpView();

        // When offline, the method toasts and returns without calling the model, so neither
        // callback runs and the view receives no result.
        if(!NetworkUtil.isNetworkConnected(getActivity())){
            showToast(R.string.account_network_anomaly);
            return;
        }
        model.signUpCode(phoneNum, codeType, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG,"getVerifyCode onResponseSuccess: "+o.toString()+" "+i);
                // The response's toString() text is parsed by Gson into a RegisterEntity and
                // passed to the view as is. Any success or error fields inside it are left to the
                // view to read.
                RegisterEntity registerEntity = new Gson().fromJson(o.toString(),RegisterEntity.class);
                view.getVeritySuccess(registerEntity);

            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG,"getVerifyCode onResponseError: "+throwable.toString());
                // On error the view gets no callback of its own; the user sees only the generic
                // network toast.
                showToast(R.string.account_network_anomaly);
                throwable.printStackTrace();
            }
        });
    }

    public void verifyExist(String phoneNum) throws JSONException {
        LogUtils.info(TAG,"verifyExist");
        final RegisterView view = getMvpView();

        if(!NetworkUtil.isNetworkConnected(getActivity())){
            showToast(R.string.account_network_anomaly);
            return;
        }
        model.verifyExist(phoneNum, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG,"verifyExist onResponseSuccess: "+o.toString()+" "+i);
                // Same pattern as getVerifyCode: the response text is parsed into a
                // UserExistEntity and passed through unchanged.
                UserExistEntity userExistEntity = new Gson().fromJson(o.toString(),UserExistEntity.class);
                view.verifyExist(userExistEntity);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG,"getVerifyCode onResponseError: "+throwable.toString());
                showToast(R.string.account_network_anomaly);
                throwable.printStackTrace();
            }
        });
    }

    public void bindByCode(String phoneNum, String vcode, String openid) throws JSONException {
        LogUtils.info(TAG,"bindByCode");
        final RegisterView view = getMvpView();

        if(!NetworkUtil.isNetworkConnected(getActivity())){
            showToast(R.string.account_network_anomaly);
            return;
        }
        model.bindByCode(phoneNum, vcode, openid, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG,"bindByCode onResponseSuccess: "+o.toString());
                // Parsed into an HttpBaseResponse; the view decides from its contents whether the
                // binding worked.
                HttpBaseResponse httpBaseRsp = new Gson().fromJson(o.toString(),HttpBaseResponse.class);
                view.bindWxByCodeResult(httpBaseRsp);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG,"bindByCode onResponseError: "+throwable.toString());
                showToast(R.string.account_network_anomaly);
                throwable.printStackTrace();
            }
        });
    }
}

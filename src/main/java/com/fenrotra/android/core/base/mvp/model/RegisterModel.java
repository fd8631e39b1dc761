/*
 * Builds registration-flow requests: the existence check, verification-code sending, registration
 * and WeChat binding by code. verifyExist, signUpCode and bindByCode each decide between an email
 * and a mobile field with EmailUtils.emailFormat, so one account string serves both kinds of user.
 * register forwards a body the caller built, and needVerify only reads AppConfig.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;

import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.netlib.constant.AppConfig;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.EmailUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel {

    private HttpResponseListener getListener(final String account, final String password, final HttpResponseListener listener) {
        return new HttpResponseListener() {

            @Override
            public void onResponseSuccess(int code, Object result) {
                if (code == 200) {
                    UserInfoConfig.setUserAccount(account);
                    UserInfoConfig.setUserLoginPassword(password);
                }
                listener.onResponseSuccess(code, result);
            }

            @Override
            public void onResponseError(Throwable e) {
                listener.onResponseError(e);
            }
        };
    }


    private Context mContext;

    public RegisterModel(Context context) {
        mContext = context;

    }

    /**
     * Passes msg on untouched, so the caller must already have put in every field the server
     * needs.
     */
    public void register(JSONObject msg, HttpResponseListener listener) throws JSONException {
        HttpReqManager.getInstance().getRegister(msg, listener);
    }

    /**
     * Reads the verification-code setting from AppConfig, so the screen can decide whether to call
     * signUpCode before register.
     */
    public boolean needVerify() {
        return AppConfig.needVerifyCode();
    }

    //查询用户是否注册
    public void verifyExist(String account, HttpResponseListener listener) throws JSONException {

        JSONObject msgObject = new JSONObject();
        msgObject.put("productName", "Hemiao");
        if (EmailUtils.emailFormat(account)) {
            msgObject.put("email", account);
        } else {
            msgObject.put("mobile", account);
        }
        HttpReqManager.getInstance().verifyExist(msgObject, listener);
    }

    //发送验证码
    public void signUpCode(String account, int usage, HttpResponseListener listener) throws JSONException {

        JSONObject msgObject = new JSONObject();
        msgObject.put("productName", "Hemiao");
        if (EmailUtils.emailFormat(account)) {
            msgObject.put("email", account);
        } else {
            msgObject.put("mobile", account);
        }
        // The usage value is passed through as given, so callers choose what the code is for.
        msgObject.put("usage", usage);
        HttpReqManager.getInstance().getVerifyCode(msgObject, listener);
    }

    /**
     * 通过验证码绑定微信（邮箱或手机号）
     * @param username
     * @param authCode
     * @param secCode
     * @param listener
     * @throws JSONException
     */
    public void bindByCode(String username, String authCode, String secCode, HttpResponseListener listener) throws JSONException {
        JSONObject msgObject = new JSONObject();
        // The same email-or-mobile split as verifyExist, so the code must have been sent to the
        // same account string.
        if (EmailUtils.emailFormat(username)) {
            msgObject.put("email", username);
        } else {
            msgObject.put("mobile", username);
        }
        msgObject.put("productName", "Hemiao");
        msgObject.put("secCode", secCode);
        // authCode goes into the body only when it is non-empty, so a null or "" value leaves the
        // key out.
        if (!StringUtil.isNullOrEmpty(authCode)) {
            msgObject.put("authCode", authCode);
        }
        HttpReqManager.getInstance().bindWxByCode(msgObject, listener);
    }
}

/*
 * Stand-in for the cloud IoT SDK's LoginBusiness: signs in with an auth code that the vendor API
 * server issued. The code is verified with POST {base URL}/oauth/verifyAuthCode {"authCode": ...};
 * the server answers {"code":0,"data":{"userId","userName"}} once per code, or a non-zero code and
 * "msg". The session (identity = userId) is kept in SharedPreferences, so isLogin() survives a
 * restart; logout ends it. The HTTP call runs on OkHttp's thread, callbacks on the main thread.
 */
package com.aliyun.iot.aep.sdk.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.fenrotra.android.core.netlib.constant.AppConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginBusiness {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final SessionInfo SIGNED_OUT = new SessionInfo(null, null);
    /** The session while no app runs (no SharedPreferences to keep it in). */
    private static SessionInfo session = SIGNED_OUT;

    public static synchronized boolean isLogin() {
        return getSessionInfo().userId != null;
    }

    /** The current session; its userId is null while nobody is signed in. */
    public static synchronized SessionInfo getSessionInfo() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return session;
        }
        String userId = prefs.getString("userId", null);
        return userId == null ? SIGNED_OUT : new SessionInfo(userId, prefs.getString("userName", null));
    }

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        JSONObject body = new JSONObject();
        body.put("authCode", authCode);
        String baseUrl = AppConfig.getBaseUrl().replaceAll("/+$", "");
        Request request = new Request.Builder().url(baseUrl + "/oauth/verifyAuthCode")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toJSONString()))
                .build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callback.onLoginFailed(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject answer;
                try {
                    answer = JSON.parseObject(response.body().string());
                } catch (RuntimeException e) {
                    answer = null;
                }
                if (answer == null) {
                    int status = response.code();
                    onMain(() -> callback.onLoginFailed(status, "unreadable answer, HTTP " + status));
                    return;
                }
                int code = answer.getIntValue("code");
                JSONObject data = answer.getJSONObject("data");
                if (code != 0 || data == null || data.getString("userId") == null) {
                    String message = answer.getString("msg");
                    onMain(() -> callback.onLoginFailed(code, message));
                    return;
                }
                signIn(new SessionInfo(data.getString("userId"), data.getString("userName")));
                onMain(callback::onLoginSuccess);
            }
        });
    }

    public static void logout(ILogoutCallback callback) {
        signIn(SIGNED_OUT);
        onMain(callback::onLogoutSuccess);
    }

    private static synchronized void signIn(SessionInfo info) {
        session = info;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("userId", info.userId).putString("userName", info.userName).apply();
        }
    }

    private static SharedPreferences prefs() {
        AApplication app = AApplication.getInstance();
        return app == null ? null : app.getSharedPreferences("iot_login", Context.MODE_PRIVATE);
    }

    private static void onMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}

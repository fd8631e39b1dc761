/*
 * Shows a web page in a WebView, chosen by the intent's buy_type extra, and passes native payment
 * and QR-scan results back to it. initView builds the URL from the base URL, a stored token and
 * further extras. It exposes an AndroidExecutor to the page's JavaScript under the name android
 * and installs chrome and page clients. Results arrive either through the payResult and result
 * callbacks or as H5CallbackResultEvent posts on EventBus, to which initParams subscribes. Handled
 * results reach the page as calls to its JavaScript functions, and onDestroy unregisters from
 * EventBus and tears the WebView down.
 */
package com.fenrotra.android.core.activity.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.common.callback.PaypalCallBack;
import com.fenrotra.android.core.common.pay.AndroidExecutor;
import com.fenrotra.android.core.common.pay.WVChromeClient;
import com.fenrotra.android.core.event.H5CallbackResultEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.constant.AppConfig;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;

import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pop.hl.com.poplibrary.utils.WebviewUtil;

public class H5Activity extends BaseActivity implements Callback<Map<String, String>>, PaypalCallBack {

    /**
     * Assigned directly by H5Activity_ViewBinding, so these fields cannot be private.
     */
    @BindView(R.id.wv_pay_service)
    WebView webView;

    @BindView(R.id.rl_top_view)
    RelativeLayout rlTopView;

    private WVChromeClient wvChromeClient;
    /**
     * Stays empty unless initView matches one of the five known buy_type values.
     */
    private String loadUrl = "";
    private static final String TAG = "H5PayActivity";

    @Override
    public int bindLayout() {
        return R.layout.activity_h5_pay_layout;
    }

    /** notify h5 pay end msg */
    private void payFinishedNoticeH5(String payResult) {
        LogUtils.info(TAG, "payFinishedNoticeH5, payResult = " + payResult);
        // payResult is pasted into the script as raw text, so callers must pass a JavaScript
        // literal such as true, false or a JSON object text; for example, "true" produces
        // payCallBack(true).
        webView.evaluateJavascript("javascript:payCallBack(" + payResult + ")",
                value -> LogUtils.info(TAG,
                        "evaluateJavascript onReceiveValue: " + value));
    }

    /** notify h5 scan qr code */
    private void scanQRCodeCallback(String code) {
        LogUtils.info(TAG, "scanQRCodeCallBack, scanQRCodeCallBack = " + code);
        // JSON.toJSONString quotes and escapes the code, so the page gets a string literal; for
        // example, code abc becomes scanQRCodeCallBack("abc").
        webView.evaluateJavascript("javascript:scanQRCodeCallBack(" + JSON.toJSONString(code) + ")",
                value -> LogUtils.info(TAG,
                        "evaluateJavascript onReceiveValue: " + value));
    }

    @Override
    public void initView(View rootView) {
        LogUtils.info(TAG, "initView...");
        // Each branch compares a constant with the extra, so a null buy_type simply matches
        // nothing.
        String type = getIntent().getStringExtra("buy_type");
        AppUtils.setBarHeight(rlTopView);
        setSteepStatusBar(false);
        needToolbarColor(false);
        setWhiteSystemBar();
        // The token is read under the key "token" and defaults to an empty string.
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token", "");
        if ("4g".equals(type)) {
            // With only %s arguments, the locale passed to format does not change the output.
            loadUrl = String.format(Locale.getDefault(), AppConfig.getBaseUrl() + "/4g/device?token=%s", token);
        } else if ("cloud_storage".equals(type)) {
            loadUrl = String.format(Locale.getDefault(), AppConfig.getBaseUrl() + "/cloudstorage/device?token=%s", token);
        } else if ("issue".equals(type)) {
            loadUrl = String.format(Locale.getDefault(), AppConfig.getBaseUrl() + "/issue/index?token=%s", token) ;
        } else if ("cloud_storage_recharge".equals(type)){
            String devNo = getIntent().getStringExtra("dev_no");
            int status = getIntent().getIntExtra("dev_cloud_status", 0);
            // Locale.US keeps %d as ASCII digits on any device locale; for example, status 2
            // always yields status=2.
            loadUrl = String.format(Locale.US, AppConfig.getBaseUrl() + "/cloudstorage/recharge?devNo=%s&status=%d&token=%s", devNo, status, token) ;
        } else if ("4g_recharge".equals(type)) {
            String iccid = getIntent().getStringExtra("dev_iccid");
            String devNo = getIntent().getStringExtra("dev_no");
            loadUrl = String.format(Locale.getDefault(), AppConfig.getBaseUrl() + "/4g/recharge?iccid=%s&devNo=%s&token=%s", iccid, devNo, token) ;
        }
        WebviewUtil.initWebView(webView, null, "");
        // This activity implements both callback interfaces through which the executor reports
        // results.
        AndroidExecutor executor = new AndroidExecutor();
        executor.setALiPayCallback(this);
        executor.setPayPalCallback(this);
        // Page scripts reach the executor's exposed methods as window.android.
        webView.addJavascriptInterface(executor, "android");// 自定义截持JS的对象
        // If no branch matched, loadUrl is still the empty string here.
        webView.loadUrl(this.loadUrl);
        // Kept in a field because onActivityResult forwards results to it.
        wvChromeClient = new WVChromeClient(this);
        webView.setWebChromeClient(wvChromeClient);
        // This client only logs; shouldOverrideUrlLoading returns the default false, so links load
        // inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //page finish
                LogUtils.debug(TAG, "onPageFinished. ");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //page start
                LogUtils.debug(TAG, "onPageStarted. ");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //error
                LogUtils.error(TAG, "onReceivedError: " + errorCode);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //仅在url加载前生效
                //此时可以对外链进行处理
               LogUtils.info(TAG, "shouldOverrideUrlLoading. " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                //load some source, begin load .
                super.onLoadResource(view, url);
            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParams(Bundle bundle) {
        // EventBus throws when one subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the chrome client created in initView.
        wvChromeClient.onActivityResultFileChooser(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means onUserEvent cannot run after webView is set to null below.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            // The view is blanked, its history cleared and detached from its parent before destroy
            // releases it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and falls through to default handling only
        // when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  //表示按返回键时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this intent, but nothing here rebuilds loadUrl or reloads
        // the page.
        setIntent(intent);
        LogUtils.info(TAG, "onNewIntent...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.info(TAG, "onResume...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(H5CallbackResultEvent resultEvent) {

        // Tag 2 carries scanned text and tag 1 a pay result, and other tags are ignored. A
        // payResultCode of 0 gives payCallBack(true), while any other code gives
        // payCallBack(false).
        if(resultEvent.getMsgTag() == 2){
            //scan qr code
            String scanContext = resultEvent.getContext();
            scanQRCodeCallback(scanContext);
        } else if (resultEvent.getMsgTag() == 1) {
            //pay result
            payFinishedNoticeH5(Boolean.toString(resultEvent.getPayResultCode() == 0));
        }

    }

    @Override
    public void payResult(String result) {
        // Success means only that result is neither null nor empty.
        LogUtils.info(TAG, "payResult payStatus." + Boolean.toString(!StringUtil.isNullOrEmpty(result)));
        JSONObject resultMap = new JSONObject();
        // For example, result "abc" gives an object with paySuccess true and nonce "abc", while a
        // null or empty result gives paySuccess false.
        resultMap.put("paySuccess", !StringUtil.isNullOrEmpty(result));
        resultMap.put("nonce", result);
        payFinishedNoticeH5(resultMap.toJSONString());
    }

    @Override
    public void result(Map<String, String> result) {
        // Only the exact string "9000" gives true; a missing key or any other value gives false.
        String resultStatus = result.get("resultStatus");
        LogUtils.info(TAG, "result resultStatus." + resultStatus );
        payFinishedNoticeH5(Boolean.toString("9000".equals(resultStatus)));
    }

    /**
     * Passes payStatus and result as two raw script arguments to the page's payCallBack.
     */
    private void payFinishedNoticeH5(String payStatus, String result) {
        LogUtils.info(TAG, "payFinishedNoticeH5, payStatus = " + payStatus);
        webView.evaluateJavascript("javascript:payCallBack(" + payStatus + "," + result + ")",
                value -> LogUtils.info(TAG,
                        "evaluateJavascript onReceiveValue: " + value));
    }
}

/*
 * Shows one legal or statement page in a WebView, chosen by the string extra stored under TYPE in
 * the launching intent. initParams reads that extra into type. initBusiness then switches on it to
 * load either a bundled asset page or an address taken from AppConsts. onDestroy tears the WebView
 * down before the base class finishes destroying the activity.
 */
package com.fenrotra.android.core.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.AppConsts;

/**
 * APP用户协议
 */
public class TermsOfServiceActivity extends BaseActivity {
    /**
     * APP用户协议
     */
    public final static String REGISTER = "REGISTER";
    /**
     * 隐私政策
     */
    public final static String PRIVACY = "Privacy";
    /**
     * 服务协议
     */
    public final static String SERVICE_AGREEMENT = "Service_Agreement";
    /**
     * 云存储服务协议
     */
    public final static String CLOUD_AGREEMENT = "Cloud_Agreement";
    /**
     * 物联网通信卡服务协议
     */
    public final static String CARD_AGREEMENT = "Card_Agreement";
    /**
     * 物联网通信卡自动续费协议
     */
    public final static String AUTO_RENEW = "auto_renew";
    /**
     * 物联网开源
     */
    public final static String OPEN_SOURCE_STATEMENT = "Open_Source_Statement";

    /**
     * Intent extra key whose value must equal one of the constants above. Matching is an exact,
     * case-sensitive String comparison, so "privacy" would not select PRIVACY ("Privacy").
     */
    public final static String TYPE = "type";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_terms_of_service)
    WebView webView;
    /**
     * Copy of the TYPE extra, set in initParams and read in initBusiness.
     */
    private String type;

    @Override
    public void initParams(Bundle bundle) {
        type = getIntent().getStringExtra(TYPE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_terms_of_service_layout;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initView(View view) {
        setToolBarUp();
    }

    @Override
    public void initBusiness(Context context) {
        // Depends on initParams having stored type. A value matching no case loads nothing and
        // leaves the WebView blank.
        switch (type) {
            case REGISTER:
                //APP用户协议
                webView.loadUrl("file:///android_asset/terms_of_service_cn.html");
                break;
            case PRIVACY:
                //隐私政策
                webView.loadUrl(AppConsts.APP_PRIVACY);
                break;
            case SERVICE_AGREEMENT:
                //服务协议
                webView.loadUrl(AppConsts.APP_USER_ARGEMENT);
                break;
            case CLOUD_AGREEMENT:
                //云存储服务协议
                webView.loadUrl(AppConsts.APP_CLOUD_STORAGE);
                break;
            case CARD_AGREEMENT:
                //物联网通信卡服务协议
                webView.loadUrl(AppConsts.APP_IOT_NETWORK_SERVICE);
                break;
            case AUTO_RENEW:
                //物联网通信卡自动续费协议
                webView.loadUrl(AppConsts.APP_IOT_AUTO_RENEW);
                break;
            case OPEN_SOURCE_STATEMENT:
                //物联网开源
                webView.loadUrl(AppConsts.APP_SDK_LIST);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Order matters here. Blank content is loaded and history cleared first, then the view
            // is detached from its parent, because WebView.destroy is meant to be called only
            // after the WebView has left the view hierarchy.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field lets the check above tell that teardown has already happened.
            webView = null;
        }
        super.onDestroy();
    }
}

/*
 * Exposes methods that page JavaScript in a WebView can call. A page can close the current
 * activity, start Alipay, PayPal or WeChat payment from a JSON payment string, open the scan
 * screen, or trigger logout. Payment calls go to PayHelper with the activity from ActivityManager.
 * The PayPal and Alipay callbacks must be set through the setters before the page calls those
 * methods, or null is passed on.
 */
package com.fenrotra.android.core.common.pay;

import android.webkit.JavascriptInterface;

import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.common.callback.PaypalCallBack;
import com.fenrotra.android.core.utils.ActivityUtils;

import java.util.Map;

public class AndroidExecutor {

   private PaypalCallBack payPalCallback;

   private Callback<Map<String,String>> aLiPayCallback;

   @JavascriptInterface
   public void backAction() {
      // WebView invokes these interface methods on a background thread, not the main thread.
      ActivityManager.getInstance().finishActivity();
   }

   /**
    * 阿里支付接口调用
    */
   @JavascriptInterface
   public void payForAliPayAction(String cloudPayInfo) {
      // When ActivityUtils.isFastClick() returns true, the call returns and no payment starts.
      if (ActivityUtils.isFastClick()) return;
      PayHelper.payForAliPay(ActivityManager.getInstance().currentActivity(),cloudPayInfo,aLiPayCallback);
   }

   @JavascriptInterface
   public void payForPayPalAction(String cloudPayInfo) {
      if (ActivityUtils.isFastClick()) return;
      // The current activity is cast to BaseActivity, so any other activity type throws
      // ClassCastException here.
      PayHelper.payForPayPal((BaseActivity) ActivityManager.getInstance().currentActivity(),cloudPayInfo,payPalCallback);
   }

   @JavascriptInterface
   public void payForWxAction(String cloudPayInfo) {
      if (ActivityUtils.isFastClick()) return;
      // WeChat payment takes no callback here, so its result is not reported through this class.
      PayHelper.payForWX(cloudPayInfo);
   }

   @JavascriptInterface
   public void scanQRCodeAction() {
      ActivityUtils.startActivity("h5_scan", ActivityManager.getInstance().currentActivity(), AddDeviceScanActivity.class);
   }

    @JavascriptInterface
    public void tokenFailed() {
        ActivityUtils.logoutStartActivity(ActivityManager.getInstance().currentActivity());

    }

   public void setPayPalCallback(PaypalCallBack payPalCallback) {
      this.payPalCallback = payPalCallback;
   }

   public void setALiPayCallback(Callback<Map<String, String>> alipayCallback) {
      this.aLiPayCallback = alipayCallback;
   }
}

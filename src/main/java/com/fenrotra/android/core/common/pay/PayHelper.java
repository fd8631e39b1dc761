/*
 * Starts payments from a JSON payment string that fastjson parses into CloudPayEntity.DataBean.
 * Alipay runs PayTask.payV2 on the network IO executor and hands the result map to the callback on
 * the main thread. WeChat builds a PayReq from the parsed fields and sends it through
 * App.getApi(). Invalid input produces a toast and a log entry rather than an exception.
 */
package com.fenrotra.android.core.common.pay;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.common.callback.PaypalCallBack;
import com.fenrotra.android.core.entity.CloudPayEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.RegularUtil;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public class PayHelper {

   private static final String TAG = "PayHelper";
   public static void payForPayPal(BaseActivity activity, String cloudPayInfo, PaypalCallBack payPalCallback) {

   }
   public static void payForAliPay(final Activity activity, String cloudPayInfo, Callback<Map<String, String>> aLiPayCallback) {

      final CloudPayEntity.DataBean cloudPayBean = com.alibaba.fastjson.JSON.parseObject(cloudPayInfo, CloudPayEntity.DataBean.class);
      // A null object or an empty orderInfo stops here, and nothing is sent to Alipay.
      if (cloudPayBean == null || StringUtil.isNullOrEmpty(cloudPayBean.orderInfo)) {
         ToastUtil.show(activity, activity.getString(R.string.str_a_li_pay_error));
         LogUtils.error(TAG, "payForWX payForAliPay is null.");
         return;
      }

      AppExecutors.networkIOThread().execute(() -> {

         // 构造PayTask 对象
         PayTask alipay = new PayTask(activity);

         // payV2 runs here, off the main thread. Its true argument asks PayTask to show its own
         // loading UI.
         Map<String, String> result = alipay.payV2(cloudPayBean.orderInfo, true);
         LogUtils.info(TAG, "payForWX payForAliPay. " + result);

         // 支付结果判断
         if (result == null) {
            // This toast runs on the executor thread. The callback is not called for a null
            // result.
            ToastUtil.show(activity, activity.getString(R.string.str_a_li_pay_error));
            return;
         }

         // The result map is delivered on the main thread. A null callback means the result is
         // only logged.
         AppExecutors.mainThread().execute(() -> {
            if (aLiPayCallback != null) {
               aLiPayCallback.result(result);
            }
         });

      });


   }


   public static void payForWX(String cloudPayInfo) {

      final CloudPayEntity.DataBean cloudPayBean = JSON.parseObject(cloudPayInfo, CloudPayEntity.DataBean.class);

      // Only a null object is rejected. The individual fields are not checked before the request
      // is built.
      if (cloudPayBean == null) {
         Context activity = GlobalContextUtil.getTopActivity();
         ToastUtil.show(activity, activity.getString(R.string.str_wx_pay_error));
         LogUtils.error(TAG, "payForWX cloudPayBean is null.");
         return;
      }

      PayReq request = new PayReq();

      request.appId = RegularUtil.convertStringToUTF8("YOUR_WECHAT_APP_ID");
      // Each string field passes through convertStringToUTF8. timeStamp and sign are assigned as
      // they are.
      request.partnerId = RegularUtil.convertStringToUTF8(cloudPayBean.mchId);
      request.prepayId = RegularUtil.convertStringToUTF8(cloudPayBean.prepayId);
      request.packageValue = RegularUtil.convertStringToUTF8(cloudPayBean.packageStr);
      request.nonceStr = RegularUtil.convertStringToUTF8(cloudPayBean.nonceStr);
      request.timeStamp = cloudPayBean.timestamp;
      request.sign = cloudPayBean.getSign();

      // sendReq's boolean result is ignored, so a failed send shows nothing to the user.
      App.getApi().sendReq(request);

   }
}

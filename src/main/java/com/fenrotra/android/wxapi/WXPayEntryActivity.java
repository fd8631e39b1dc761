/*
 * Shows the result of a WeChat payment and tracks pending orders. The order numbers are kept in
 * SharedPreferences under "orderCloudNo" and "orderCardNo". initParams hands the intent to the app
 * API, which calls onResp. A pay response is forwarded as a sticky H5CallbackResultEvent, and the
 * activity then finishes. The presenter fills in order details through getOrderMSGSuccess. The
 * close-order action and the pay button act on the order-number fields, which must first be loaded
 * from preferences. The button then either clears both stored numbers or posts a retry event.
 */
package com.fenrotra.android.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.wxpresenter.WXPayentryPresenter;
import com.fenrotra.android.core.base.mvp.view.wxview.WXPayentryView;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.XXFCompatButton;
import com.fenrotra.android.core.entity.PayOrderEntity;
import com.fenrotra.android.core.event.H5CallbackResultEvent;
import com.fenrotra.android.core.event.PayCardEvent;
import com.fenrotra.android.core.event.PayEvent;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 微信回调信息
 */
public class WXPayEntryActivity extends BaseMvpMvpActivity<WXPayentryPresenter, WXPayentryView> implements WXPayentryView, IWXAPIEventHandler {

    //消息获取
    @BindView(R.id.uv_pay_name)
    UserItemView uv_pay_name;
    @BindView(R.id.uv_pay_state)
    UserItemView uv_pay_state;

    @BindView(R.id.uv_pay_time)
    UserItemView uv_pay_time;

    @BindView(R.id.uv_pay_pay)
    UserItemView uv_pay_pay;

    @BindView(R.id.btn_pay_ok)
    XXFCompatButton btn_pay_ok;


    /**
     * These hold copies of the stored order numbers; an empty string means no order of that kind
     * is pending.
     */
    private String orderCloudNo;
    private String orderCardNo;
    /**
     * Holds the last order the presenter delivered; onViewClicked reads its status and treats null
     * as a failed payment.
     */
    private PayOrderEntity payOrderEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // baseReq is logged but otherwise ignored.
        Log.e(TAG, "  baseReq   " + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            LogUtils.error(TAG, "onResp baseResp is null.");
            ToastUtil.show(GlobalContextUtil.getTopActivity(), getString(R.string.str_wx_pay_error));
            finish();
            return;
        }

        LogUtils.info(TAG, "onResp errCode: " + baseResp.errCode);
        // Only pay responses are handled. Any other type leaves the activity open, with nothing
        // posted.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            H5CallbackResultEvent wxH5CallbackResultEvent = new H5CallbackResultEvent();
            // msgTag 1 and the raw errCode go to whichever subscriber handles
            // H5CallbackResultEvent.
            wxH5CallbackResultEvent.setMsgTag(1);
            wxH5CallbackResultEvent.setPayResultCode(baseResp.errCode);
            EventBus.getDefault().postSticky(wxH5CallbackResultEvent);

            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest delivery, not
        // the one that created the activity.
        setIntent(intent);
    }

    /**
     * 初始化信息
     *
     * @param context
     */
    @Override
    public void initBusiness(Context context) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Missing keys default to an empty string, so the fields are never null after this runs.
        orderCloudNo = (String) SharedPreferenceUtils.getInstance().getParam("orderCloudNo", "");
        orderCardNo = (String) SharedPreferenceUtils.getInstance().getParam("orderCardNo", "");
    }

    /**
     * 点击事件
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        // The cloud and card checks are independent. If both numbers are non-empty, both close
        // requests are sent. A JSONException only prints its stack trace.
        if (!orderCloudNo.isEmpty()) {
            try {
                presenter.closePay(orderCloudNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (!orderCardNo.isEmpty()) {
            try {
                presenter.closeCardpay(orderCardNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void doResume() {


    }

    /**
     * 检测云支付和卡密支付订单状态
     */
    private void checkPayState() {
        try {
            // Both numbers are read again from preferences. Details are then requested for each
            // kind of order that is pending.
            orderCloudNo = (String) SharedPreferenceUtils.getInstance().getParam("orderCloudNo", "");
            orderCardNo = (String) SharedPreferenceUtils.getInstance().getParam("orderCardNo", "");
            if (!orderCloudNo.isEmpty()) {
                Log.e(TAG, "  orderNo   " + orderCloudNo);
                presenter.getPayCloudOrder(orderCloudNo);
            }

            if (!orderCardNo.isEmpty()) {
                Log.e(TAG, "  orderNo   " + orderCardNo);
                presenter.getPayCardOrder(orderCardNo);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 订单获取成功
     *
     * @param payOrderEntity
     */
    @Override
    public void getOrderMSGSuccess(PayOrderEntity payOrderEntity) {
        Log.e(TAG, "  getOrderMSGSuccess   " + payOrderEntity.toString());
        this.payOrderEntity = payOrderEntity;;

        uv_pay_name.setRightContent(payOrderEntity.data.commodityName);
        Log.i(TAG, "   222 " + payOrderEntity.toString());
        // status is cast to int before the switch. Codes 0 to 5 set the state text, and codes 1 to
        // 5 also relabel the button. Any other code leaves both unchanged.
        switch ((int) payOrderEntity.data.status) {
            case 0:
                //创建中
                uv_pay_state.setRightContent("创建中");
                break;
            case 1:
                //已支付，使用中
                uv_pay_state.setRightContent("已支付，使用中");
                btn_pay_ok.setText("支付成功");
                break;
            case 2:
                //已支付，未开通
                uv_pay_state.setRightContent("已支付，未开通");
                btn_pay_ok.setText("支付成功");
                break;
            case 3:
                //未支付
                uv_pay_state.setRightContent("未支付");
                btn_pay_ok.setText("重新支付");
                break;
            case 4:
                //已关闭
                uv_pay_state.setRightContent("已关闭");
                btn_pay_ok.setText("支付失败");
                break;
            case 5:
                //已过期
                uv_pay_state.setRightContent("已过期");
                btn_pay_ok.setText("支付失败");
                break;
            default:
                break;
        }

        uv_pay_time.setRightContent(payOrderEntity.data.createTime);
        // price is rounded and divided by 100 before "元" is appended. For example, 1990 gives
        // "19.9元" and 2000 gives "20.0元".
        String strDouble = String.valueOf(Math.round(payOrderEntity.data.price) / 100.0) + "元";
        uv_pay_pay.setRightContent(strDouble);
    }

    /**
     * 获取订单信息失败
     *
     * @param message
     */
    @Override
    public void getOrderMSGFaile(String message) {
        ToastUtil.show(this, message);
    }

    /**
     * 关闭成功
     */
    @Override
    public void closeSuccess() {
        // The fields are refreshed from preferences before the screen closes.
        orderCloudNo = (String) SharedPreferenceUtils.getInstance().getParam("orderCloudNo", "");
        orderCardNo = (String) SharedPreferenceUtils.getInstance().getParam("orderCardNo", "");
        showToast("取消订单成功");
        finish();
    }

    /**
     * 关闭失败
     *
     * @param message
     */
    @Override
    public void closeFailed(String message) {
        showToast(message);
    }

    /**
     * 微信回调后的状态确定  orderCloudNo  orderCardNo
     */
    @OnClick(R.id.btn_pay_ok)
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_pay_ok:
                // Status 1 or 2 counts as paid, so both stored numbers are cleared. Status 3 keeps
                // them and posts a sticky retry event. Any other status, or no order at all,
                // clears them and reports failure.
                if (payOrderEntity != null) {
                    switch ((int) payOrderEntity.data.status) {
                        case 1:
                        case 2:
                            SharedPreferenceUtils.getInstance().setParam("orderCloudNo", "");
                            SharedPreferenceUtils.getInstance().setParam("orderCardNo", "");
                            break;
                        case 3:
                            // Only one retry event is posted. The cloud order takes precedence
                            // when both numbers are set.
                            if (!orderCloudNo.isEmpty()) {
                                PayEvent payEvent = new PayEvent();
                                payEvent.setMsgTag(1);
                                EventBus.getDefault().postSticky(payEvent);
                            } else if (!orderCardNo.isEmpty()) {
                                PayCardEvent payCardEvent = new PayCardEvent();
                                payCardEvent.setMsgTag(1);
                                EventBus.getDefault().postSticky(payCardEvent);
                            }

                            break;
                        default:
                            SharedPreferenceUtils.getInstance().setParam("orderCloudNo", "");
                            SharedPreferenceUtils.getInstance().setParam("orderCardNo", "");
                            ToastUtil.show(this, "支付失败");
                            break;
                    }

                } else {
                    SharedPreferenceUtils.getInstance().setParam("orderCloudNo", "");
                    SharedPreferenceUtils.getInstance().setParam("orderCardNo", "");
                    ToastUtil.show(this, "支付失败");
                }
                // Every branch ends by closing the screen.
                finish();
                break;
        }
    }

    @Override
    public void initParams(Bundle parms) {
        // The intent is handed over during setup, so onResp runs as soon as the screen is
        // initialized.
        App.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void initView(View mRootView) {
        setTooBarTitle("支付详情");
        setRightTextHint(false);
        setTvRight("关闭订单");
        setTvRightColor(R.color.red);
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public WXPayentryPresenter getPresenter() {
        // The existing presenter is returned if there is one. Otherwise a new presenter is built
        // around this view.
        if (presenter != null) {
            return (WXPayentryPresenter) presenter;
        } else {
            return new WXPayentryPresenter(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_payentry_main;
    }
}

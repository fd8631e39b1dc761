/*
 * Receives callbacks from the WeChat OpenSDK. onCreate hands the launching intent to the app-wide
 * API object, which calls onResp with this activity as the handler. A successful authorization
 * posts the returned code as a sticky event. Each non-null response shows a toast where needed and
 * then finishes the activity.
 */
package com.fenrotra.android.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fenrotra.android.core.App;
import com.fenrotra.android.core.event.WXEventBean;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信回调结果
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // A null response is only logged, and the activity is not finished here.
        if (baseResp == null) {
            LogUtils.d(TAG, "onResp baseResp is null.");
            return;
        }

        LogUtils.info(TAG, "onResp errCode: " + baseResp.errCode);
        int errCode = baseResp.errCode;
        switch (errCode) {
            //认证成功
            case BaseResp.ErrCode.ERR_OK:
                // ERR_OK is handled as a login reply, so the cast requires the response to be a
                // SendAuth.Resp.
                String code = ((SendAuth.Resp) baseResp).code;
                if (StringUtil.isNullOrEmpty(code)) {
                    Toast.makeText(this, "授权异常", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                WXEventBean wxEvent = new WXEventBean();
                wxEvent.setMsgTag(0);
                wxEvent.setCode(code);
                // The event is sticky, so a subscriber that registers after this activity has
                // closed still receives the code.
                EventBus.getDefault().postSticky(wxEvent);
                finish();
                break;
            //用户取消操作
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "取消登录", Toast.LENGTH_SHORT).show();
                finish();
                break;
            //授权异常
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "授权出错", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Any other error code closes the screen without a message.
            default:
                finish();

        }
    }
}

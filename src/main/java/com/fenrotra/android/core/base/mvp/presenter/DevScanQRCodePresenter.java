/*
 * Fetches a reverse bind code for scanning an IPC device and reports the result to the attached
 * DevScanBindCodeView. getDevBindCode shows a loading indicator and calls BindAndUseModel. The
 * response listener closes the indicator on both outcomes before it tells the view anything. A
 * reply is parsed with Gson and then goes to either the view's success callback or its failure
 * callback.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.BindAndUseModel;
import com.fenrotra.android.core.base.mvp.view.DevScanBindCodeView;
import com.fenrotra.android.core.entity.BindReverseCodeEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;

import org.json.JSONObject;

public class DevScanQRCodePresenter extends BaseMvpPresenter<DevScanBindCodeView> {

    private static final String TAG = "DevScanQRCodePresenter";

    private BindAndUseModel bindAndUseModel = new BindAndUseModel();

    /**
     * 获取ipc扫描设备码
     */
    public void getDevBindCode() {

        // 加载网络数据
        final DevScanBindCodeView view = getMvpView();
        showLoadingProgress("");
        // An empty JSONObject is sent, so the request carries no parameters.
        bindAndUseModel.getBindReverseCode(new JSONObject(), new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object rspData) {
                LogUtils.debug(TAG, "onResponseSuccess " + rspData.toString());
                closeLoadDialog();
                BindReverseCodeEntity codeEntity = new Gson().fromJson(rspData.toString(), BindReverseCodeEntity.class);
                // This is checked before the code, so a reply with code 0 but no data still counts
                // as a failure and shows the generic request-error text.
                if (codeEntity == null || codeEntity.data == null) {
                    view.getBindCodeFailed(getString(R.string.str_request_error_tip));
                    return;
                }
                // Only code 0 is success; any other code passes the server's msg text to the view.
                if (codeEntity.code == 0) {
                    view.getBindCodeSuccess(codeEntity);
                } else {
                    view.getBindCodeFailed(codeEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable t) {
                LogUtils.error(TAG, "onResponseSuccess " + t.getLocalizedMessage());
                closeLoadDialog();
                // Transport errors show a fixed network-error string instead of the throwable's
                // message.
                view.getBindCodeFailed(getString(R.string.str_network_error));
            }
        });
    }
}

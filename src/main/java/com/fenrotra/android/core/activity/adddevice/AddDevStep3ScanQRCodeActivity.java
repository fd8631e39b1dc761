/*
 * Shows a QR code for the device to read during setup, in two modes chosen by the "act_source"
 * extra. In the "4g_dev" mode, the presenter fetches a bind code, getBindCodeSuccess draws it as a
 * QR image, and the next button forwards it to AddDevStep4WaitConnectActivity. A failed fetch
 * shows a dialog that closes the screen. In any other mode, the code holds the Wi-Fi SSID and
 * password from the intent as a small JSON object, and the next button opens ScanDevListActivity.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.DevScanQRCodePresenter;
import com.fenrotra.android.core.base.mvp.view.DevScanBindCodeView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.entity.BindReverseCodeEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ScreenUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.qr.CodeCreator;

public class AddDevStep3ScanQRCodeActivity extends BaseMvpMvpActivity<DevScanQRCodePresenter, DevScanBindCodeView>
        implements DevScanBindCodeView {


    @BindView(R.id.btn_step_next)
    Button btnStepNext;
    @BindView(R.id.iv_add_dev_qr_code)
    ImageView ivAddDevQrCode;
    @BindView(R.id.tv_add_dev_no_sound)
    TextView tvAddDevNoSound;

    private Dialog listTextDialog;
    /**
     * Written only on the main thread by getBindCodeSuccess; it stays null in the Wi-Fi mode and
     * until the fetch succeeds.
     */
    private String bindCode;

    @Override
    public DevScanQRCodePresenter getPresenter() {
        return presenter == null ? new DevScanQRCodePresenter() : presenter;
    }

    @Override
    public void initView(View mMainView) {
        setTooBarTitle(getString(R.string.str_add_dev));
        ScreenUtils.setBrightness(this, 255);
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // Runs after the layout is bound, because the Wi-Fi branch writes into ivAddDevQrCode.
        initData();
    }

    private void initData() {
        // Calling equals on the literal keeps a missing extra from throwing; a null value simply
        // selects the Wi-Fi branch.
        if ("4g_dev".equals(getIntent().getStringExtra("act_source"))) {
            presenter.getDevBindCode();
        } else {
            String wifiName = getIntent().getStringExtra("wifi_ssid");
            String wifiPwd = getIntent().getStringExtra("wifi_pwd");
            // Example: SSID "Home" and password "pass123" give an object with "s" set to "Home"
            // and "p" set to "pass123", drawn as a 320 dp square.
            JSONObject reqParam = new JSONObject();
            reqParam.put("s", wifiName);
            reqParam.put("p", wifiPwd);
            Bitmap bitmap = CodeCreator.createQRCode(reqParam.toJSONString(), AppUtils.dip2px(320), AppUtils.dip2px(320), null);
            ivAddDevQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initParams(Bundle extras) {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_step3_scan_qr_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
    }

    @Override
    public void getBindCodeSuccess(BindReverseCodeEntity data) {
        // Both bindCode and the image view are touched only on the main thread, which is also
        // where onClick reads bindCode.
        AppExecutors.mainThread().execute(() -> {
            bindCode = data.data.bindCode;
            Bitmap bitmap = CodeCreator.createQRCode(bindCode, AppUtils.dip2px(320), AppUtils.dip2px(320), null);
            ivAddDevQrCode.setImageBitmap(bitmap);
        });
    }

    @Override
    public void getBindCodeFailed(String msg) {
        // With no bind code there is nothing to show, so confirming the dialog dismisses it and
        // closes this screen.
        showTipDialog(msg, v -> {
            dismissDialog();
            finish();
        });
    }

    @OnClick({R.id.btn_step_next, R.id.tv_add_dev_no_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_step_next:
                if ("4g_dev".equals(getIntent().getStringExtra("act_source"))) {
                    // In the 4G mode, the tap does nothing until the bind code has arrived.
                    if (StringUtil.isNullOrEmpty(bindCode)) {
                        return;
                    }
                    Intent intent = new Intent();
                    // Forwards both the source marker and the bind code to the wait step.
                    intent.putExtra("act_source", getIntent().getStringExtra("act_source"));
                    intent.putExtra("bind_code", bindCode);
                    intent.setClass(this, AddDevStep4WaitConnectActivity.class);
                    startActivity(intent);
                } else {
                    // The Wi-Fi mode passes an empty extra through ActivityUtils.
                    ActivityUtils.startActivity("", this, ScanDevListActivity.class);
                }
                break;
            case R.id.tv_add_dev_no_sound:
                String tipOne = getString(R.string.str_add_dev_no_sound_step1_tip);
                String tipTwo = getString(R.string.str_add_dev_no_sound_step2_tip);
                String tipThree = getString(R.string.str_add_dev_no_sound_step3_tip);
                String tipFour = getString(R.string.str_add_dev_no_sound_step4_tip);
                // Kept in a field so the confirm lambda can close this dialog; each tap builds a
                // new one with four tip lines.
                listTextDialog = DialogWhiteUtil.createListTextDialog(this, getString(R.string.str_add_dev_scan_qr_code_no_sound_tip),
                        tipOne, tipTwo, tipThree, tipFour, getString(R.string.str_sure), v -> listTextDialog.dismiss());
                listTextDialog.show();
                break;
        }
    }
}

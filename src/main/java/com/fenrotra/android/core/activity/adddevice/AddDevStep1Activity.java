/*
 * First step of adding a device: shows setup hints and routes to the next step by the "act_source"
 * extra. The no-sound link opens a dialog listing three troubleshooting tips. The next button
 * chooses ScanWifiListActivity for "ap", AddDevStep3ScanQRCodeActivity for "4g_dev", and
 * AddDevStep2EnterWifiInfoActivity for anything else, passing the same source on.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * <pre>
 *     desc   : 步骤1：切换摄像机开关提示<br>
 * </pre>
 */
public class AddDevStep1Activity extends BaseActivity {

    @BindView(R.id.tv_add_dev_no_sound)
    TextView tvAddDevNoSound;
    @BindView(R.id.btn_step_next)
    Button btnStepNext;

    /**
     * Kept as a field so the dialog's own confirm callback can dismiss it.
     */
    private Dialog listTextDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_step1;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);

    }

    @Override
    public void initBusiness(Context mContext) {
    }

    @Override
    public void initParams(Bundle params) {
    }


    @Override
    public void doResume() {

    }

    @OnClick({R.id.tv_add_dev_no_sound, R.id.btn_step_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_dev_no_sound:
                String step1 = getString(R.string.str_add_dev_step_tip1);
                String step2 = getString(R.string.str_add_dev_step_tip2);
                String step3 = getString(R.string.str_add_dev_step_tip3);
                // A new dialog is built on every tap, replacing the previous one in the field.
                listTextDialog = DialogWhiteUtil.createListTextDialog(this, getString(R.string.str_add_dev_no_sound),
                        step1, step2, step3, "", getString(R.string.str_sure), dialogInterface -> {
                            listTextDialog.dismiss();
                        });
                listTextDialog.show();
                break;
            case R.id.btn_step_next:
                // Next step depends on how the add flow was started
                Class clazz;
                // A missing extra (null) matches neither string and falls through to the Wi-Fi
                // entry step.
                if ("ap".equals(getIntent().getStringExtra("act_source"))) {
                    clazz = ScanWifiListActivity.class;
                } else if ("4g_dev".equals(getIntent().getStringExtra("act_source"))) {
                    clazz = AddDevStep3ScanQRCodeActivity.class;
                } else {
                    clazz = AddDevStep2EnterWifiInfoActivity.class;
                }
                // ActivityUtils receives the source string along with the chosen class, so the
                // same flow value reaches the next screen's start request.
                ActivityUtils.startActivity(getIntent().getStringExtra("act_source"), this, clazz);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
    }

}

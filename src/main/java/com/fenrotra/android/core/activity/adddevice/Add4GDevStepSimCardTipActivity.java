/*
 * Shows the SIM card tip step for adding a 4G device; its single button opens AddDevStep1Activity,
 * passing the "4g_dev" marker through ActivityUtils.startActivity.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * 4G 设备 SIM 卡提示页，下一步进入添加设备第一步
 */
public class Add4GDevStepSimCardTipActivity extends BaseActivity {

    /**
     * Filled by the matching _ViewBinding class, which also routes this button's clicks to
     * onClick.
     */
    @BindView(R.id.btn_step_next)
    Button btnStepNext;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_step_sim_card;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);
    }

    @OnClick({R.id.btn_step_next})
    public void onClick(View view) {
        // Checks the id even though @OnClick wires only btn_step_next, so further ids added to the
        // annotation are not sent to the next step by accident.
        if (view.getId() == R.id.btn_step_next) {
            ActivityUtils.startActivity("4g_dev", this, AddDevStep1Activity.class);
        }
    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
    }

    @Override
    public void doResume() {

    }
}

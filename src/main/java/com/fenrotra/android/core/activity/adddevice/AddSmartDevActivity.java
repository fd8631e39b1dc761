/*
 * Screen for choosing how to add a device: QR scan, AP network setup, or a direct scan list. Scan
 * and AP both open AddDevStep1Activity with "act_source" and "addType" set to "qr" or "ap". The
 * direct option opens ScanDevListActivity. When launched with act_source "4g_dev", only the scan
 * option stays visible.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddSmartDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddSmartDevView;
import com.fenrotra.android.core.utils.ActivityUtils;

/**
 * 添加设备-选择网络配网方式页面
 */

public class AddSmartDevActivity extends BaseMvpMvpActivity<AddSmartDevPresenter, AddSmartDevView>
        implements AddSmartDevView {
    @BindView(R.id.rl_scan_add)
    RelativeLayout rlScanAdd;
    @BindView(R.id.rl_net_ap_add)
    RelativeLayout rlNetApAdd;
    @BindView(R.id.rl_net_direct_add)
    RelativeLayout rlNetDirectAdd;

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_smart_dev;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_select_configure_net_type));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // Comparing from the literal means a missing extra (null) keeps all three options.
        if ("4g_dev".equals(getIntent().getStringExtra("act_source"))) {
            rlNetApAdd.setVisibility(View.GONE);
            rlNetDirectAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void doResume() {

    }

    @OnClick({R.id.rl_scan_add, R.id.rl_net_ap_add, R.id.rl_net_direct_add})
    public void onClick(View view) {
        // The intent and bundle are built for every click but used only by the scan and AP
        // branches.
        Intent intent = new Intent(this, AddDevStep1Activity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_scan_add:
                // AddDevStep1Activity receives the same value in both keys: "qr" here and "ap"
                // below.
                bundle.putString("act_source", "qr");
                bundle.putString("addType", "qr");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_net_ap_add:
                bundle.putString("act_source", "ap");
                bundle.putString("addType", "ap");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_net_direct_add:
                ActivityUtils.startActivity("", this, ScanDevListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public AddSmartDevPresenter getPresenter() {
        // Reuses the existing presenter or creates one; no view reference is passed to it.
        return presenter != null ? presenter : new AddSmartDevPresenter();
    }

}

/*
 * Shows the access points reported by a device and returns the one the user taps, together with a
 * typed password, to the calling activity as its result. initView builds the adapter and starts
 * the presenter request with the act_source extra. The presenter then calls getWifiListSuccess,
 * which turns each entry into a ScanWifiEntity and passes the list to the adapter on the main
 * thread. Each onResume reruns the location permission check and, when permission and location
 * services allow, marks the phone's current Wi-Fi network in the list. Both dialog fields are read
 * back inside their own button callbacks, so each callback sees the dialog most recently stored in
 * that field.
 */
package com.fenrotra.android.core.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.activity.adddevice.adapter.ScanWifiListAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingNetPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingNetView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.ScanWifiEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.WiFiUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.iot.ilop.startpage.list.main.utils.LocationUtil;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.WifiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备AP列表
 */
public class SettingDevWifiListActivity extends BaseMvpMvpActivity<SettingNetPresenter, SettingNetView>
        implements SettingNetView {

    private static final String TAG = "SettingDevWifiListActiv";
    @BindView(R.id.rv_dev_wifi_list)
    RecyclerView rvDevWifiList;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;
    private ScanWifiListAdapter adapter;
    /**
     * Holds the password dialog; the confirm callback reads this field to find the EditText, which
     * works because the field is assigned before show() is called.
     */
    private Dialog dialog;
    private Dialog locationTip;
    /**
     * Used here only to ask whether the phone is on Wi-Fi, both after the permission check and
     * when a list arrives.
     */
    private WifiConnectorBuilder.WifiUtilsBuilder wifiBuilder;

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_select_ap));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // 检测是否连接wifi
        wifiBuilder = WifiUtils.withContext(App.getAppContext());
        adapter = new ScanWifiListAdapter();
        adapter.setItemType(ScanWifiListAdapter.TYPE_SELECTED);
        // A tap passes the row's name as data, and that name is locked into the password dialog;
        // only the confirm callback sets a result and finishes.
        adapter.setOnClickListener(new ScanWifiListAdapter.OnClickListener() {
            @Override
            public void onClick(String data) {
                // 数据初始化（wifi名称锁定）
                dialog = DialogWhiteUtil.createDialogEditWifiNote(SettingDevWifiListActivity.this, getString(R.string.hint_password),
                        "", data, getString(R.string.str_cancel), getString(R.string.str_sure), null,
                        view -> {
                            dialog.dismiss();
                            EditText view1 = (EditText) dialog.findViewById(R.id.et_dialog_note);
                            String text = view1.getText().toString();
                            Intent intent = new Intent();
                            // The name, the fixed marker "@%color%@", a newline and the typed text
                            // are joined; for example, name "Home" and password "abc" give
                            // "Home@%color%@\nabc", so a reader of select_wifi has to split on
                            // that marker.
                            intent.putExtra("select_wifi", data+"@%color%@\n"+text);
                            setResult(RESULT_OK, intent);
                            finish();
                        });
                // With both flags off, the back key and outside taps leave the dialog open, so it
                // closes only through its buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            }
        });
        rvDevWifiList.setLayoutManager(new LinearLayoutManager(mContext));
        rvDevWifiList.setAdapter(adapter);

        // The extra is passed to the presenter unchanged and is null when the caller did not set
        // it.
        String actSource = getIntent().getStringExtra("act_source");
        showLoading("");
        presenter.getDeviceWifiMessage(actSource);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debug(TAG,"onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume means that coming back from the system location settings repeats
        // the check and refreshes the highlighted network.
        doPermissionRequest();
    }

    // wifi gps权限请求
    private void doPermissionRequest() {
        topPermissionTips.setPermissionInfo(getString(R.string.str_location_authority_use_tip), getString(R.string.str_location_authority_des));
        String select_ap = getString(R.string.str_select_ap);
        String str_location_permission_tip = getString(R.string.str_add_dev_location_permission_tip, select_ap);
        // A result of -2 shows the tips banner and stops, -1 hides it and stops, and any other
        // value hides it and goes on to the location-services check.
        presenter.doPermissionRequest(str_location_permission_tip, permissionGranted -> {
            if (permissionGranted == -2) {
                topPermissionTips.setVisibility(View.VISIBLE);
                return;
            }
            if (permissionGranted == -1) {
                topPermissionTips.setVisibility(View.GONE);
                return;
            }
            topPermissionTips.setVisibility(View.GONE);
            // gps 定位判断
            if (!LocationUtil.isLocationEnabled(this)) {
                openLocationTip(this);
            } else {
                if (wifiBuilder.isWifiConnected()) {
                    adapter.setCurWifiName(WiFiUtils.getInstance().getWiFiName());
                }
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    private void openLocationTip(Context context) {
        String location_tip = getString(R.string.str_add_dev_location_servies_tip);
        String to_open = getString(R.string.str_to_open);
        // The location dialog keeps its own field, and only one is shown at a time.
        if (locationTip != null && locationTip.isShowing()) {
            return;
        }
        // The first button only dismisses; the second dismisses and opens the system location
        // settings, after which onResume runs the check again.
        locationTip = DialogWhiteUtil.createDialogPositive(context, location_tip, to_open,
                view -> locationTip.dismiss(),
                view -> {
                    locationTip.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                });
        locationTip.setCanceledOnTouchOutside(false);
        locationTip.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_dev_wifi_list;
    }

    @Override
    public SettingNetPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new SettingNetPresenter(this);
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApEntity wifiApListEntity) {
        // A null result or an empty apList is logged, and the adapter keeps whatever it showed
        // before.
        if (wifiApListEntity.result == null || CollectionUtils.isNullOrEmpty(wifiApListEntity.result.apList)) {
            LogUtils.error(TAG, "getWifiListSuccess apList is null.");
            return;
        }

        // The list is built and handed to the adapter through the main-thread executor, because
        // adapter updates must happen on the UI thread.
        AppExecutors.mainThread().execute(() -> {
            List<ScanWifiEntity> wifis = new ArrayList<>();
            for (SettingWifiListApEntity.ResultBean.ApListBean apListBean : wifiApListEntity.result.apList) {
                wifis.add(new ScanWifiEntity(apListBean.name, apListBean.quality, true, true));
            }

            // The current network name is set before the list is handed over, so the new rows are
            // bound with it already known.
            if (wifiBuilder.isWifiConnected()) {
                adapter.setCurWifiName(WiFiUtils.getInstance().getWiFiName());
            }

            adapter.setScanResults(wifis);
        });
    }

    @Override
    public void getWifiListFailed(String errorMsg) {
        LogUtils.error(TAG, "");
        // The presenter's error text is shown to the user unchanged.
        showToast(errorMsg);
    }

    /**
     * The remaining SettingNetView callbacks are empty, and this screen reacts only to the list
     * result.
     */
    @Override
    public void setWifiListSuccess() {

    }

    @Override
    public void setWifiListFailed(String errorMsg) {

    }

    @Override
    public void doLogOut() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void getNetSuccess(SettingGetNetEntity getNetEntity) {

    }

    @Override
    public void getNetFaile() {

    }

    @Override
    public void changeSuccess(SettingBaseEntity settingBaseEntity) {

    }

    @Override
    public void changeError(String msgError) {

    }
}

/*
 * Collects the Wi-Fi name and password a device will be given during setup, once location
 * permission and location services are confirmed. initView reads the incoming hotspot and source
 * extras and starts the permission request. The presenter's callback then does one of four things:
 * shows a tip banner, closes the screen, asks for location to be turned on, or calls initData to
 * prefill the fields from the current connection and the last saved credentials. Pressing next
 * saves the entered pair under "wifiName"/"wifiPass" and forwards it, with the hotspot, to the
 * waiting step. The system back button and the toolbar back both ask for confirmation before
 * returning to the main screen.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevStep3ConnectHotspotPresenter;
import com.fenrotra.android.core.base.mvp.view.ConnectHotspotView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.WiFiUtils;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.iot.ilop.startpage.list.main.utils.LocationUtil;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.xw.repo.XEditText;

public class AddDevEnterWifiInfoActivity extends BaseMvpMvpActivity<AddDevStep3ConnectHotspotPresenter, ConnectHotspotView> implements ConnectHotspotView {

    private static final String TAG = "AddDevStep2EnterWifiInf";
    @BindView(R.id.btn_step_next)
    Button btnStepNext;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;
    @BindView(R.id.et_wifi_ssid)
    EditText etWifiSsid;
    @BindView(R.id.et_wifi_pwd)
    XEditText etWifiPwd;
    @BindView(R.id.tv_select_wifi)
    TextView tvSelectWifi;


    private Dialog locationTip;
    /**
     * Hotspot received under "dev_hotspot". It is not read here, only handed on in the next-step
     * intent, and is null when the extra is absent.
     */
    private ScanResult devHotspot;
    // Value of the "act_source" extra, e.g. "ap"
    private String apType;

    /**
     * Set only by initData. It stays null if permission was refused or location was off, which
     * startAndRefreshMainActivity checks.
     */
    private WifiConnectorBuilder.WifiUtilsBuilder wifiInfo;


    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_step2_enter_wifi_info;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        tvSelectWifi.setVisibility(View.GONE);
        devHotspot = getIntent().getParcelableExtra("dev_hotspot");
        apType = getIntent().getStringExtra("act_source");

        etWifiPwd.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_add_wifi_pwd), null, null, null);

        // Runs after apType is read, because the permission prompt text depends on it.
        doPermissionRequest();
    }

    @Override
    public void onBackPressedSupport() {
        // Cancel only closes the dialog; confirming abandons the flow and returns to the main
        // screen.
        showTipDialogCancelAndPositive(getString(R.string.str_exit_add_dev_tip), getString(R.string.str_cancel),
                listener -> {
                    dismissDialog();
                },
                listener -> {
                    startAndRefreshMainActivity();
                });
    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public AddDevStep3ConnectHotspotPresenter getPresenter() {
        // Falls back to a fresh presenter when none exists yet, so callers get a non-null
        // instance.
        return null == presenter ? new AddDevStep3ConnectHotspotPresenter() : presenter;
    }

    @Override
    public void doResume() {

    }


    private void doPermissionRequest() {
        topPermissionTips.setPermissionInfo(getString(R.string.str_location_authority_use_tip), getString(R.string.str_location_authority_des));
        // "ap" picks the AP wording; any other source, including a missing extra, picks the
        // QR-code wording.
        String actSource = "ap".equals(apType) ? getString(R.string.str_add_dev_by_ap) : getString(R.string.str_add_dev_by_qr_code);
        presenter.doPermissionRequest(getString(R.string.str_add_dev_location_permission_tip, actSource),
                integer -> {
                    // Result codes as handled here: -2 keeps the screen and shows the permission
                    // banner, -1 closes the activity, and any other value counts as granted.
                    if (integer == -2) {
                        topPermissionTips.setVisibility(View.VISIBLE);
                    } else if (integer == -1) {
                        topPermissionTips.setVisibility(View.GONE);
                        finish();
                    } else {
                        topPermissionTips.setVisibility(View.GONE);
                        // With permission granted but location services off, the user gets the
                        // settings dialog instead of prefilled fields.
                        if (!LocationUtil.isLocationEnabled(this)) {
                            openLocationTip(this);
                        } else {
                            initData();
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void initData() {
        // Assigned before the connection check, so wifiInfo is non-null once initData has run,
        // even when nothing gets prefilled.
        wifiInfo = WifiUtils.withContext(App.getAppContext());
        // When Wi-Fi is not connected or no name is readable, the fields stay empty for manual
        // entry.
        if (wifiInfo.isWifiConnected() == false) {
            return;
        }

        String wiFiName = WiFiUtils.getInstance().getWiFiName();
        if (StringUtil.isNullOrEmpty(wiFiName)) {
            return;
        }

        // Skip the device's own hotspots
        if (wiFiName.contains("Hhiot_")) {
            return;
        } else if (wiFiName.contains("adh_")) {
            return;
        } else {
            etWifiSsid.setText(wiFiName);
            // Saved credentials are reused only for the same network. If "HomeNet" was saved last
            // time and the phone is on "HomeNet" again, its stored password is filled in; on any
            // other SSID the password stays empty. The "" default keeps equals from failing when
            // nothing was saved.
            String name = SharedPreferenceUtils.getInstance().getString("wifiName","");
            if(name.equals(wiFiName)){
                String pwd = SharedPreferenceUtils.getInstance().getString("wifiPass","");
                etWifiPwd.setText(pwd);
            }
        }
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApEntity entity) {

    }

    @Override
    public void getWifiListFailed(String failString) {
        LogUtils.error(TAG, "getWifiListFailed." + failString);
    }

    @OnClick({R.id.btn_step_next, R.id.tv_select_wifi})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_step_next) {
            // If getText returns null, Optional turns it into "", so an empty password is accepted
            // and sent as "".
            String pwdTmp = Optional.ofNullable(etWifiPwd.getText())
                    .map(Object::toString).orElse("");
            String ssidTmp = Optional.ofNullable(etWifiSsid.getText())
                    .map(Object::toString).orElse("");

            // Only the SSID is mandatory; an empty name shows a hint, and nothing is saved or
            // started.
            if(StringUtil.isNullOrEmpty(ssidTmp)){
                ToastUtil.show(getString(R.string.str_enter_wifi_ssid));
                return;
            }
            // Saved before leaving so initData can prefill the password the next time this network
            // is current.
            SharedPreferenceUtils.getInstance().setParam("wifiName",ssidTmp);
            SharedPreferenceUtils.getInstance().setParam("wifiPass",pwdTmp);
            Intent intent = new Intent(this, AddALiBaseDevStep4WaitConnectActivity.class);
            intent.putExtra("dev_hotspot", devHotspot);
            intent.putExtra("wifi_ssid", ssidTmp);
            intent.putExtra("wifi_pwd", pwdTmp);
            startActivity(intent);
        }
    }

    private void openLocationTip(Context context) {
        // Both buttons close the dialog and the activity; only the second also opens the system
        // location settings. Either way the user must restart this step after enabling location.
        locationTip = DialogWhiteUtil.createDialogPositive(
                context,
                getString(R.string.str_add_dev_location_servies_tip),
                getString(R.string.str_to_open),
                v -> {
                    locationTip.dismiss();
                    finish();
                }, v -> {
                    locationTip.dismiss();
                    finish();
                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
        );
        // Outside taps cannot dismiss it, so one of the two buttons must be chosen.
        locationTip.setCanceledOnTouchOutside(false);
        locationTip.show();
    }

    private void startAndRefreshMainActivity() {
        // Logs the current network only when initData has created wifiInfo and Wi-Fi is still
        // connected.
        if (null != wifiInfo && wifiInfo.isWifiConnected()) {
            LogUtils.info(TAG, "startAndRefreshMainActivity curWiFiName = " + WiFiUtils.getInstance().getWiFiName());
        }
        ActivityUtils.startAndRefreshMainActivity(this);
    }

    @Override
    public void setbackClick() {
        // Same confirmation as the system back button.
        showTipDialogCancelAndPositive(getString(R.string.str_exit_add_dev_tip), getString(R.string.str_cancel),
                listener -> {
                    dismissDialog();
                },
                listener -> {
                    startAndRefreshMainActivity();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

}

/*
 * Guides the user through joining the device's own Wi-Fi hotspot during setup. initView highlights
 * a phrase in the tip text and reads the home Wi-Fi SSID and password from the launching intent.
 * The next button opens the system Wi-Fi settings, and onResume checks the current network name
 * each time the screen returns. When that name contains "Hhiot_", the flow moves to
 * AddDevStep2EnterWifiInfoActivity with the "ap" marker. The presenter callback getWifiListSuccess
 * joins the stored home network through WifiConnect and opens the waiting step with the device
 * number cut from the hotspot name.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevStep3ConnectHotspotPresenter;
import com.fenrotra.android.core.base.mvp.view.ConnectHotspotView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.text.CustomClickableSpan;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.WiFiUtils;
import com.fenrotra.android.core.utils.WifiConnect;
import com.fenrotra.android.core.utils.executor.AppExecutors;

public class AddDevStep3ConnectHotspotActivity extends BaseMvpMvpActivity<AddDevStep3ConnectHotspotPresenter, ConnectHotspotView>
        implements ConnectHotspotView {
    private static final String TAG = "AddDevStep3ConnectHotspotActivity";

    private Dialog listTextDialog;

    private WifiConnect wifiConnect;

    private String wifiName; //wifi名称
    private String wifiPwd; //wifi密码
    /**
     * Set in onResume from the current Wi-Fi name and read later by getWifiListSuccess, so a
     * resume must come before that callback.
     */
    private String hotspotName; //wifi热点名称，"Hhiot_"+设备编号

    @Override
    public AddDevStep3ConnectHotspotPresenter getPresenter() {
        // Reuses the presenter held by the base class once it is assigned; before that, each call
        // hands out a new instance.
        return presenter != null ? presenter : new AddDevStep3ConnectHotspotPresenter();
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApEntity data) {
        // Uses wifiName and wifiPwd captured in initView, so initView must have run first. The
        // boolean result is only logged, and the flow goes on to the next step even when it is
        // false.
        boolean result = wifiConnect.connectWifi(wifiName, wifiPwd);
        LogUtils.debug(TAG, "sendWifiInfoSuccess connect Wifi result = " + result + ", " + hotspotName);
        // The activity start is posted to the main thread because this callback may arrive on
        // another thread.
        AppExecutors.mainThread().execute(() -> {
            ActivityUtils.startActivity(getDevNo(hotspotName), this, AddDevStep4WaitConnectActivity.class);
        });
    }

    @Override
    public void getWifiListFailed(String msg) {
        show(getString(R.string.str_add_dev_config_net_error));
    }

    /**
     * Removes every "Hhiot_" occurrence: "Hhiot_A12" gives "A12", while a name without it, such as
     * "HomeNet", gives an empty string. The argument must not be null.
     */
    private String getDevNo(String hotspotName) {
        return hotspotName.contains("Hhiot_") ? hotspotName.replace("Hhiot_", "") : "";
    }

    @Override
    public void initView(View mMainView) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        String connectHotspotTip = getString(R.string.str_connect_hh_hotspot_tip);
        String hotspotSymbol = getString(R.string.str_hh_hotspot);
        CustomClickableSpan clickableSpanhhHotspot = new CustomClickableSpan(null);
        clickableSpanhhHotspot.setColor(R.color.hh_theme_color);
        SpannableString spannableStringConnectHotspotTip = new SpannableString(connectHotspotTip);
        // The span covers the first occurrence of the hotspot phrase in the tip. The tip must
        // contain that phrase, since indexOf returns -1 otherwise and setSpan rejects a negative
        // start.
        spannableStringConnectHotspotTip.setSpan(clickableSpanhhHotspot, connectHotspotTip.indexOf(hotspotSymbol),
                connectHotspotTip.indexOf(hotspotSymbol) + hotspotSymbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvConnectHotspotTip.setText(spannableStringConnectHotspotTip);

        wifiConnect = new WifiConnect(this);
        // Extras from the previous step; they stay null if the caller did not supply them.
        wifiName = getIntent().getStringExtra("wifi_ssid");
        wifiPwd = getIntent().getStringExtra("wifi_pwd");
    }

    @Override
    public void initParams(Bundle extras) {
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_step3_connect_hotspot;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
    }

    @OnClick({R.id.btn_step_next, R.id.tv_add_dev_no_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_step_next:
                // After the user joins a network in system settings and comes back, onResume runs
                // the hotspot check.
                ActivityUtils.startWifiSettings(this);
                break;
            case R.id.tv_add_dev_no_sound:
                String tipOne = getString(R.string.str_add_dev_step_tip1);
                String tipTwo = getString(R.string.str_add_dev_step_tip2);
                String tipThree = getString(R.string.str_add_dev_step_tip3);
                // The dialog is kept in a field so the confirm lambda can dismiss it; the empty
                // string fills the fourth tip slot, and each tap builds a new dialog.
                listTextDialog = DialogWhiteUtil.createListTextDialog(this, getString(R.string.str_add_dev_no_sound),
                        tipOne, tipTwo, tipThree, "", getString(R.string.str_sure), v -> listTextDialog.dismiss());
                listTextDialog.show();
                break;
        }
    }

    @BindView(R.id.tv_connect_hotspot_tip)
    TextView tvConnectHotspotTip;

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.info(TAG, "onResume...");
        // Re-read on every resume, so the check sees a network the user has just joined.
        hotspotName = WiFiUtils.getInstance().getWiFiName();
        if (StringUtil.isNullOrEmpty(hotspotName)) {
            return;
        } else  if (hotspotName.contains("Hhiot_")){
            ActivityUtils.startActivity("ap", this, AddDevStep2EnterWifiInfoActivity.class);
        }
    }
}

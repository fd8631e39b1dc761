/*
 * Screen where the phone joins the device's own hotspot. initView reads the target SSID and
 * password and the hotspot ScanResult from the intent, shows the hotspot name, and registers a
 * connect callback on the EasyWifi singleton. Next asks EasyWifi to join that hotspot with an
 * empty password, and on success the callback opens the Wi-Fi entry step with act_source and the
 * hotspot SSID. The "cannot connect" link goes to the manual hotspot screen instead. A presenter
 * success reconnects to the target Wi-Fi through WifiConnect and opens the waiting step with the
 * device number.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevStep3ConnectHotspotPresenter;
import com.fenrotra.android.core.base.mvp.view.ConnectHotspotView;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.WifiConnect;
import com.fenrotra.android.core.utils.WifiConnectManager;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.wifi.EasyWifi;

public class AddDevStep3AppConnectHotspotActivity extends
    BaseMvpMvpActivity<AddDevStep3ConnectHotspotPresenter, ConnectHotspotView> implements ConnectHotspotView {

  private static final String TAG = "AddDevStep3ConnectHotspotActivity";
  @BindView(R.id.tv_connect_camera_tip)
  TextView tvConnectCameraTip;
  /**
   * Taken from the "dev_hotspot" extra; hotspotName is copied from it only when the extra is
   * present.
   */
  private ScanResult devHotspot;
  private String wifiName;
  private String wifiPwd;
  private String hotspotName;
  private WifiConnect wifiConnect;
  private WifiConnectManager wifiConnectManager;

  @Override
  public int bindLayout() {
    return R.layout.activity_add_dev_step3_app_connect_hotspot;
  }

  @Override
  public void initParams(Bundle params) {

  }

  @Override
  public AddDevStep3ConnectHotspotPresenter getPresenter() {
    return presenter != null ? presenter : new AddDevStep3ConnectHotspotPresenter();
  }

  @Override
  public void initView(View view) {
    setTooBarTitle("");
    setWhiteSystemBar();
    setSteepStatusBar(false);
    wifiConnectManager = new WifiConnectManager(this);
    wifiName = getIntent().getStringExtra("wifi_ssid");
    wifiPwd = getIntent().getStringExtra("wifi_pwd");
    devHotspot = getIntent().getParcelableExtra("dev_hotspot");
    if (devHotspot != null) {
      tvConnectCameraTip.setText(getString(R.string.str_connect_camera_tip, devHotspot.SSID));
      hotspotName = devHotspot.SSID;
    }
    wifiConnect = new WifiConnect(this);
    // The callback is held by the shared EasyWifi instance; onDestroy calls unregisterNetWork on
    // that instance.
    EasyWifi.getInstance().setWifiConnectCallback(new EasyWifi.WifiConnectCallback() {

      @Override
      public void onFailure() {
        LogUtils.info(TAG, "connect onFailure ");
      }

      @Override
      public void onSuccess(Network network) {
        LogUtils.info(TAG, "connect onSuccess ");
        // Logs whether the phone also counts as connected to the target Wi-Fi named in the intent.
        LogUtils.info(TAG, "connect success. " + devHotspot.SSID + ", " + wifiConnectManager.isWifiConnected(wifiName));
        Intent intent = new Intent(AddDevStep3AppConnectHotspotActivity.this,
            AddDevStep2EnterWifiInfoActivity.class);
        intent.putExtra("act_source", getIntent().getStringExtra("act_source"));
        intent.putExtra("dev_ssid", devHotspot.SSID);
        startActivity(intent);
      }
    });
  }

  @OnClick({R.id.tv_can_not_connect_dev, R.id.btn_step_next})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_can_not_connect_dev:
        // Forwards act_source so the manual hotspot screen continues the same flow.
        ActivityUtils.startActivity(getIntent().getStringExtra("act_source"),
            this, AddDevStep3ConnectHotspotActivity.class);
        break;
      case R.id.btn_step_next:
        // The device hotspot is joined with an empty password.
        EasyWifi.getInstance().connectWifi(devHotspot, "");
        break;
      default:
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    LogUtils.info(TAG, "onResume...");
  }

  @Override
  public void getWifiListSuccess(SettingWifiListApEntity result) {
    // The reconnect to the target Wi-Fi runs while this log string is built; its result is only
    // logged and does not affect the navigation below.
    LogUtils.debug(TAG, "sendWifiInfoSuccess connect Wifi result = " + wifiConnect.connectWifi(wifiName, wifiPwd) + ", " + hotspotName);
    // Posted to the main thread because the activity start follows a presenter callback.
    AppExecutors.mainThread().execute(() -> ActivityUtils.startActivity(getDevNo(hotspotName),
        this, AddDevStep4WaitConnectActivity.class));

  }

  /**
   * Strips every "Hhiot_" occurrence, so "Hhiot_A1B2" gives "A1B2"; null or any name without the
   * prefix gives "".
   */
  private String getDevNo(String ssid) {
    if (ssid != null && ssid.contains("Hhiot_")) {
      return ssid.replace("Hhiot_", "");
    }

    return "";
  }

  @Override
  public void getWifiListFailed(String error) {
    // Shows the configuration error message only; the user stays on this screen.
    show(getString(R.string.str_add_dev_config_net_error));
  }

  @Override
  public void initBusiness(Context context) {

  }

  @Override
  public void doResume() {

  }

  @Override
  protected void onDestroy() {
    // Runs before super.onDestroy so the EasyWifi network registration is released while the
    // activity still exists.
    EasyWifi.getInstance().unregisterNetWork();
    super.onDestroy();
    LogUtils.error(TAG, "onDestroy");
  }
}

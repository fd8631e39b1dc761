/*
 * Collects the home Wi-Fi SSID and password that a device should join, and passes them to the next
 * add-device step. The "act_source" extra picks the path. After location permission is granted and
 * location services are on, the SSID field is pre-filled from the phone's current connection, and
 * the saved password too if the SSID matches. The BLE ("mode_ble") and AP ("ap") flows also fill a
 * bottom sheet with nearby networks that the device reports: BLE answers come through a LiveData
 * callback and AP answers through the presenter. Pressing Next saves the pair in shared
 * preferences under "wifiName"/"wifiPass" and opens either the waiting step or the QR code step.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevStep3ConnectHotspotPresenter;
import com.fenrotra.android.core.base.mvp.view.ConnectHotspotView;
import com.fenrotra.android.core.ble.BleManager;
import com.fenrotra.android.core.common.dialog.BottomWifiListDialog;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.ScanWifiEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.WiFiUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.core.viewmodel.BleDataCallbackViewModel;
import com.fenrotra.android.iot.ilop.startpage.list.main.utils.LocationUtil;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入或选择要连接的 wifi 信息，并传给后续的配网步骤.
 */
public class AddDevStep2EnterWifiInfoActivity extends
    BaseMvpMvpActivity<AddDevStep3ConnectHotspotPresenter, ConnectHotspotView> implements ConnectHotspotView {

  /**
   * Log tag only; it is shorter than the class name.
   */
  private static final String TAG = "AddDevStep2EnterWifiInf";
  @BindView(R.id.btn_step_next)
  Button btnStepNext;
  @BindView(R.id.top_permission_tips)
  TopPermissionTips topPermissionTips;
  // 输入框，用户输入 wifi ssid
  @BindView(R.id.et_wifi_ssid)
  EditText etWifiSsid;
  // 输入框，用户输入 wifi 密码
  @BindView(R.id.et_wifi_pwd)
  XEditText etWifiPwd;
  // 选择 wifi
  @BindView(R.id.tv_select_wifi)
  TextView tvSelectWifi;
  // 用于判断当前 wifi 是否已连接
  private WifiConnectorBuilder.WifiUtilsBuilder wifiInfo;
  // 附近 wifi 列表
  private BottomWifiListDialog wifiListDialog;
  // 添加设备的流程来源（ap、mode_ble 或二维码流程）
  private String apType;
  /**
   * Kept in a field so the dialog's own button callbacks can dismiss it.
   */
  private Dialog locationTip;
  /**
   * Created lazily by getWifiForBle the first time it runs, so it stays null outside the BLE flow;
   * the same instance is registered with BleManager and removed again in onDestroy.
   */
  private BleDataCallbackViewModel dataCallbackViewModel;

  @Override
  public int bindLayout() {
    return R.layout.activity_add_dev_step2_enter_wifi_info;
  }

  /**
   * The toolbar back button shows the same confirm dialog as onBackPressedSupport: cancel only
   * dismisses the dialog, and confirm leaves the flow through startAndRefreshMainActivity.
   */
  @Override
  public void setbackClick() {
    showTipDialogCancelAndPositive(getString(R.string.str_exit_add_dev_tip), getString(R.string.str_cancel), new OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissDialog();
      }
    }, new OnClickListener() {
      @Override
      public void onClick(View v) {
        startAndRefreshMainActivity();
      }
    });
  }

  @Override
  public void initParams(Bundle params) {

  }

  @Override
  public AddDevStep3ConnectHotspotPresenter getPresenter() {
    // Falls back to a new presenter when the base class has not yet set the presenter field.
    return presenter == null ? new AddDevStep3ConnectHotspotPresenter() : presenter;
  }

  @Override
  public void initView(View view) {
    setTooBarTitle(getString(R.string.str_add_dev));
    setWhiteSystemBar();
    setSteepStatusBar(false);
    // 创建 “附近 wifi 列表” 对话框
    wifiListDialog = new BottomWifiListDialog(this);
    // The dialog reports either "click_refresh", which reruns the whole permission check and list
    // loading, or any other action, where info is the chosen SSID that is copied into the SSID
    // field.
    wifiListDialog.setOnClickListener((action, info) -> {
      if ("click_refresh".equals(action)) {
        doPermissionRequest();
      } else {
        wifiListDialog.dismiss();
        // info 是选中的 wifi SSID
        etWifiSsid.setText(info);
      }
    });
    // Read once here, before doPermissionRequest uses it; any value other than "ap" or "mode_ble",
    // null included, is handled as the QR code flow.
    apType = getIntent().getStringExtra("act_source");
    // 设置密码编辑框 左侧的 WiFi图标 Icon
    etWifiPwd.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_add_wifi_pwd), null, null, null);
    // 申请权限
    doPermissionRequest();
  }

  /**
   * 申请权限.
   */
  private void doPermissionRequest() {
    // 消息提示
    topPermissionTips.setPermissionInfo(getString(R.string.str_location_authority_use_tip),
        getString(R.string.str_location_authority_des));
    // 提示 AP 流程或二维码流程的字串
    String flowDesc = getString("ap".equals(apType) ? R.string.str_add_dev_by_ap : R.string.str_add_dev_by_qr_code);
    // 发起 定位权限 请求
    presenter.doPermissionRequest(getString(R.string.str_add_dev_location_permission_tip, flowDesc), v -> {
      // Callback codes: -2 shows the rationale banner, -1 means denied and closes the screen, and
      // any other value is taken as granted.
      if (v == -2) {// 需要展示 消息提示
        topPermissionTips.setVisibility(View.VISIBLE);
      } else if (v == -1) {// 定位权限无
        // 隐藏 消息提示
        topPermissionTips.setVisibility(View.GONE);
        finish();
      } else { // 定位权限 成功
        // 隐藏消息提示
        topPermissionTips.setVisibility(View.GONE);
        // When location services are off, only the dialog is shown: wifiInfo stays unset and
        // initData is not reached in this branch.
        if (!LocationUtil.isLocationEnabled(this)) {
          // 如果手机的定位没开启，则弹窗提示，并跳转开启 定位 界面
          openLocationTip(this);
        } else {
          // 获取 wifi 信息
          wifiInfo = WifiUtils.withContext(App.getAppContext());
          // 如果是蓝牙配网流程
          if ("mode_ble".equals(apType)) {
            // The list dialog is opened before the request goes out, so the BLE callback results
            // have a visible dialog to fill.
            wifiListDialog.show(true);
            getWifiForBle();
          }else if ("ap".equals(apType)) {
            // 如果当前 wifi 是 包含 Hhiot_ 的热点
            String curWiFiSSID = WiFiUtils.getInstance().getWiFiName();
            // The AP list is requested only while the phone is still joined to a device hotspot
            // (SSID containing "Hhiot_"); otherwise the dialog stays closed and the user types the
            // SSID.
            if (!StringUtil.isNullOrEmpty(curWiFiSSID)
                && curWiFiSSID.contains("Hhiot_")) {
              // 展示“附近 wifi 列表”
              wifiListDialog.show(true);
              // 获取wifi列表
              presenter.getWifiListForAp();
            }
          } else {
            // 如果是非 AP、非蓝牙的流程，无需 选择 wifi，隐藏 选择 wifi 按钮
            tvSelectWifi.setVisibility(View.GONE);
          }
          // 获取已连接的 wifi 的信息
          initData();
        }
      }
    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
  }


  /**
   * Asks the device for its scanned networks over BLE; answers arrive as JSON strings on the view
   * model's LiveData, not through getWifiListSuccess. The null check registers the observer and
   * the BleManager callback once, so a refresh only resends the request.
   */
  private void getWifiForBle() {
    if (dataCallbackViewModel == null) {
      dataCallbackViewModel = new ViewModelProvider(this).get(BleDataCallbackViewModel.class);
      dataCallbackViewModel.getResultCallback().observe(this, new Observer<String>() {
        @Override
        public void onChanged(String s) {
          LogUtils.info(TAG, "onChanged..." + s);
          // Only an answer with non-null result and error, errorcode 0 and a non-empty apList
          // reaches the dialog; any other answer is only logged.
          SettingWifiListApEntity bean = JSON.parseObject(s, SettingWifiListApEntity.class);
          if (bean != null && bean.result != null && bean.error != null && bean.error.errorcode == 0 && !CollectionUtils.isNullOrEmpty(bean.result.apList)) {
            refreshWifiList(bean);
          }
        }
      });
      BleManager.getInstance().getBleReqApi().addDataCallbackViewModel(dataCallbackViewModel);
    }

    presenter.getWifiListForBle();
  }

  /**
   * 获取wifi信息.
   */
  private void initData() {
    // wifiInfo is set only in the granted branch of doPermissionRequest, so before that nothing is
    // pre-filled.
    if (wifiInfo != null && wifiInfo.isWifiConnected()) {
      // 如果当前 wifi 已连上，获取当前的 wifi ssid
      String wifiSSID = WiFiUtils.getInstance().getWiFiName();
      // 无 wifi 名，返回
      if (StringUtil.isNullOrEmpty(wifiSSID)) {
        return;
      }
      // 如果是设备热点，返回
      if (wifiSSID.contains("Hhiot_")) {
        return;
      }
      // 如果不是设备热点，设置当前的 wifiSSID
      etWifiSsid.setText(wifiSSID);
      // 如果之前保存的 wifi 名称和刚获取的相同，则设置对应的 wifi 密码
      String savedWifiName = SharedPreferenceUtils.getInstance().getString("wifiName", "");
      // The password is restored only on an exact name match: saved "Home" with current "Home"
      // fills the saved password, while current "Home5G" leaves the password field as it was.
      if (savedWifiName.equals(wifiSSID)) {
        String savedWifiPwd = SharedPreferenceUtils.getInstance().getString("wifiPass", "");
        etWifiPwd.setText(savedWifiPwd);
      }
    }
  }

  /**
   * 弹窗提示，系统的定位功能没开启，需要开启，并跳转开启界面.
   *
   * @param context 上下文context
   */
  private void openLocationTip(Context context) {
    // Both callbacks dismiss the dialog and close this screen; only the second one also opens the
    // system location settings. Touching outside cannot cancel it, so the user must pick one.
    locationTip = DialogWhiteUtil.createDialogPositive(context, getString(R.string.str_add_dev_location_servies_tip),
        getString(R.string.str_to_open),
        v -> {
          locationTip.dismiss();
          finish();
        },
        v -> {
          locationTip.dismiss();
          finish();
          context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
    locationTip.setCanceledOnTouchOutside(false);
    locationTip.show();
  }

  @OnClick({R.id.btn_step_next, R.id.tv_select_wifi})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_select_wifi:
        wifiListDialog.show(false);
        break;
      case R.id.btn_step_next:
        // A null Editable is read as "", so the checks below never see null.
        String wifiPwd = Optional.ofNullable(etWifiPwd.getText()).map(Editable::toString).orElse("");
        String wifiSSID = Optional.ofNullable(etWifiSsid.getText()).map(Editable::toString).orElse("");
        // An empty SSID blocks the step; an empty password is allowed and is saved and forwarded
        // as "".
        if (StringUtil.isNullOrEmpty(wifiSSID)) {
          ToastUtil.show(getString(R.string.str_enter_wifi_ssid));
          break;
        }
        // Saved before navigating so initData can restore the password the next time the phone is
        // on the same SSID.
        SharedPreferenceUtils.getInstance().setParam("wifiName", wifiSSID);
        SharedPreferenceUtils.getInstance().setParam("wifiPass", wifiPwd);
        Intent intent = null;
        // The AP and BLE flows go to the waiting step and forward "dev_ssid" from this screen's
        // own intent; any other source goes to QR scanning. Every branch then forwards act_source,
        // SSID and password.
        if ("ap".equals(getIntent().getStringExtra("act_source"))
            || "mode_ble".equals(getIntent().getStringExtra("act_source"))) {
          intent = new Intent(this, AddDevStep4WaitConnectActivity.class);
          intent.putExtra("dev_ssid", getIntent().getStringExtra("dev_ssid"));
        } else {
          intent = new Intent(this, AddDevStep3ScanQRCodeActivity.class);
        }
        intent.putExtra("act_source", getIntent().getStringExtra("act_source"));
        intent.putExtra("wifi_ssid", wifiSSID);
        intent.putExtra("wifi_pwd", wifiPwd);
        startActivity(intent);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Presenter result for the AP list request. The null check on result.result runs before posting
   * because refreshWifiList walks result.result.apList; the update is posted to the main thread
   * because it changes the dialog.
   */
  @Override
  public void getWifiListSuccess(SettingWifiListApEntity result) {
    if (result.result == null) {
      // 非常异常的异常
      LogUtils.error(TAG, "getWifiListSuccess result is null.");
      return;
    }
    AppExecutors.mainThread().execute(() -> refreshWifiList(result));
  }

  @Override
  public void getWifiListFailed(String error) {
    LogUtils.error(TAG, "getWifiListFailed." + error);
    show(getString(R.string.str_add_dev_config_net_error));
  }

  /**
   * Maps each access point to a ScanWifiEntity with its name and quality, passes the same two true
   * flags for every entry, and hands the new list to the dialog.
   */
  private void refreshWifiList(SettingWifiListApEntity result) {
    List<ScanWifiEntity> wifiList = new ArrayList<>();
    for (SettingWifiListApEntity.ResultBean.ApListBean apInfo : result.result.apList) {
      wifiList.add(new ScanWifiEntity(apInfo.name, apInfo.quality, true, true));
    }
    // 刷新 wifi列表
    wifiListDialog.refreshWifiList(wifiList);
  }

  @Override
  public void onBackPressedSupport() {
    showTipDialogCancelAndPositive(getString(R.string.str_exit_add_dev_tip), getString(R.string.str_cancel), new OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissDialog();
      }
    }, new OnClickListener() {
      @Override
      public void onClick(View v) {
        startAndRefreshMainActivity();
      }
    });
  }

  /**
   * The connected-SSID check only feeds a log line; the return to the main activity happens either
   * way.
   */
  private void startAndRefreshMainActivity() {
    if (wifiInfo != null && wifiInfo.isWifiConnected()) {
      String curWiFiName = WiFiUtils.getInstance().getWiFiName();
      LogUtils.info(TAG, "startAndRefreshMainActivity curWiFiName = " + curWiFiName);
    }
    ActivityUtils.startAndRefreshMainActivity(this);
  }

  @Override
  public void initBusiness(Context context) {

  }

  @Override
  public void doResume() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    LogUtils.error(TAG, "onDestroy");
    // Undoes the registration made in getWifiForBle, passing the field as it is even when that
    // method never ran.
    BleManager.getInstance().getBleReqApi().removeDataCallbackViewModel(dataCallbackViewModel);
  }
}

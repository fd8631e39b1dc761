/*
 * Checks the notification setting and individual runtime permissions, and reports each result
 * through the matching success or failure callback on the authority view. Each method reads the
 * view at call time and calls it directly on the caller's thread. A Bluetooth check needs two
 * permissions, so hasBluetoothPermission handles it separately.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.AuthorityManagerView;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.player.PermissionVerifyUtils;

public class AuthorityManagerPresenter extends BaseMvpPresenter<AuthorityManagerView> {

  private static final String TAG = "AuthorityManagerPresent";

  /**
   * Any exception while reading the setting is logged and reported as notifications disabled.
   */
  public void checkNotifySetting(Activity activity) {
    AuthorityManagerView view = getMvpView();
    try {
      NotificationManagerCompat manager = NotificationManagerCompat.from(activity);
      if (manager.areNotificationsEnabled()) {
        view.checkNotificationSuccess();
      } else {
        view.checkNotificationFailed();
      }
    } catch (Exception e) {
      LogUtils.error(TAG, "checkNotifySetting Exception");
      view.checkNotificationFailed();
    }
  }

  /**
   * A null or empty name is logged and produces no callback at all.
   */
  public void doCheckPermission(Activity activity,String authorityName) {
    if (StringUtil.isNullOrEmpty(authorityName)) {
      LogUtils.error(TAG, "authorityName is null.");
      return;
    }
    boolean permission = PermissionVerifyUtils.hasPermission(activity, authorityName);
    AuthorityManagerView view = getMvpView();
    // Names are matched with equals against fixed permission strings, so any other name produces
    // no callback. A granted BLUETOOTH has no success branch here; hasBluetoothPermission reports
    // that case.
    if (permission) {
      if ("android.permission.ACCESS_FINE_LOCATION".equals(authorityName)) { //定位
        view.checkLocationSuccess();
      }
      if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(authorityName)) { //读写存储
        view.checkStoreSuccess();
      }
      if ("android.permission.CAMERA".equals(authorityName)) { //相机
        view.checkCameraSuccess();
      }
      if ("android.permission.RECORD_AUDIO".equals(authorityName)) { //录音
        view.checkMicrophoneSuccess();
      }
    } else {
      if ("android.permission.BLUETOOTH".equals(authorityName)) { //蓝牙
        view.checkBluetoothFailed();
      }
      if ("android.permission.ACCESS_FINE_LOCATION".equals(authorityName)) { //定位
        view.checkLocationFailed();
      }
      if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(authorityName)) { //读写存储
        view.checkStoreFailed();
      }
      if ("android.permission.CAMERA".equals(authorityName)) { //相机
        view.checkCameraFailed();
      }
      if ("android.permission.RECORD_AUDIO".equals(authorityName)) { //录音
        view.checkMicrophoneFailed();
      }
    }
  }


  /**
   * Both BLUETOOTH and BLUETOOTH_ADMIN must be granted. Example: BLUETOOTH granted but
   * BLUETOOTH_ADMIN not gives checkBluetoothFailed.
   */
  public void hasBluetoothPermission(Activity activity) {
    AuthorityManagerView view = getMvpView();
    boolean isGrantedConnect = PermissionVerifyUtils.hasPermission(activity,
        "android.permission.BLUETOOTH");
    boolean isGrantedScan = PermissionVerifyUtils.hasPermission(activity,
        "android.permission.BLUETOOTH_ADMIN");
    if (isGrantedConnect && isGrantedScan) {
      view.checkBluetoothSuccess();
    } else {
      view.checkBluetoothFailed();
    }
  }


}

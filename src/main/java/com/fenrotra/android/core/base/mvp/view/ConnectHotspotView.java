/*
 * Callbacks for a Wi-Fi list request: a SettingWifiListApEntity on success, and a message string
 * on failure.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;

public interface ConnectHotspotView extends BaseMvpView {
    void  getWifiListSuccess(SettingWifiListApEntity msg);
    void  getWifiListFailed(String msg);
}

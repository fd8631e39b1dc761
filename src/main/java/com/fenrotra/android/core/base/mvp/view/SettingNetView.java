/*
 * Declares results for the Wi-Fi list, Wi-Fi setting, network fetch and network change, plus a
 * logout hook. Every failure carries a message except getNetFaile, which takes no argument, and
 * setWifiListSuccess also takes nothing.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;

public interface SettingNetView extends BaseMvpView {
    void getWifiListSuccess(SettingWifiListApEntity entity);
    void getWifiListFailed(String message);
    void  setWifiListFailed(String message);
    void  setWifiListSuccess();
    void changeSuccess(SettingBaseEntity entity);
    void getNetSuccess(SettingGetNetEntity entity);
    void getNetFaile();
    void changeError(String message);
    void  doLogOut();
}

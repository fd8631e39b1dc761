/*
 * Declares reboot, recovery and OTA results: reboot and recovery carry a SettingBaseEntity, OTA
 * confirm and update carry an OTAConfirmEntity, progress carries an OTAConfirmProgressEntity, and
 * onFailed is the only failure method.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.entity.OTAConfirmProgressEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;

public interface SettingDefendView extends BaseMvpView{
    void rebootSuccess(SettingBaseEntity entity);
    void recoverySuccess(SettingBaseEntity entity);
    void onFailed(String message);
    void getOTAConfirmSuccess(OTAConfirmEntity entity);
    void getOtaProgressSuccess(OTAConfirmProgressEntity entity);
    void otaConfimeUpdateSuccess(OTAConfirmEntity entity);
    void otaConfimeCannelSuccess();
    void otaConfimeUpdateTimeSuccess();
}

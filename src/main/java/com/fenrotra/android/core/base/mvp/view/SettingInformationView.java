/*
 * Declares device information results for log upload, info fetch, firmware version, device name
 * and nickname updates. Every success method carries an entity and every failure carries a message
 * String; log upload and firmware version have no failure method.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

public interface SettingInformationView extends BaseMvpView{
    void upLogSuccess(SettingBaseEntity entity);
    void getInfoSuccess(DevInfoEntity entity);
    void getInfoFaile(String message);
    void getFirmwareVerSuccess(OTAConfirmEntity entity);
    void setDeviceNameSuccess(BaseObtainEntity entity);
    void setDeviceNameFailed(String message);
    void addDeviceUpdateUserNameSuccess(BaseObtainEntity entity);
    void onUpdateNickNameFailed(String message);
}

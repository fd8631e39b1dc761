/*
 * Callbacks for a device settings screen. Device info, image and light-mode parameters, renaming,
 * deletion and unbinding each report success here. Unbinding event notification has its own
 * failure callback, and other failures share onFailed(String).
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingImageEntity;
import com.fenrotra.android.core.entity.SettingLightEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

public interface SettingsView extends BaseMvpView {

    void getInfoSuccess(DevInfoEntity devInfoEntity);

    void getImageParamSuccess(SettingImageEntity settingImageEntity);

    void setImageParamSuccess(SettingBaseEntity settingImageEntity);

    void getgetLightmodeSuccess(SettingLightEntity settingLightEntity);

    void setLightmodeSuccess(SettingBaseEntity lightModeEntity);

    void setDeviceNameSuccess(BaseObtainEntity baseObtainEntity);

    void deleteSuccess();

    /**
     * The user token arrives as a plain string, not wrapped in an entity.
     */
    void unbindAccountSuccess(String userToken);

    void unbindEventNotifyToServerSuccess();

    void unbindEventNotifyToServerFiled(String message);


    void onFailed(String msg);

    void onLogOut();


}

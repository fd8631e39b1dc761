/*
 * Callback interface, extending BaseMvpView, through which an implementing view receives results
 * for saving settings, SD card status and formatting progress, video quality and logout. Success
 * callbacks carry entity objects, and failure callbacks carry only a message string.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardProgressEntity;
import com.fenrotra.android.core.entity.SettingSaveEntity;

public interface SettingSaveView extends BaseMvpView {


    //保存到本地
    void getSaveSuccess(SettingSaveEntity entity);

    void setSaveSuccess(SettingBaseEntity entity);


    //格式化SD卡
    void setFormattingDeviceSuccess(SettingBaseEntity entity);

    //是否显示SD卡
    void getSDInfoSuccess(SettingGetSDCardEntity entity, boolean isOpen);


    //获取格式化SD卡进度
    void getSDInfoProgressSuccess(SettingGetSDCardProgressEntity entity);

    /**
     * The save and progress failures pass only message text to the view, so no error code reaches
     * it.
     */
    void setFailed(String message);


    void setFailedProgress(String message);

    // 获取清晰度
    void getVideoQualityFailed(String message);

    void getVideoQualitySuccess(DevQuerySteamEntity entity);

    void setVideoQualitySuccess();

    void setVideoQualityFailed(String errMsg);


    // 退出账号
    void doLogOut();
}

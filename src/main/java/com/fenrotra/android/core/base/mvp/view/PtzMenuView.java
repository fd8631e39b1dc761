/*
 * Lists the results a PTZ menu screen must handle: preset start, scan, move speed, human shape
 * parameters, parameter setting and device ability.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.entity.PTZMoveSpeedEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

public interface PtzMenuView extends BaseMvpView {
    void startPTZPresetFailed(String message);

    void startPTZPresetSuccess();

    void scanFailed(String message);

    void scanSuccess();

    void setSpeedFailed(String message);

    void setSpeedSuccess(PTZMoveSpeedEntity entity);

    void getHumanShapeParaFailed(String message);

    /**
     * Human shape parameters arrive as a SettingAlarmMsgEntity, the same type other alarm settings
     * views use.
     */
    void getHumanShapeParamSuccess(SettingAlarmMsgEntity entity);

    void setParamSuccess();

    /**
     * Takes no message, unlike every other failure here, each of which carries a String.
     */
    void setParamFailed();

    void getDevAbilitySuccess(AbilityScanEntity entity);
}

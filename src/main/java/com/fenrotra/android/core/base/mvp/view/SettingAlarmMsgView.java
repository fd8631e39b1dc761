/*
 * Declares alarm sound and parameter results; getPMdetctParamSuccess and getMdetctParamSuccess
 * both take a SettingAlarmMsgEntity, so an implementer tells them apart only by which one is
 * called.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingSoundGetEntity;

public interface SettingAlarmMsgView extends BaseMvpView {
    void getAlarmSoundSuccess(SettingSoundGetEntity entity);
    void getPMdetctParamSuccess(SettingAlarmMsgEntity entity);
    void  setParamSuccess();
    void  getMdetctParamFailed(String message);
    void  setParamFailed();
    void getMdetctParamSuccess(SettingAlarmMsgEntity entity);
    void  onLogOut();
}

/*
 * Declares alarm info, alarm parameter and alarm switch results; move and human shape parameters
 * arrive through separate success methods but share the single getAlarmParamFailed failure.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.EventTypeEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

public interface SettingAlarmView extends BaseMvpView {
    void getAlarmInfoSuccess(EventTypeEntity entity);
    void getAlarmInfoFaile();
    void getMoveAlarmParamSuccess(SettingAlarmMsgEntity entity);
    void getAlarmParamFailed(String message);
    void  setAalarmSwitchSuccess();
    void  setAalarmSwitchFail(String message);
    void getHumanShapeAlarmParamSuccess(SettingAlarmMsgEntity entity);
}

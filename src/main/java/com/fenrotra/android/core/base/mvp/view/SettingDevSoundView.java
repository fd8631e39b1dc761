/*
 * Declares alarm sound list results, as an AlarmSoundsEntity or a failure message, plus two set
 * results that take no argument.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AlarmSoundsEntity;

public interface SettingDevSoundView extends BaseMvpView {
    void getAlarmSoundsSuccess(AlarmSoundsEntity entity);
    void  setParamSuccess();
    void setAlarmSoundSuccess();
    void getAlarmSoundsFailed(String message);
}

/*
 * Declares scan, move-speed and parameter results; setSpeedSuccess carries a PTZMoveSpeedEntity
 * and getPMdetctParamSuccess a SettingAlarmMsgEntity, while setParamFailed, unlike the other
 * failures, takes no message.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.PTZMoveSpeedEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

public interface PTZView extends BaseMvpView{
    void scanFailed(String message);
    void scanSuccess();
    void setSpeedFailed(String message);
    void setSpeedSuccess(PTZMoveSpeedEntity entity);
    void getPMdetctParamSuccess(SettingAlarmMsgEntity entity);
    void setParamSuccess();
    void getMdetctParamFailed(String message);
    void setParamFailed();
}

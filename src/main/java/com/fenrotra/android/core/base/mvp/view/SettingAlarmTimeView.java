/*
 * Declares results for fetching and setting parameters: a fetch success carries a
 * SettingAlarmMsgEntity and a fetch failure a message, while setParamFailed carries nothing.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

public interface SettingAlarmTimeView extends BaseMvpView {
    void getPMdetctParamSuccess(SettingAlarmMsgEntity entity);
    void  setParamSuccess();
    void getMdetctParamFailed(String message);
    void  setParamFailed();
}

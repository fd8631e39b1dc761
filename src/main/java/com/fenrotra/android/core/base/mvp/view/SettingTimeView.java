/*
 * Callbacks for reading and setting a device time, plus a logout hook; both success methods carry
 * a SettingTimeEntity.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.SettingTimeEntity;

public interface SettingTimeView extends BaseMvpView {

    void getTimeSuccess(SettingTimeEntity settingTimeEntity);

    /**
     * Takes no argument, so the view gets no reason for a failed read.
     */
    void getTimeFailed();

    void setDevTimeSuccess(SettingTimeEntity settingTimeEntity);

    void setDevTimeFailed(String msg);


    // 退出账号
    void doLogOut();

}

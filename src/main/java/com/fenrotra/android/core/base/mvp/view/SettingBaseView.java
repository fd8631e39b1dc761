/*
 * Declares Ao get and set results, a logout hook, and a network failure that takes no argument.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.SettingAoDataEntity;

public interface SettingBaseView extends BaseMvpView{
    void getAoSuccess(SettingAoDataEntity entity);
    void  setAoSuccess();
    void doLogOut();
    void getNetFaile();
}

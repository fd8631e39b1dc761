/*
 * Declares only success and failure results for setting a parameter, and neither takes an
 * argument.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface SettingAlarmAreaView extends BaseMvpView{
    void  setParamSuccess();
    void  setParamFailed();
}

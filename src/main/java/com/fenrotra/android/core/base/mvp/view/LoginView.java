/*
 * Sets out what a login screen must handle: login results, user-info save results, the permission
 * result, and logout results.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

public interface LoginView extends BaseMvpView {
    /**
     * Overloaded: one form takes an error code and raw Object data, the other a BaseObtainEntity,
     * and an implementer must provide both.
     */
    void LoginSuccessful(int errorCode, Object data);
    void LoginSuccessful(BaseObtainEntity entity);
    void saveUserInfoFaile();
    void saveUserInfoSuccessfal();
    void LoginFaile(Throwable e);
    void  doRequestPermissionsSuccess();
    void logoutSuccessful();
    void logoutFailed(int code, String msg);
}

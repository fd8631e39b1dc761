/*
 * Callbacks for deleting an account: a verification code reply as RegisterEntity, the deletion
 * reply as BaseObtainEntity, and onLogOut.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

public interface DestroyAccountView extends BaseMvpView {
    void onLogOut();
    void getVerifyCodeSuccess(RegisterEntity msg);
    void deleteUserSuccess(BaseObtainEntity msg);
}

/*
 * Declares what a password reset screen must handle: verify-code results, password update results,
 * and onTick/onFinish, which have the same shape as the callbacks of android.os.CountDownTimer.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

public interface  ForgotPassWordView extends BaseMvpView {
    void  getVerifyCodeSuccessFul(RegisterEntity entity);
    void  getVerifyCodeFailed();
    void  updatePassWordSuccessful(BaseObtainEntity entity);
    void  updatePassWordFailed();
    void  onTick(long millisUntilFinished);
    void  onFinish();
}

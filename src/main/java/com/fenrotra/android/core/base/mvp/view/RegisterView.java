/*
 * Declares what a registration screen must handle: registration, the user-exist check, verify-code
 * and bindWxByCode results, a shared onFailed message, and onTick/onFinish, which are shaped like
 * the callbacks of android.os.CountDownTimer.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.entity.UserExistEntity;

public interface  RegisterView extends BaseMvpView {
      void registerSuccessful();
      void verifyExist(UserExistEntity entity);
      void  getVeritySuccess(RegisterEntity entity);
      void  onFailed(String message);
      void  onTick(long millisUntilFinished);
      void  onFinish();
      /**
       * Gets the whole HttpBaseResponse in one call rather than through separate success and
       * failure methods.
       */
      void  bindWxByCodeResult(HttpBaseResponse response);
}

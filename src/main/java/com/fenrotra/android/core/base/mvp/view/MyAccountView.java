/*
 * Declares what an account screen must handle: user-info results, the head-portrait update result,
 * and three Account hooks that take no argument.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.UpdateUserEntity;
import com.fenrotra.android.core.entity.UserInfoEntity;

public interface MyAccountView extends BaseMvpView{

    /**
     * A failure carries a message String, while success carries a UserInfoEntity.
     */
    void getUserINfoFailed(String message);

    void getUserInfoSuccess(UserInfoEntity entity);

    void AccountPhone();

    void AccountImage();

    void AccountName();

    void updateHeadPortSuccess(UpdateUserEntity entity);
}

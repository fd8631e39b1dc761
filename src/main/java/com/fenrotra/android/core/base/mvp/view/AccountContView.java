/*
 * Callbacks that hand account replies to the view: user info, an existence check, profile and
 * avatar updates, a log upload, deletion, and bindWx or unbindWx. No method reports a failure;
 * each one receives a typed reply, and profile and avatar updates share UpdateUserEntity.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.UpdateUserEntity;
import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.entity.UserInfoEntity;

public interface AccountContView extends BaseMvpView {
    void onLogOut();
    void getUserInfoSuccess(UserInfoEntity msg);
    void verifyExist(UserExistEntity msg);
    void updateUserSuccess(UpdateUserEntity msg);
    void updateHeadPortSuccess(UpdateUserEntity msg);
    void upLogSuccess(SettingBaseEntity msg);
    void deleteUserSuccess(HttpBaseResponse msg);
    void bindWx(HttpBaseResponse msg);
    void unbindWx(HttpBaseResponse msg);
}

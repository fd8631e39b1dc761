/*
 * Declares a single success callback for a password change and no failure method.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface  ModifyPasswordView extends BaseMvpView {
    void  modifyPasswordSucceeful();
}

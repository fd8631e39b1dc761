/*
 * Declares two callbacks: a scan failure with a message String, and an ability result as an
 * AbilityScanEntity.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AbilityScanEntity;

public interface PTZMainView extends BaseMvpView {
    void scanFailed(String message);
    void getAbilitySuccess(AbilityScanEntity entity);
}

/*
 * Declares success and failure results for a scan, where the failure carries a message, plus an
 * ability result as an AbilityScanEntity.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AbilityScanEntity;

public interface PTZScanView extends BaseMvpView{
    void scanFailed(String message);
    void scanSuccess();
    void getAbilitySuccess(AbilityScanEntity entity);
}

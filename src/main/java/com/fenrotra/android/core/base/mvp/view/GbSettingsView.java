package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.SipConfigEntity;

/**
 * Contract for the GB/T 28181 (SIP) settings form: the camera's config arrives through
 * onConfigLoaded, a save reports through onSaveSuccess or onSaveFailed, and a failed load through
 * onOnError.
 */
public interface GbSettingsView extends BaseMvpView {

    void onConfigLoaded(SipConfigEntity config);

    /** entity is the config that was sent and accepted. */
    void onSaveSuccess(SipConfigEntity entity);

    void onSaveFailed(String errorMessage);

    void onOnError(String errorMessage);
}

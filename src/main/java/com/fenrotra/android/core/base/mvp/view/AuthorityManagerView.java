/*
 * Paired success and failed callbacks, neither taking arguments, for six permission checks:
 * camera, storage, microphone, bluetooth, notification and location.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

/**
 * 权限管理view
 * */
public interface AuthorityManagerView extends BaseMvpView {

    void checkCameraSuccess();

    void checkCameraFailed();

    void checkStoreSuccess();

    void checkStoreFailed();

    void checkMicrophoneSuccess();

    void checkMicrophoneFailed();

    void checkBluetoothSuccess();

    void checkBluetoothFailed();

    void checkNotificationSuccess();

    void checkNotificationFailed();

    void checkLocationSuccess();

    void checkLocationFailed();
}

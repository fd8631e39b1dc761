/*
 * Declares QR share results: an IotShareQREntity on success, message Strings on failure,
 * permission results with no argument, and onLogOut.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.IotShareQREntity;

public interface QrCodeShareView extends BaseMvpView {
    void showQrCodeView(IotShareQREntity entity);
    void showQrCodeFailed(String message);
    void checkPermissionFailed();
    void checkPermissionSuccess();
    void onLogOut();
    void onFailed(String message);
}

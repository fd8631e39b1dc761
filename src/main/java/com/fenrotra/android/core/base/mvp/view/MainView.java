/*
 * Declares version-check and permission results for a main screen; checkPermissionSuccess carries
 * the download URL as a String.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.UpdateVersionEntity;

public interface MainView extends BaseMvpView {
    void checkVersionSuccess(UpdateVersionEntity entity);
    void checkVersionFailed();
    void checkPermissionFailed();
    void checkPermissionSuccess(String downLoadURL);
}

/*
 * Callbacks for a version check, which either delivers an UpdateVersionEntity or fails with no
 * data, and for a permission check that returns a message string.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.UpdateVersionEntity;

/**
 * 关于页面view
 * */
public interface AboutUsView extends BaseMvpView {

    void checkVersionSuccess(UpdateVersionEntity msg);

    void checkVersionFailed();

    void checkPermissionSuccess(String msg);

    void checkPermissionFailed();
}

/*
 * Declares no callbacks beyond those inherited from BaseMvpView.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface DevShareView extends BaseMvpView {
}

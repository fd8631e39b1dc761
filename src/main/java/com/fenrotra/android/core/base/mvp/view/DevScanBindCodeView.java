/*
 * Callbacks for fetching a bind code: a BindReverseCodeEntity on success, and a message string on
 * failure.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.BindReverseCodeEntity;

public interface DevScanBindCodeView extends BaseMvpView {
    void getBindCodeSuccess(BindReverseCodeEntity msg);
    void getBindCodeFailed(String msg);
}

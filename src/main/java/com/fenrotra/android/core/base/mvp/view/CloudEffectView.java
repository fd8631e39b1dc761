/*
 * Callbacks for cloud availability and for a change request; the availability failure carries
 * nothing, while the change failure carries a message.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.CloudAvailableEntity;

public interface CloudEffectView extends BaseMvpView {
    void getAvalableSuccess(CloudAvailableEntity msg);
    void getAvalableFailed();
    void changeSuccess();
    void changeFailed(String msg);
}

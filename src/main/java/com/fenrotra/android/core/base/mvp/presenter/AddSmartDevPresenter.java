/*
 * Presenter for the add-smart-device view that adds no behaviour beyond BaseMvpPresenter.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.AddSmartDevView;

public class AddSmartDevPresenter extends BaseMvpPresenter<AddSmartDevView> {
    public AddSmartDevPresenter() {
    }
}

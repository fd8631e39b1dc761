/*
 * Presenter for the device-adding view that only creates an AddDeviceModel for the given activity
 * and sends no requests of its own.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AddDeviceModel;
import com.fenrotra.android.core.base.mvp.view.AddDeviceView;

public class AddDevicePresenter extends BaseMvpPresenter<AddDeviceView> {

    private AddDeviceModel addDeviceModel;

    public AddDevicePresenter(BaseMvpMvpActivity addDeviceActivity) {

        addDeviceModel = new AddDeviceModel(addDeviceActivity);
    }

}

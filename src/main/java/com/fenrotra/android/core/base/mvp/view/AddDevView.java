package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;

/**
 * Callbacks for naming, binding and adding a device. Failures carry a message string, and
 * bindUserByTimeWindowSuccess returns the uuid passed in with the device's iotId.
 */
public interface AddDevView extends BaseMvpView {

    void updateDevNikeNameSuccess();

    void updateDevNikeNameFailed(String msg);

    void onLogOut();

    void setDevNickNameSuccess(String msg);

    void setDevNickNameFailed(String msg);

    void bindEventNotifyToServerSuccess(String iotId);

    void bindEventNotifyToServerFiled(String msg);

    void getDevOnlineStateSuccess(DeviceOnlineStateEntity msg);

    void addCameraSuccess(AddDevEntity msg);

    void addCameraFailed(String msg);

    void getDevOnlineStateFailed(String msg);

    void getDevThirdConfigFailed(String msg);

    void bindUserByTimeWindowFailed(String msg);

    void bindUserByTimeWindowSuccess(String uuid, String iotId);
}

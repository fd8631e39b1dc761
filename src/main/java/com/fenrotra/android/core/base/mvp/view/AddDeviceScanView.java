/*
 * Callbacks for adding a device from a scanned code: creating it, binding event notification,
 * renaming, loading its network mode config, and binding by share QR code or by time window.
 * ownBind receives a NetModeConfigEntity, the same type that getNetModeSuccess receives, while
 * otherBind and every failure get only a message string.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.IotBindUserByShareQREntity;
import com.fenrotra.android.core.entity.NetModeConfigEntity;

public interface AddDeviceScanView extends BaseMvpView {

    void addDeviceNewSuccess(AddDevEntity msg);

    void addDeviceNewFiled(String msg);

    void bindEventNotifyToServerSuccess(String msg);

    void bindEventNotifyToServerFiled(String msg);

    void addDeviceUpdateUserNameSuccess(String msg);

    void getNetModeSuccess(NetModeConfigEntity msg);

    void getNetModeFailed(String msg);

    void onLogOut();

    void bindUserByShareQRCodeSuccess(IotBindUserByShareQREntity msg);

    void bindUserByTimeWindowSuccess(String thirdWay, String mDevId);

    void bindUserByTimeWindowFailed(String msg);

    void ownBind(NetModeConfigEntity msg);

    void otherBind(String msg);

    void getDevThirdConfigFailed(String msg);
}

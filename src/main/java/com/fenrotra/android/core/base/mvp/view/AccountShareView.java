/*
 * Success-only callbacks for device sharing; CheckDeviceSuccessful also receives the device id and
 * a tip message type.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface AccountShareView extends BaseMvpView {

    void CheckDeviceSuccessful(String deviceid,String tipMsgType);

    void ShareEquipmentSuccessful();

    void getContractPermissionSuccessful();


}

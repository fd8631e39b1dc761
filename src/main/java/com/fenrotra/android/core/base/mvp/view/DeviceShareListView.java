/*
 * Single callback that delivers the device group list as a DeviceGroupListEntity; it has no
 * failure path.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;

public interface DeviceShareListView extends BaseMvpView {
    void  getChannelListSuccess(DeviceGroupListEntity msg);
}

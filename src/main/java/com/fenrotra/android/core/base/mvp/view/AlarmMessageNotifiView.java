/*
 * Callbacks for an alarm notification screen: event query results, device info as
 * DeviceInfoNewBean, cloud state updates and their failure, and doLogOut. Both failure callbacks
 * take no arguments.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;

public interface AlarmMessageNotifiView extends BaseMvpView {

    void doLogOut();

    void queryEventSuccess(QueryEventBean msg);

    void queryEventFailed();

    void showViewNew(DeviceInfoNewBean msg);

    void updateCloudState(DevCloudStateEntity entity);

    void updateFailed();

}

/*
 * Sets out what a home tab screen must show: a device list with its groups, empty and failure
 * states, version-check and permission results, event counts, cloud state, and logout or refresh
 * requests.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.UpdateVersionEntity;

import java.util.List;

public interface HomeTabNewView extends BaseMvpView {
    /**
     * Takes the device data and the group list in one call, so an implementer can render both
     * together.
     */
    void showViewNew(DeviceInfoNewBean deviceInfoNewBean, DeviceGroupListEntity deviceGroupListEntity);
    void showNullView();
    void showFaileView(String message);
    /**
     * Separate from showFaileView, so a network failure can be presented differently from other
     * failures; both carry a message String.
     */
    void showNetWorkFaileView(String message);
    void checkVersionSuccess(UpdateVersionEntity entity);
    void checkVersionFailed();
    void gotuLogin();
    void checkPermissionFailed();
    void checkPermissionSuccess(String downLoadURL);
    void doRequestPermissionsSuccess();
    void doRequestPermissionsFailed();
    /**
     * Gets the event result together with a separate int message count.
     */
    void queryEventSuccess(QueryEventBean entity, int messageNum);
    /**
     * Pairs a list of DeviceInfoNewBean.DataBean entries with a single DevCloudStateEntity.
     */
    void updateCloudState(List<DeviceInfoNewBean.DataBean> list, DevCloudStateEntity entity);
    void doLogOut();
    void doRefresh();
    void checkPermissionWriteSuccess();
}

/*
 * Declares a group list callback that takes DevGroupListBean entries and a general onSuccess with
 * a BaseObtainEntity; no failure method is declared.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

import java.util.List;

public interface SettingGroupView extends BaseMvpView{
    void showGroupList(List<DeviceGroupListEntity.DataBean.DevGroupListBean> list);
    void onSuccess(BaseObtainEntity entity);
}

/*
 * Shared, stateless Function that maps a group entity's data bean to its devGroupList field. It
 * forms the second step of DataManager.getDevGroupList, after EntityDataFunction.
 */
package com.fenrotra.android.core.common;

import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

import java.util.List;

/**
 * Maps group data to its device group list.
 */
public final class DevGroupListFunction implements Function {

    public static final DevGroupListFunction INSTANCE = new DevGroupListFunction();

    private DevGroupListFunction() {
    }

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.andThen(this, function);
    }

    @Override
    public final Object apply(Object groupData) {
        // Casts the untyped argument; anything other than a DeviceGroupListEntity.DataBean throws
        // ClassCastException.
        return apply(((DeviceGroupListEntity.DataBean) groupData));
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.compose(this, function);
    }

    private List<DeviceGroupListEntity.DataBean.DevGroupListBean> apply(DeviceGroupListEntity.DataBean groupData) {
        // Returns the field itself, which may be null.
        return groupData.devGroupList;
    }
}

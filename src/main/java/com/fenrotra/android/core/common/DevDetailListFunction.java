/*
 * Shared, stateless Function that maps a group entity's data bean to its device detail list. It
 * forms the second step of DataManager.getDevDetailList, after DataBeanFunction.
 */
package com.fenrotra.android.core.common;

import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

import java.util.List;

/**
 * Maps group data to its device detail list.
 */
public final class DevDetailListFunction implements Function {

    public static final DevDetailListFunction INSTANCE = new DevDetailListFunction();

    private DevDetailListFunction() {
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

    private List<DeviceGroupListEntity.DataBean.DevDetailListEntity> apply(DeviceGroupListEntity.DataBean groupData) {
        // Reads through getDevDetailList rather than a field, unlike DevGroupListFunction.
        return groupData.getDevDetailList();
    }
}

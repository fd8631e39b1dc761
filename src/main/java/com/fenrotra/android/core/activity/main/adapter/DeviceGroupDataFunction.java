/*
 * Singleton Function that extracts the data bean from a device group list entity. It is the first
 * mapping step of the tab adapter's page-count chain.
 */
package com.fenrotra.android.core.activity.main.adapter;

import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

/**
 * Maps a device group list entity to its data.
 */
public final class DeviceGroupDataFunction implements Function {
    public static final DeviceGroupDataFunction INSTANCE = new DeviceGroupDataFunction();

    private DeviceGroupDataFunction() {
    }

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.compose(this, function);
    }

    @Override
    public final Object apply(Object entity) {
        // The argument must be a DeviceGroupListEntity, or the cast throws ClassCastException.
        return ((DeviceGroupListEntity) entity).data;
    }
}

package com.fenrotra.android.core.common;

import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

/**
 * Maps a device group list entity to its data.
 */
public final class EntityDataFunction implements Function {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final EntityDataFunction INSTANCE = new EntityDataFunction();

    private EntityDataFunction() {

    }

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.andThen(this, function);
    }

    @Override
    public final Object apply(Object entity) {
        // Any argument that is not a DeviceGroupListEntity throws ClassCastException.
        return apply(((DeviceGroupListEntity) entity));
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.compose(this, function);
    }

    /**
     * Does the same mapping as DataBeanFunction. Returns entity.data as-is, which may be null.
     */
    private DeviceGroupListEntity.DataBean apply(DeviceGroupListEntity entity) {
        return entity.data;
    }
}

/*
 * Singleton Function that turns device group data into a page count. The tab adapter uses it as
 * the last mapping step, after a filter that rejects empty groups.
 */
package com.fenrotra.android.core.activity.main.adapter;

import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

/**
 * Maps group data to its tab count: one tab per group plus the default tab.
 */
public final class DevGroupCountFunction implements Function {
    public static final DevGroupCountFunction INSTANCE = new DevGroupCountFunction();

    private DevGroupCountFunction() {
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
    public final Object apply(Object groupData) {
        // Example: three groups give 3 + 1 = 4, boxed as an Integer. A null devGroupList would
        // throw here, but the preceding filter in the tab adapter keeps such data out.
        return ((DeviceGroupListEntity.DataBean) groupData).devGroupList.size() + 1;
    }
}

package com.fenrotra.android.core.activity.adddevice;

import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;
import com.fenrotra.android.core.utils.opt.Function;

/**
 * A shared Function that casts its argument to DCAlibabaConfigParams and returns its bindToken.
 * Any other type throws ClassCastException.
 */
public final class ConfigParamsMapper implements Function {
    public static final ConfigParamsMapper INSTANCE = new ConfigParamsMapper();

    private ConfigParamsMapper() {
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object params) {
        return ((DCAlibabaConfigParams) params).bindToken;
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}

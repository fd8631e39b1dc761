package com.fenrotra.android.core.activity.main.fragment;

import android.os.Bundle;

import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

/**
 * Stateless singleton Function that reads the group id ChannelNoDeviceFragment stores under
 * "dev_group_id" from a Bundle.
 */
public final class BundleToFragmentFunction implements Function {
    public static final BundleToFragmentFunction INSTANCE = new BundleToFragmentFunction();

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.compose(this, function);
    }

    private BundleToFragmentFunction() {
    }

    /**
     * A non-Bundle argument throws ClassCastException. A Bundle without the key gives 0.
     */
    @Override
    public final Object apply(Object bundle) {
        return ((Bundle) bundle).getInt("dev_group_id");
    }
}

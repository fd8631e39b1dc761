package com.fenrotra.android.core.activity.main.fragment;

import android.os.Bundle;

import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

/**
 * Stateless singleton that adapts a Bundle to ChannelNoDeviceFragment.access$11900 for use as a
 * Function.
 */
public final class BundleToFragmentFunction implements Function {
    public static final BundleToFragmentFunction INSTANCE = new BundleToFragmentFunction();

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.$default$compose(this, function);
    }

    private BundleToFragmentFunction() {
    }

    /**
     * A non-Bundle argument throws ClassCastException. The result is whatever access$11900 returns
     * for that Bundle.
     */
    @Override
    public final Object apply(Object obj) {
        return ChannelNoDeviceFragment.access$11900((Bundle) obj);
    }
}

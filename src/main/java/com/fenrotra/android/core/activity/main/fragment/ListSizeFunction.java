/*
 * Stateless singleton Function that maps a List to its element count as a boxed Integer; andThen
 * and compose build chains through FunctionDefaults.
 */
package com.fenrotra.android.core.activity.main.fragment;

import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

import java.util.List;

public final class ListSizeFunction implements Function {
    public static final ListSizeFunction INSTANCE = new ListSizeFunction();

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.compose(this, function);
    }

    private ListSizeFunction() {
    }

    @Override
    public final Object apply(Object list) {
        // A non-List argument throws ClassCastException, and an empty list gives 0.
        return ((List) list).size();
    }
}

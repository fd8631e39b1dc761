/*
 * Chains two raw Functions: apply feeds the value to first, then passes that result to second,
 * through FunctionDefaults.applyAndThen. With first doubling and second adding 1, an input of 3
 * gives 6, then 7.
 */
package com.fenrotra.android.core.utils.opt;

public final class AndThenFunction implements Function {
    private final Function first;
    private final Function second;

    public AndThenFunction(Function first, Function second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Function andThen(Function next) {
        return FunctionDefaults.andThen(this, next);
    }

    @Override
    public final Object apply(Object t) {
        return FunctionDefaults.applyAndThen(this.first, this.second, t);
    }

    @Override
    public Function compose(Function prev) {
        return FunctionDefaults.compose(this, prev);
    }
}

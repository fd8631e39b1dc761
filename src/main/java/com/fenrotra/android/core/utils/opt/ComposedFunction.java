/*
 * Runs second before first: apply passes the value to second and feeds its result to first,
 * through FunctionDefaults.applyCompose. With first doubling and second adding 1, an input of 3
 * gives 4, then 8.
 */
package com.fenrotra.android.core.utils.opt;

public final class ComposedFunction implements Function {
    private final Function first;
    private final Function second;

    public ComposedFunction(Function first, Function second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Function andThen(Function next) {
        return FunctionDefaults.andThen(this, next);
    }

    @Override
    public final Object apply(Object t) {
        return FunctionDefaults.applyCompose(this.first, this.second, t);
    }

    @Override
    public Function compose(Function prev) {
        return FunctionDefaults.compose(this, prev);
    }
}

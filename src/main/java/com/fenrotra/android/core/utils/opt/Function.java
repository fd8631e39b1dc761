package com.fenrotra.android.core.utils.opt;

/**
 * A function from T to R. andThen and compose build the chained functions of FunctionDefaults, so
 * lambdas and method references can target this interface.
 */
public interface Function<T, R> {

    R apply(T t);

    /** Applies this function, then after to its result: after(this(t)). */
    @SuppressWarnings("unchecked")
    default <V> Function<T, V> andThen(Function<? super R, ? extends V> after) {
        return FunctionDefaults.andThen(this, after);
    }

    /** Applies before, then this function to its result: this(before(v)). */
    @SuppressWarnings("unchecked")
    default <V> Function<V, R> compose(Function<? super V, ? extends T> before) {
        return FunctionDefaults.compose(this, before);
    }
}

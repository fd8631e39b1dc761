package com.fenrotra.android.core.utils.opt;

/**
 * Takes a value and returns nothing. andThen builds a ComposedConsumer, which runs this consumer
 * first, then the argument; lambdas and method references can target this interface.
 */
public interface Consumer<T> {

    void accept(T t);

    /** Runs this consumer, then after, on the same value. */
    default Consumer<T> andThen(Consumer<? super T> after) {
        return ConsumerDefaults.andThen(this, after);
    }
}

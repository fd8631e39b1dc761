package com.fenrotra.android.core.utils.opt;

/**
 * ComposedConsumer implements andThen by running this consumer first, then the argument.
 */
public interface Consumer<T> {

    void accept(T t);

    Consumer<T> andThen(Consumer<? super T> after);
}

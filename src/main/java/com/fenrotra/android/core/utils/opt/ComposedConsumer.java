/*
 * Runs two consumers on the same value, first and then second, through
 * ConsumerDefaults.acceptBoth, so if first throws, second does not run. andThen wraps this pair in
 * another ComposedConsumer.
 */
package com.fenrotra.android.core.utils.opt;

public final class ComposedConsumer<T> implements Consumer<T> {
    private final Consumer<? super T> first;
    private final Consumer<? super T> second;

    public ComposedConsumer(Consumer<? super T> first, Consumer<? super T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(T t) {
        ConsumerDefaults.acceptBoth(this.first, this.second, t);
    }

    @Override
    public Consumer<T> andThen(Consumer<? super T> next) {
        return ConsumerDefaults.andThen(this, next);
    }
}

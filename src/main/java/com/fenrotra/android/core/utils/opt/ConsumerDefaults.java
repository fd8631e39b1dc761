/*
 * Holds the logic shared by Consumer.andThen and ComposedConsumer. andThen throws
 * NullPointerException on a null follower when the chain is built, and acceptBoth calls both
 * consumers in order.
 */
package com.fenrotra.android.core.utils.opt;

import java.util.Objects;

public final class ConsumerDefaults {
    public static <T> Consumer<T> andThen(Consumer<T> thiz, Consumer<? super T> after) {
        Objects.requireNonNull(after);
        return new ComposedConsumer<>(thiz, after);
    }

    public static <T> void acceptBoth(Consumer<? super T> first, Consumer<? super T> second, T t) {
        first.accept(t);
        second.accept(t);
    }
}

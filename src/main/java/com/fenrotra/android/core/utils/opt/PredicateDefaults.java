/*
 * Holds the build and test logic shared by Predicate and its three combined forms. and and or
 * throw NullPointerException on a null second predicate when building; negate has no such check.
 * The test helpers use && and ||, so the second predicate is skipped once the first one decides
 * the result.
 */
package com.fenrotra.android.core.utils.opt;

import java.util.Objects;

public final class PredicateDefaults {
    public static <T> Predicate<T> and(Predicate<T> thiz, Predicate<? super T> next) {
        Objects.requireNonNull(next);
        return new AndPredicate<>(thiz, next);
    }

    public static <T> Predicate<T> negate(Predicate<T> thiz) {
        return new NegatePredicate<>(thiz);
    }

    public static <T> Predicate<T> or(Predicate<T> thiz, Predicate<? super T> next) {
        Objects.requireNonNull(next);
        return new OrPredicate<>(thiz, next);
    }

    public static <T> boolean testAnd(Predicate<T> first, Predicate<? super T> second, T t) {
        return first.test(t) && second.test(t);
    }

    public static <T> boolean testOr(Predicate<T> first, Predicate<? super T> second, T t) {
        return first.test(t) || second.test(t);
    }

    public static <T> boolean testNegate(Predicate<T> predicate, T t) {
        return !predicate.test(t);
    }
}

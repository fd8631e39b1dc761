package com.fenrotra.android.core.utils.opt;

/**
 * Implementations delegate and, or and negate to PredicateDefaults.
 */
public interface Predicate<T> {

    boolean test(T t);

    Predicate<T> and(Predicate<? super T> other);

    Predicate<T> negate();

    Predicate<T> or(Predicate<? super T> other);
}

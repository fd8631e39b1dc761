package com.fenrotra.android.core.utils.opt;

/**
 * and, or and negate delegate to PredicateDefaults, so lambdas and method references can target
 * this interface.
 */
public interface Predicate<T> {

    boolean test(T t);

    default Predicate<T> and(Predicate<? super T> other) {
        return PredicateDefaults.and(this, other);
    }

    default Predicate<T> negate() {
        return PredicateDefaults.negate(this);
    }

    default Predicate<T> or(Predicate<? super T> other) {
        return PredicateDefaults.or(this, other);
    }
}

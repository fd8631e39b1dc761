/*
 * Combines two predicates with a short-circuit OR. test hands the value to
 * PredicateDefaults.testOr, so second runs only when first returns false. Further and, or and
 * negate calls wrap this instance in a new combined predicate.
 */
package com.fenrotra.android.core.utils.opt;

public final class OrPredicate<T> implements Predicate<T> {
    private final Predicate<T> first;
    private final Predicate<? super T> second;

    public OrPredicate(Predicate<T> first, Predicate<? super T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Predicate<T> and(Predicate<? super T> next) {
        return PredicateDefaults.and(this, next);
    }

    @Override
    public Predicate<T> negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate<T> or(Predicate<? super T> next) {
        return PredicateDefaults.or(this, next);
    }

    @Override
    public final boolean test(T t) {
        return PredicateDefaults.testOr(this.first, this.second, t);
    }
}

/*
 * Inverts a wrapped predicate: test returns the opposite of predicate.test through
 * PredicateDefaults.testNegate. Calling negate on this instance wraps it again instead of
 * unwrapping it, so a double negation evaluates the original through two layers.
 */
package com.fenrotra.android.core.utils.opt;

public final class NegatePredicate<T> implements Predicate<T> {
    private final Predicate<T> predicate;

    public NegatePredicate(Predicate<T> predicate) {
        this.predicate = predicate;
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
        return PredicateDefaults.testNegate(this.predicate, t);
    }
}

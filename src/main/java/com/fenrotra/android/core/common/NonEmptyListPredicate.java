/*
 * Shared, stateless Predicate that DataManager.getDevList uses to reject a stored device list that
 * is null or empty, so the getter falls back to a new empty list. The and, or and negate methods
 * build combined predicates through PredicateDefaults.
 */
package com.fenrotra.android.core.common;

import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.opt.PredicateDefaults;
import com.fenrotra.android.core.utils.opt.Predicate;

import java.util.List;

/**
 * Accepts lists that are neither null nor empty.
 */
public final class NonEmptyListPredicate implements Predicate {

    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    private NonEmptyListPredicate() {
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object list) {
        // The cast is unchecked, so element types are never verified here; only a non-List
        // argument throws ClassCastException.
        return test(((List<DeviceInfoNewBean.DataBean>) list));
    }

    private boolean test(List<DeviceInfoNewBean.DataBean> list) {
        return (CollectionUtils.isNullOrEmpty(list) ? false : true);
    }
}

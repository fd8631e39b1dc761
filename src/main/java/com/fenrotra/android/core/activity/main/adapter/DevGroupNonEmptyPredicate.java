/*
 * Singleton Predicate that rejects group data whose device group list is null or empty. The and,
 * or and negate combinators delegate to PredicateDefaults, so this test can be combined with
 * others.
 */
package com.fenrotra.android.core.activity.main.adapter;

import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.opt.Predicate;
import com.fenrotra.android.core.utils.opt.PredicateDefaults;

/**
 * Passes group data that contains at least one device group.
 */
public final class DevGroupNonEmptyPredicate implements Predicate {
    public static final DevGroupNonEmptyPredicate INSTANCE = new DevGroupNonEmptyPredicate();

    private DevGroupNonEmptyPredicate() {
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
    public final boolean test(Object groupData) {
        // The argument must be a DataBean. In the tab adapter's count chain, a failed test empties
        // the Optional, so the count falls back to a single tab.
        return !CollectionUtils.isNullOrEmpty(((DeviceGroupListEntity.DataBean) groupData).devGroupList);
    }
}

/*
 * Maps an event list entry to its eventId string through one shared, stateless instance. andThen
 * and compose pass chaining to FunctionDefaults, so this mapper can be combined with other
 * Function steps.
 */
package com.fenrotra.android.core.activity.main.fragment.msg;

import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class AlarmEventFunction implements Function<QueryEventBean.EventListBean, String> {

    public static final AlarmEventFunction INSTANCE = new AlarmEventFunction();

    private AlarmEventFunction() {
    }

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.andThen(this, function);
    }

    @Override
    public final String apply(QueryEventBean.EventListBean event) {
        // A null event throws NullPointerException here, and a null eventId is returned unchanged.
        return event.eventId;
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.compose(this, function);
    }
}

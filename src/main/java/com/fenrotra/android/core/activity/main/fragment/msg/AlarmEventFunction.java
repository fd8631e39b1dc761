package com.fenrotra.android.core.activity.main.fragment.msg;

import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

/**
 * Stateless, so the single INSTANCE is shared, and the private constructor stops other copies
 * being made.
 */
public final class AlarmEventFunction implements Function {

    public static final AlarmEventFunction INSTANCE = new AlarmEventFunction();

    private AlarmEventFunction() {
    }

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input must be a QueryEventBean.EventListBean or the cast throws ClassCastException.
        return HhAlarmMsgFragment.lambda$requestPicAndMsg$4((QueryEventBean.EventListBean) obj);
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.$default$compose(this, function);
    }
}

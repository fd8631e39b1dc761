package com.fenrotra.android.core.activity.main.fragment.msg;

import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

import java.util.List;

/**
 * Adds all of its fixed list to the incoming list. incomingList must be a List.
 */
public final class AlarmListConsumer implements Consumer {
    private final List list;

    public AlarmListConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object incomingList) {
        ((List) incomingList).addAll(this.list);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }
}

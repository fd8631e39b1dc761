package com.fenrotra.android.core.activity.main.fragment.msg;

import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

import java.util.List;

/**
 * Passes its fixed list and the incoming list to HhMsgFragment.lambda$updateOrInsertEvent$10. obj
 * must be a List.
 */
public final class MsgListConsumer implements Consumer {
    private final List list;

    public MsgListConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        HhMsgFragment.lambda$updateOrInsertEvent$10(this.list, (List) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.$default$andThen(this, consumer);
    }
}

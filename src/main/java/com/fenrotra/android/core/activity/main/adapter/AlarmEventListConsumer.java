/*
 * Collects the event picture id of one alarm message into a list that the caller passes to accept.
 * The andThen method lets this step run in sequence with other Consumers through ConsumerDefaults.
 */
package com.fenrotra.android.core.activity.main.adapter;

import com.fenrotra.android.core.entity.AlarmMessage;
import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

import java.util.List;

/**
 * Adds the event picture id of its alarm message to the list it receives.
 */
public final class AlarmEventListConsumer implements Consumer {
    /**
     * Fixed at construction and read on each accept, so the message and its event must be non-null
     * by then.
     */
    private final AlarmMessage message;

    public AlarmEventListConsumer(AlarmMessage alarmMessage) {
        this.message = alarmMessage;
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }

    /**
     * A non-List argument throws ClassCastException. The picture id goes into the raw list
     * unchecked.
     */
    @Override
    public final void accept(Object list) {
        ((List) list).add(this.message.getEvent().eventPicId);
    }
}

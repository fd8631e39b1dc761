/*
 * Consumer adapter bound to one IPCameraNewPresenter: accept casts its argument to LVLiveIntercom
 * and passes it to the presenter's stopLiveIntercom. This lets stopping an intercom be supplied
 * anywhere the project's Consumer type is expected, and andThen chains further consumers through
 * ConsumerDefaults.
 */
package com.fenrotra.android.core.base.mvp.presenter.player;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

public final class IntercomPresenterConsumer implements Consumer {
    private final IPCameraNewPresenter presenter;

    public IntercomPresenterConsumer(IPCameraNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // com.fenrotra.android.core.utils.opt.Consumer
    public final void accept(Object argument) {
        // Any argument that is not an LVLiveIntercom fails here with a ClassCastException.
        this.presenter.stopLiveIntercom((LVLiveIntercom) argument);
    }

    @Override // com.fenrotra.android.core.utils.opt.Consumer
    public Consumer andThen(Consumer after) {
        return ConsumerDefaults.andThen(this, after);
    }
}

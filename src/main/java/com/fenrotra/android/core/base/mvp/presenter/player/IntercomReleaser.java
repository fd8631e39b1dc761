/*
 * Stateless singleton Consumer that calls release() on the LVLiveIntercom it is given. Its private
 * constructor makes INSTANCE the only instance, and andThen chains it with other consumers through
 * ConsumerDefaults. Any argument that is not an LVLiveIntercom fails on the cast.
 */
package com.fenrotra.android.core.base.mvp.presenter.player;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

public final class IntercomReleaser implements Consumer {
    public static final IntercomReleaser INSTANCE = new IntercomReleaser();

    private IntercomReleaser() {
    }

    @Override // com.fenrotra.android.core.utils.opt.Consumer
    public final void accept(Object argument) {
        ((LVLiveIntercom) argument).release();
    }

    @Override // com.fenrotra.android.core.utils.opt.Consumer
    public Consumer andThen(Consumer after) {
        return ConsumerDefaults.andThen(this, after);
    }
}

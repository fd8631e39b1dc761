/*
 * Stateless singleton Function that maps an LVLivePlayer to its mute state. Because the
 * constructor is private, callers share INSTANCE. andThen and compose delegate to
 * FunctionDefaults, so it can be chained with other functions on either side.
 */
package com.fenrotra.android.core.base.mvp.presenter.player;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class MuteStateFunction implements Function {
    public static final MuteStateFunction INSTANCE = new MuteStateFunction();

    private MuteStateFunction() {
    }

    @Override // com.fenrotra.android.core.utils.opt.Function
    public Function andThen(Function after) {
        return FunctionDefaults.andThen(this, after);
    }

    @Override // com.fenrotra.android.core.utils.opt.Function
    public final Object apply(Object argument) {
        // The result is a boxed Boolean, true when the player is muted; any argument that is not
        // an LVLivePlayer fails on the cast with a ClassCastException.
        return Boolean.valueOf(((LVLivePlayer) argument).isMute());
    }

    @Override // com.fenrotra.android.core.utils.opt.Function
    public Function compose(Function before) {
        return FunctionDefaults.compose(this, before);
    }
}

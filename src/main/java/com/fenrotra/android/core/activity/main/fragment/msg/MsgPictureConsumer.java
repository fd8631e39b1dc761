package com.fenrotra.android.core.activity.main.fragment.msg;

import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

import java.util.List;

/**
 * Passes the picture given at construction, together with the incoming list, to
 * HhMsgFragment.lambda$setAdapterImg$19.
 */
public final class MsgPictureConsumer implements Consumer {
    private final MainPicEntity.PictureListDTO picture;

    public MsgPictureConsumer(MainPicEntity.PictureListDTO pictureListDTO) {
        this.picture = pictureListDTO;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be a List or the cast throws ClassCastException.
        HhMsgFragment.lambda$setAdapterImg$19(this.picture, (List) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.$default$andThen(this, consumer);
    }
}

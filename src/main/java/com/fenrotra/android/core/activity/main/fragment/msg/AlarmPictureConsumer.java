package com.fenrotra.android.core.activity.main.fragment.msg;

import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

import java.util.List;

/**
 * Passes the picture given at construction, together with the incoming list, to
 * HhAlarmMsgFragment.lambda$setAdapterImg$7.
 */
public final class AlarmPictureConsumer implements Consumer {
    private final MainPicEntity.PictureListDTO picture;

    public AlarmPictureConsumer(MainPicEntity.PictureListDTO pictureListDTO) {
        this.picture = pictureListDTO;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be a List or the cast throws ClassCastException.
        HhAlarmMsgFragment.lambda$setAdapterImg$7(this.picture, (List) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.$default$andThen(this, consumer);
    }
}

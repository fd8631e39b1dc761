package com.fenrotra.android.core.activity.main.fragment.msg;

import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.utils.opt.Consumer;
import com.fenrotra.android.core.utils.opt.ConsumerDefaults;

import java.util.List;

/**
 * Adds the URL of the picture given at construction to the incoming list.
 */
public final class AlarmPictureConsumer implements Consumer {
    private final MainPicEntity.PictureListDTO picture;

    public AlarmPictureConsumer(MainPicEntity.PictureListDTO pictureListDTO) {
        this.picture = pictureListDTO;
    }

    @Override
    public final void accept(Object urlList) {
        // urlList must be a List or the cast throws ClassCastException.
        ((List) urlList).add(this.picture.pictureUrl);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }
}

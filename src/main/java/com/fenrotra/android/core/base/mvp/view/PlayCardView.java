package com.fenrotra.android.core.base.mvp.view;

import android.graphics.Bitmap;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AbilityScanEntity;

import java.io.File;

public interface PlayCardView extends BaseMvpView {
    /**
     * Receives the snapshot image together with the file it is stored in.
     */
    void showSnapView(Bitmap bitmap, File file);

    void startRecordAnimation();

    void clearRecordAnimation();

    void getAbilitySuccess(AbilityScanEntity entity);

    void getAbilityFailed(String message);
}

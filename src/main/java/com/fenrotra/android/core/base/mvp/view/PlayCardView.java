package com.fenrotra.android.core.base.mvp.view;

import android.graphics.Bitmap;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.AbilityScanEntity;

import java.io.File;

public interface PlayCardView extends BaseMvpView {
    /**
     * The Bitmap parameter is named fileName, but it holds the image; the File is a separate
     * argument.
     */
    void showSnapView(Bitmap fileName, File file);

    void startRecordAnimation();

    void clearRecordAnimation();

    void getAbilitySuccess(AbilityScanEntity entity);

    void getAbilityFailed(String message);
}

/*
 * Lists the results a preset point and patrol screen must handle: a point is set, changed or
 * deleted, a snapshot arrives as a File or a Bitmap, points start or stop, the patrol is set, and
 * point time is edited.
 */
package com.fenrotra.android.core.base.mvp.view;

import android.graphics.Bitmap;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PTZPointItemEntity;

import java.io.File;

public interface PTZPointView extends BaseMvpView{
    void setPtzPointSuccess(PTZPointItemEntity entity);
    void setPTZPresetSuccess();
    void setPTZPresetFailed(String message);
    void saveSnapSuccess(File file);
    void getPTZPointSuccess(PTZPatrolEntity entity);
    void changePTZPointSuccess(PTZPointItemEntity entity);
    void startPointSuccess();
    void stopPointSuccess();
    void setPatrolSuccess();
    void deletePointSuccess();
    /**
     * Failures arrive only as message Strings, through this method or setPTZPresetFailed; several
     * success methods carry no data at all.
     */
    void ptzPointFailed(String message);
    void editPointTimeSuccess();
    void showPTZDialogView(Bitmap bitmap);
    void deletePointFinish();
}

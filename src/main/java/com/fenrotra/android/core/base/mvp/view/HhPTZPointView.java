/*
 * Lists the results a preset and patrol screen must handle: a preset is fetched, added, changed or
 * deleted, a snapshot arrives as a File or a Bitmap, points start, stop or have their time edited,
 * and patrols are fetched, added, deleted or batch added.
 */
package com.fenrotra.android.core.base.mvp.view;

import android.graphics.Bitmap;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PTZPointItemEntity;
import com.fenrotra.android.core.entity.PTZPresetEntity;

import java.io.File;

public interface HhPTZPointView extends BaseMvpView {
    void getPTZPresetSuccess(PTZPresetEntity entity);
    void setPTZPresetFailed(String message);
    void addPtzPresetSuccess(PTZPointItemEntity entity);
    void saveSnapSuccess(File file);
    void ptzPointFailed(String message);
    void deletePointSuccess();
    void changePTZPointSuccess(PTZPointItemEntity entity);
    void setPTZPresetSuccess();
    void startPointSuccess();
    void stopPointSuccess();
    void editPointTimeSuccess();
    void showPTZDialogView(Bitmap bitmap);
    /**
     * deletePointFinish and batchAddPTZPatrolFinish take no argument, so neither one shows on its
     * own whether the work succeeded; failures come only as message Strings through
     * setPTZPresetFailed or ptzPointFailed.
     */
    void deletePointFinish();
    void getPTZPatrolSuccess(PTZPatrolEntity entity);
    void addPtzPatrolSuccess();
    void deletePtzPatrolSuccess();
    void batchAddPTZPatrolFinish();
}

/*
 * Callbacks for a sharing screen: a QR entity to show, the list of sharers, deletion and unbinding
 * results, and a share-permission check whose answer arrives as a boolean.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.ShareListEntity;
import com.fenrotra.android.core.entity.ShareQREntity;

public interface ShareTypeView extends BaseMvpView {

    void showSQView(ShareQREntity myQREntity);

    void showFailed(String msg);

    void onAccountSuccess(ShareListEntity shareEntities);

    void onDeleteSharerSuccess();

    void onFailed(String msg);

    void onLogOut();

    void unbindByManagerSuccess();

    void unbindByManagerFiled(String message);

    void checkPermissionSuccess(boolean canShare);

    void checkPermissionFailed();

}

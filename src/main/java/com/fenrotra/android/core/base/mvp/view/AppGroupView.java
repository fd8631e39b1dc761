/*
 * Group management callbacks. Adding returns the new CommonGroupEntity, update and delete return
 * nothing, and all failures share onFailed with a message.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.CommonGroupEntity;

public interface AppGroupView extends BaseMvpView {

    void onAddGroupSuccess(CommonGroupEntity msg);

    void upDateGroupSuccess();

    void deleteGroupSuccess();
    void onFailed(String msg) ;
}

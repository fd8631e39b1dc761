/*
 * Presenter for a DevShareView that holds a DevShareModel built from the caller's Context;
 * sendOrCancleShare has an empty body.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.DevShareModel;
import com.fenrotra.android.core.base.mvp.view.DevShareView;

public class DevSharePresenter extends BaseMvpPresenter<DevShareView> {

    public final static String PRODUCT_TYPE = "ChannelPresenter";

    private DevShareModel devShareModel;

    public DevSharePresenter(Context context) {
        // The model is built here, so a Context must be supplied when the presenter is created.
        devShareModel = new DevShareModel(context);
    }

    /**
     * 发送或取消Share
     */
    public void sendOrCancleShare() {

    }
}

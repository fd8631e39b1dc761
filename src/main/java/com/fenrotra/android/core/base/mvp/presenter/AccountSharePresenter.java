package com.fenrotra.android.core.base.mvp.presenter;

import com.fenrotra.android.core.activity.device.AccountShareActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AccoutShareModel;
import com.fenrotra.android.core.base.mvp.view.AccountShareView;

/**
 * Presenter of the share-by-account screen. The screen only checks the typed account locally (its
 * find button sends nothing), so the presenter holds the view and its model and makes no request.
 */
public class AccountSharePresenter extends BaseMvpPresenter<AccountShareView> {
    private static final String TAG = "AccountSharePresenter";
    private final AccoutShareModel accoutShareModel;

    public AccountSharePresenter(AccountShareActivity activity) {
        accoutShareModel = new AccoutShareModel(activity);
    }
}

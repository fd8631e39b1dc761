/*
 * Keeps a context for the main play-card screen and a name constant; it defines no methods, so all
 * presenter behaviour comes from BaseMvpPresenter.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.PlayCardMainView;

public class PlayCardMainPresenter extends BaseMvpPresenter<PlayCardMainView> {

    private Context mContext;

    public PlayCardMainPresenter(Context mContext) {
        this.mContext = mContext;

    }

    public static final String PRODUCT_TYPE = "PlayCardMainPresenter";


}

/*
 * Presenter bound to a PlayBackCardView that only stores the Context given to its constructor and
 * exposes the constant PRODUCT_TYPE; it issues no requests.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.PlayBackCardView;

public class PlayBackCardPresenter extends BaseMvpPresenter<PlayBackCardView> {


    public static final String PRODUCT_TYPE = "PlayBackVideoPresenter";


    private Context mContext;


    public PlayBackCardPresenter(Context mContext) {
        this.mContext = mContext;

    }


}

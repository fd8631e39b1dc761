/*
 * Presenter typed to NVRPlayerView that adds nothing to BaseMvpPresenter; its constructor takes an
 * activity and an iotId but only calls the base constructor.
 */
package com.fenrotra.android.core.base.mvp.presenter.player;

import androidx.fragment.app.FragmentActivity;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.player.NVRPlayerView;

public class IPCameraNVRPresenter extends BaseMvpPresenter<NVRPlayerView> {


    public IPCameraNVRPresenter(FragmentActivity activity, String iotId) {
        super();
    }

}

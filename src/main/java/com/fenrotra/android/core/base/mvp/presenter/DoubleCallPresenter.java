/*
 * Starts or stops two-way voice for a device on an LVLiveIntercom that the caller passes in.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.DoubleCallView;

public class DoubleCallPresenter extends BaseMvpPresenter<DoubleCallView> {

    private final String TAG = DoubleCallPresenter.class.getSimpleName();

    private Context mContext;

    public DoubleCallPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 开启或关闭双向语音
     */
    public void startOrStopLiveIntercom(String devId, boolean isStartLiveIntercom, LVLiveIntercom liveIntercom) {

        DoubleCallView view = getMvpView();
        // The flag is read as the current state: false calls start with devId, true calls stop,
        // which needs no device id.
        if (!isStartLiveIntercom) {
            liveIntercom.start(devId);
        } else {
            liveIntercom.stop();
        }
    }

}

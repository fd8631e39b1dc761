/*
 * Declares a time ruler update that takes a VideoInfo list, plus four cover states with no
 * argument: NotConnect, NoneVideo, DataError and SwipToPlay.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;

import java.util.List;

public interface NewCardVideoView extends BaseMvpView{
    void  childUpdateTimeRulerView(List<VideoInfo> infos);
    void  showCoverNotConnect();
    void  showCoverNoneVideo();
    void  showCoverDataError();
    void  showCoverSwipToPlay();
}

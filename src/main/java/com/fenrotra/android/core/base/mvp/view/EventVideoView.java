/*
 * Callbacks for event video playback: cover states, stopping, month day markers as a char array,
 * time ruler refresh, playing or seeking a VideoInfo, download link replies and video deletion.
 * Download link success and failure both carry videoType, so the view can tell which kind of video
 * a reply belongs to.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;

import java.util.List;

public interface EventVideoView extends BaseMvpView {

    void showCoverNotConnect();

    void showCoverDataError();

    void showCoverSwipToPlay();

    void showCoverNoneVideo();

    void stopVideo();

    void downloadVideoFinish();

    void addSimpleMonthInfo(String day,char[] monthDay);

    void childUpdateTimeRulerView(List<VideoInfo> videoInfos);

    void playEventVideo(VideoInfo videoInfo, int year, int month, double progress, int videoTime);

    void playEventEeekTo(int seekTo, VideoInfo videoInfo, int second);
    void queryVideoDownLoadUrlSuccess(EventDownloadEntity msg,String videoType);

    void queryVideoDownLoadUrlFailed(String videoType);

    void deleteVideoSuccess();

    void deleteVideoFailed(String msg);
    void onLogOut();

}

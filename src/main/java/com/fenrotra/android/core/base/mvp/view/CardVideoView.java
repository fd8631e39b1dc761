/*
 * Callbacks for TF card playback: five cover states shown over the player, stopping playback,
 * month day markers as either an Integer list or a char array, refreshing the time ruler from
 * VideoInfo entries, and starting or seeking a video.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;

import java.util.List;

public interface CardVideoView extends BaseMvpView {
    void showCoverNotConnect();

    void showCoverLoading();

    void showCoverDataError();

    void showCoverSwipToPlay();

    void showCoverNoneVideo();

    void stopVideo();

    void addSimpleMonthInfoNew(String day, List<Integer> monthDay);

    void addSimpleMonthInfo(String day, char[] monthDay);

    void childUpdateTimeRulerView(List<VideoInfo> videoInfos);

    void playTFVideo(VideoInfo videoInfo, int year, int month, int day, int hour);

    void playTFSeekTo(int seekTo, VideoInfo videoInfo);
}
